/*
 * Binds a RechargeBean to one package row. setRecharge stores the bean, raises flag 0x1 and
 * requests a rebind. executeBindings then reads getTitle() into tvComboTitle, the only view it
 * writes. The title sits in slot 1 without an id entry, while the other nine views come from
 * sViewsWithIds, and the constructor passes all ten to the base class in its parameter order. The
 * flags are copied and cleared under the lock on this before any view is touched, so changes made
 * during a pass are left for the next one.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ItemComboLayoutBindingImpl extends ItemComboLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are found by id and must match the constructor casts; slot 0 is the root
        // FrameLayout and slot 1 the title, which has no entry here.
        sViewsWithIds.put(R.id.rv_combo, 2);
        sViewsWithIds.put(R.id.ll_combo, 3);
        sViewsWithIds.put(R.id.cb_combo, 4);
        sViewsWithIds.put(R.id.tv_combo_symbol, 5);
        sViewsWithIds.put(R.id.tv_combo_renew_money, 6);
        sViewsWithIds.put(R.id.tv_combo_period_limit, 7);
        sViewsWithIds.put(R.id.tv_combo_flag, 8);
        sViewsWithIds.put(R.id.tv_combo_money, 9);
        sViewsWithIds.put(R.id.tv_combo_gift_time, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemComboLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root, the title and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemComboLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order: cbCombo comes first
        // from slot 4, and tvComboTitle last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComboTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass writes the title even if no bean is ever set,
        // giving it null text.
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
            // True from invalidateAll or setRecharge until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for recharge; any other id returns false and changes nothing.
        if (10 == variableId) {
            setRecharge((com.valvotra.tutain.bean.RechargeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecharge(@Nullable com.valvotra.tutain.bean.RechargeBean Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            // OR keeps a pending 0x2 while marking the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 10 changed, then queues the pass.
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            // Working from this snapshot means a setRecharge during the pass sets a bit that
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.bean.RechargeBean recharge = mRecharge;
        java.lang.String rechargeTitle = null;

        // 0x3 matches either flag. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the title is read; flags of 0 mean no work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves rechargeTitle null, so the title view is set to null text
                // rather than skipped.
                if (recharge != null) {
                    // read recharge.getTitle()
                    rechargeTitle = recharge.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through the library's TextView adapter rather than calling setText directly;
            // the adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComboTitle, rechargeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recharge
        flag 1 (0x2L): null
    flag mapping end*/
}
