/*
 * Data-binding class for a popup layout whose FrameLayout root holds a search view and a recycler
 * view. The public constructor maps the inflated views into a three-slot array using the static id
 * table. It hands the search and list views to the superclass, then marks everything dirty. Its
 * one variable, the event listener, is only stored: no view reads it, so executeBindings just
 * clears the dirty flags.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class SteelSearchPopupLayoutBindingImpl extends SteelSearchPopupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, 1 the search
        // view and 2 the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_search, 1);
        sViewsWithIds.put(R.id.rv_steel_search, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SteelSearchPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SteelSearchPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which resets these flags to 0. Until
                // then, hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the eventListener variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 3.
            setEventListener((com.valvotra.tutain.personal.LogOutActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.personal.LogOutActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
