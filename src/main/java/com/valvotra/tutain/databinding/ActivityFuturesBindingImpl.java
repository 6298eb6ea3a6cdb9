/*
 * Implements the futures binding. The constructor resolves five views by id into an array, passes
 * four to the base class and keeps the root LinearLayout. mDirtyFlags, read and written under
 * synchronized(this), records pending work. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and setVariable accepts only the listener.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivityFuturesBindingImpl extends ActivityFuturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4, while slot 0 holds the root, which is why mapBindings is given
        // a size of 5.
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.tv_knowledge_title, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.rl_futures, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFuturesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the id table before the private constructor casts each
        // slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFuturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag tags root with
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already put all ones into mDirtyFlags; this call overwrites it
        // with 0x2L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after construction the flags are 0x2L and this returns true; after
            // executeBindings they are 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled. Other ids return false and change nothing, while a value that is
        // not a FuturesActivity.EventListener throws ClassCastException.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.futures.FuturesActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListener(@Nullable com.valvotra.tutain.home.futures.FuturesActivity.EventListener EventListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, since no bound
        // expression reads it.
        this.mEventListener = EventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 passed to the base class, no observable fields are
        // registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the binding does here, because no view expression depends
            // on any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
