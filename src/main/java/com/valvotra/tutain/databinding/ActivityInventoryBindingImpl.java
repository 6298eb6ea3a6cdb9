/*
 * Wires the inventory screen's upload button to its event listener. The constructor maps a 7-slot
 * array from the inflated tree, passes the views with ids up, keeps the root and the button, and
 * invalidates everything. Setting the listener, through setVariable id 3 or directly, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then copies and clears the flags under the lock
 * and, if bit 0x1 or 0x2 was set, installs a reused click adapter that forwards to
 * uploadFilesClick, or clears the click listener when none is set.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_inventory. The upload button (slot 1, found by tag) calls uploadFilesClick.
 */
public class ActivityInventoryBindingImpl extends ActivityInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 1 is the button, which this table does not list.
        sViewsWithIds.put(R.id.tb_back, 2);
        sViewsWithIds.put(R.id.tv_knowledge_title, 3);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.rv_inventory, 5);
        sViewsWithIds.put(R.id.no_data_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here rather than in the superclass because only this class sets its click listener.
     */
    @NonNull
    private final android.widget.Button mboundView1;

    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerUploadFilesClickAndroidViewViewOnClickListener;

    public ActivityInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the button and the five views with ids, so indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit alone makes it rebuild the
                // button's listener.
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
        // 3 is the property id of eventListener, the same one notifyPropertyChanged reports.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.inventory.InventoryActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.home.inventory.InventoryActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // ORs in 0x1 without clearing other bits, so a pending 0x2 survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that eventListener changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so changes inside the listener object
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running meanwhile sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one listener even if the field changes
        // meanwhile.
        com.valvotra.tutain.home.inventory.InventoryActivity.EventListener eventListener = mEventListener;
        OnClickListenerImpl eventListenerUploadFilesClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no listener the local stays null, so the button's click listener is cleared
                // below.
                if (eventListener != null) {
                    // read eventListener::uploadFilesClick
                    eventListenerUploadFilesClickAndroidViewViewOnClickListener = (((mEventListenerUploadFilesClickAndroidViewViewOnClickListener == null) ? (mEventListenerUploadFilesClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventListenerUploadFilesClickAndroidViewViewOnClickListener).setValue(eventListener));
                }
        }
        // Same test as above, so both parts run on either bit; for example, 0x2 after
        // invalidateAll gives 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(eventListenerUploadFilesClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind, while the one adapter instance is reused for the life of the
         * binding.
         */
        private com.valvotra.tutain.home.inventory.InventoryActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.home.inventory.InventoryActivity.EventListener value) {
            this.value = value;
            // Returns null for a null listener, so setOnClickListener receives null rather than an
            // adapter with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the listener stored at the last rebind.
            this.value.uploadFilesClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
