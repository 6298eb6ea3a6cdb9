/*
 * Maps the steel-detail layout into a four-slot array: the root plus three views found by id. The
 * private constructor hands slots 1 to 3 to the base class and keeps the root LinearLayout. It
 * then calls invalidateAll, which marks the binding dirty and requests a pass. No view reads the
 * details variable, so executeBindings only clears mDirtyFlags, and hasPendingBindings reports
 * whether that has happened yet. Every read and write of mDirtyFlags locks on this.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_steel_detail. SteelDetailActivity sets the title and the HTML body itself, so
 * details is only stored.
 */
public class ActivitySteelDetailBindingImpl extends ActivitySteelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 is the toolbar, 2 the
        // title and 3 the body, while slot 0 is the root.
        sViewsWithIds.put(R.id.tb_logOut_back, 1);
        sViewsWithIds.put(R.id.tv_steel_detail_title, 2);
        sViewsWithIds.put(R.id.tv_details, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySteelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySteelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x2 flag and schedules
        // the first pass.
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
            // Any nonzero bit counts. After a pass zeroes the flags this stays false until
            // invalidateAll runs again, because setDetails raises no flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this layout accepts for details; any other id changes nothing and
        // returns false, so the caller can tell the variable was not set.
        if (2 == variableId) {
            setDetails((com.valvotra.tutain.bean.SteelDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.valvotra.tutain.bean.SteelDetailsBean Details) {
        // No flag is raised and no rebind is requested, so a new article changes neither
        // hasPendingBindings nor any view.
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only clears the dirty bits under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
