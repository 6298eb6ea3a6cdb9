/*
 * Concrete binding for item_inventory_layout that writes the stored file's title and creation time
 * into two private text views. setInventory marks bit 0x1 and invalidateAll marks bit 0x2; both
 * request a rebind, and executeBindings acts when either bit is set. The pass takes and clears the
 * flags under the instance lock, reads the inventory once, and passes null texts when there is no
 * inventory. tvOnlinePreview is mapped but no pass touches it.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ItemInventoryLayoutBindingImpl extends ItemInventoryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the preview view; slots 1 and 2 go to the title and date views, which have
        // no ids, and slot 0 goes to the root.
        sViewsWithIds.put(R.id.tv_online_preview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInventoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two expression-bound views and the preview view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInventoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 goes to the parent; slots 0 to 2 are held in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each expression-bound view has its layout tag cleared, as the root does.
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
                // 0x2 is separate from the inventory bit 0x1, so a full rebind and a new value can
                // be pending together.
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
        // 6 matches the id notified in setInventory; other ids report that nothing was set.
        if (6 == variableId) {
            setInventory((com.valvotra.tutain.bean.InventoryBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventory(@Nullable com.valvotra.tutain.bean.InventoryBean.ResultsBean Inventory) {
        // Stored before the flag is set, so any pass that sees the flag reads this value.
        this.mInventory = Inventory;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear about property id 6.
        notifyPropertyChanged(6);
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
            // Taking and clearing in one locked step means a concurrent setInventory either lands
            // in this pass or leaves its bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the title and date from coming from two different files.
        com.valvotra.tutain.bean.InventoryBean.ResultsBean inventory = mInventory;
        java.lang.String inventoryTitle = null;
        java.lang.String inventoryCreateTime = null;

        // Example: flags 0x1 after setInventory give 0x1 & 0x3 = 0x1, and 0x2 after invalidateAll
        // gives 0x2; either way the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null inventory skips the reads, so both strings stay null.
                if (inventory != null) {
                    // read inventory.getTitle()
                    inventoryTitle = inventory.getTitle();
                    // read inventory.getCreateTime()
                    inventoryCreateTime = inventory.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the reads, so null is written when there is no
            // inventory.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inventoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inventoryCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventory
        flag 1 (0x2L): null
    flag mapping end*/
}
