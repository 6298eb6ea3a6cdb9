/*
 * Implements the activity_ready_stock_search binding. mapBindings fills a 6-slot array in which
 * slots 0 to 3 hold a LinearLayout and three image views without ids, and slots 4 and 5 come from
 * sViewsWithIds. setEventListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits and, when either is set, attaches three
 * reusable click adapters that forward to primaryClick, secondaryClick and destroyedClick. With a
 * null listener, each image view gets a null click listener instead.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivityReadyStockSearchBindingImpl extends ActivityReadyStockSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null.
        sIncludes = null;
        // Places the toolbar in slot 4 and the title in slot 5; the constructor casts exactly
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_back, 4);
        sViewsWithIds.put(R.id.tv_knowledge_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 2 and 3 hold image views without ids; they are the click targets for primaryClick,
     * secondaryClick and destroyedClick respectively.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    // listeners
    @Nullable
    private OnClickListenerImpl1 mEventListenerDestroyedClickAndroidViewViewOnClickListener;
    /**
     * One cached adapter per click method, created on the first bind with a non-null listener and
     * reused after that.
     */
    @Nullable
    private OnClickListenerImpl mEventListenerPrimaryClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventListenerSecondaryClickAndroidViewViewOnClickListener;

    // State fields.
    private long mDirtyFlags = -1L;

    public ActivityReadyStockSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReadyStockSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and executeBindings masks with 0x3, so this forces a
                // full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so only this binding's own flags count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is eventListener; any other id returns false, meaning the variable does not belong
        // to this layout.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Bit 0x1 records the listener change, under the same lock that executeBindings uses
            // to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports property 3 to observers; requestRebind leaves the view
        // update to executeBindings.
        notifyPropertyChanged(3);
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
            // Taking a snapshot and clearing under the lock keeps bits set during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener eventListener = mEventListener;
        OnClickListenerImpl1 eventListenerDestroyedClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl eventListenerPrimaryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventListenerSecondaryClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the branch
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;

                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {

                    // Each adapter is created once and then pointed at the current listener
                    // through setValue; since the listener is non-null here, setValue returns the
                    // adapter itself.
                    eventListenerPrimaryClickAndroidViewViewOnClickListener = mEventListenerPrimaryClickAndroidViewViewOnClickListener;
                    if (eventListenerPrimaryClickAndroidViewViewOnClickListener == null) {
                        eventListenerPrimaryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mEventListenerPrimaryClickAndroidViewViewOnClickListener = eventListenerPrimaryClickAndroidViewViewOnClickListener;
                    }
                    eventListenerPrimaryClickAndroidViewViewOnClickListener = eventListenerPrimaryClickAndroidViewViewOnClickListener.setValue(eventListener);

                    eventListenerDestroyedClickAndroidViewViewOnClickListener = mEventListenerDestroyedClickAndroidViewViewOnClickListener;
                    if (eventListenerDestroyedClickAndroidViewViewOnClickListener == null) {
                        eventListenerDestroyedClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mEventListenerDestroyedClickAndroidViewViewOnClickListener = eventListenerDestroyedClickAndroidViewViewOnClickListener;
                    }
                    eventListenerDestroyedClickAndroidViewViewOnClickListener = eventListenerDestroyedClickAndroidViewViewOnClickListener.setValue(eventListener);

                    eventListenerSecondaryClickAndroidViewViewOnClickListener = mEventListenerSecondaryClickAndroidViewViewOnClickListener;
                    if (eventListenerSecondaryClickAndroidViewViewOnClickListener == null) {
                        eventListenerSecondaryClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mEventListenerSecondaryClickAndroidViewViewOnClickListener = eventListenerSecondaryClickAndroidViewViewOnClickListener;
                    }
                    eventListenerSecondaryClickAndroidViewViewOnClickListener = eventListenerSecondaryClickAndroidViewViewOnClickListener.setValue(eventListener);
                }
        }
        // Uses the same mask, so all three image views are updated together, either to adapters or
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image view 1 goes to primaryClick, view 2 to secondaryClick and view 3 to
            // destroyedClick; the adapter class numbers do not follow this order.
            this.mboundView1.setOnClickListener(eventListenerPrimaryClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventListenerSecondaryClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventListenerDestroyedClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener value;
        /**
         * Returns null for a null listener, so the caller clears the click listener instead of
         * installing one with no target.
         */
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to secondaryClick; this adapter is attached to image view
            // 2.
            this.value.secondaryClick(arg0); 
        }
    }
    /**
     * Forwards clicks to destroyedClick and is attached to image view 3; setValue returns null for
     * a null listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.destroyedClick(arg0); 
        }
    }
    /**
     * Forwards clicks to primaryClick and is attached to image view 1; setValue returns null for a
     * null listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.home.stock.ReadyStockSearchActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.primaryClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
