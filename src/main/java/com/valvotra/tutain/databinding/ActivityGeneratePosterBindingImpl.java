/*
 * Connects the poster screen's layout to typed view fields. A static table maps each view id to a
 * slot, and the constructor has the library walk the inflated tree into an 18-slot array, hands
 * those slots to the superclass, then marks the binding dirty and asks for a rebind. The event
 * listener can be set through setVariable or directly, but executeBindings only clears the dirty
 * flags, so no view state is written from here.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivityGeneratePosterBindingImpl extends ActivityGeneratePosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings there are no included layouts to merge.
        sIncludes = null;
        // Slots follow layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_generate_poster, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_generate_poster, 3);
        sViewsWithIds.put(R.id.tv_steel_name, 4);
        sViewsWithIds.put(R.id.rl_steel, 5);
        sViewsWithIds.put(R.id.ly_m, 6);
        sViewsWithIds.put(R.id.tv_steel_first, 7);
        sViewsWithIds.put(R.id.tv_steel_first_describe, 8);
        sViewsWithIds.put(R.id.tv_steel_second, 9);
        sViewsWithIds.put(R.id.tv_steel_second_describe, 10);
        sViewsWithIds.put(R.id.tv_steel_third, 11);
        sViewsWithIds.put(R.id.tv_steel_third_describe, 12);
        sViewsWithIds.put(R.id.tv_price_description, 13);
        sViewsWithIds.put(R.id.ly_brand, 14);
        sViewsWithIds.put(R.id.rl_brand, 15);
        sViewsWithIds.put(R.id.ly_factory, 16);
        // The highest slot is 17, which is why mapBindings is asked for 18 slots: the 17 views
        // with ids plus the root.
        sViewsWithIds.put(R.id.ly_gc, 17);
    }
    /**
     * The root LinearLayout in slot 0, kept here because the superclass receives only slots 1 to
     * 17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGeneratePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by the slots in the table; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGeneratePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, which is why the
        // slots appear as 3, 14, 16 and so on rather than in slot order; the 0 says no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction when the flags hold
            // 0x2, until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 (eventListener) is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException in the cast.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.steel.GeneratePosterActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings reads nothing, so the listener is only stored.
     */
    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.steel.GeneratePosterActivity.EventListener EventListener) {
        // No dirty bit is set and no property change is reported, so storing it schedules no
        // rebind.
        this.mEventListener = EventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is a reset under the lock; any flags set before it, including those from
        // invalidateAll, are discarded.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
