/*
 * Concrete binding for activity_online_list that only looks up views. A static table assigns each
 * view id a slot, and the constructor fills an 18-slot array through mapBindings and passes the
 * typed views to the base class. No layout expressions are bound, so executeBindings only clears
 * the dirty flags, and the event listener is stored without scheduling any work. invalidateAll and
 * hasPendingBindings keep the usual dirty-flag protocol, so the framework's pending-binding checks
 * still behave.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_online_list. All views are found by id; the tab clicks are set in code.
 */
public class ActivityOnlineListBindingImpl extends ActivityOnlineListBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices run 1 to 17, with slot 0
        // left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.tv_knowledge_title, 2);
        sViewsWithIds.put(R.id.rl_one, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.view_one, 5);
        sViewsWithIds.put(R.id.rl_two, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.view_two, 8);
        sViewsWithIds.put(R.id.rl_three, 9);
        sViewsWithIds.put(R.id.tv_three, 10);
        sViewsWithIds.put(R.id.view_three, 11);
        sViewsWithIds.put(R.id.rl_four, 12);
        sViewsWithIds.put(R.id.tv_four, 13);
        sViewsWithIds.put(R.id.view_four, 14);
        sViewsWithIds.put(R.id.swipeLayout, 15);
        sViewsWithIds.put(R.id.rl_online, 16);
        sViewsWithIds.put(R.id.no_data_layout, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOnlineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest index in sViewsWithIds, so every mapped view gets a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this binding observes no fields. Each slot is cast to the
        // type the base constructor expects at that position, so the slot order here must match
        // its parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout sits at slot 0; its tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; only executeBindings resets it to zero.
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
        // Only variable id 3 belongs to this layout; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.online.OnlineListActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored without marking dirty, since executeBindings reads nothing.
     */
    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.home.online.OnlineListActivity.EventListener EventListener) {
        // No notifyPropertyChanged is fired either, so observers of this binding hear nothing
        // about the new listener.
        this.mEventListener = EventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
