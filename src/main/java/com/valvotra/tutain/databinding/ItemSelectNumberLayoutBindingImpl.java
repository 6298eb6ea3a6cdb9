/*
 * Binds a dial-code row: on each pass it writes the entry's name into the first text view and its
 * id with a leading plus sign into the second. setAreaCode and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and,
 * when bit 0x1 or 0x2 is set, reads the bean and writes both texts.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectNumberLayoutBindingImpl extends ItemSelectNumberLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups; the root and both text views are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSelectNumberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the name view and 2 the code view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectNumberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared right after it is fetched from its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still satisfies the 0x3 test and forces both texts.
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
        // 1 matches the id that setAreaCode passes to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setAreaCode((com.valvotra.tutain.bean.AreaCodeResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaCode(@Nullable com.valvotra.tutain.bean.AreaCodeResult AreaCode) {
        this.mAreaCode = AreaCode;
        synchronized(this) {
            // ORed so an earlier invalidate survives. With 0x2 pending, this gives 0x3, and one
            // pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the view update waits for the scheduled pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Locked snapshot and reset, so a setter racing the pass sets a new bit and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.bean.AreaCodeResult areaCode = mAreaCode;
        java.lang.String areaCodeName = null;
        java.lang.String areaCodeId = null;
        // The text for the second view: the id with a plus sign in front, for example id "44"
        // becomes "+44".
        java.lang.String areaCodeIdPlus = null;

        // Either bit means the texts may be stale; with no bit set, nothing is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters are read from the same local, so the name and code always belong to
                // one entry.
                if (areaCode != null) {
                    // read areaCode.name
                    areaCodeName = areaCode.getName();
                    // read areaCode.id
                    areaCodeId = areaCode.getId();
                }


                // "+" + areaCode.id
                areaCodeIdPlus = ("+") + (areaCodeId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, areaCodeName);
            // The adapter writes only when the new text differs from the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, areaCodeIdPlus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaCode
        flag 1 (0x2L): null
    flag mapping end*/
}
