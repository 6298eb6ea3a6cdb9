/*
 * Concrete binding for activity_renewal with no displayed data. It wires four click targets, the
 * payment button, two rows and a text view, to a RenewalActivity.EventListener. setEventListener
 * stores the listener, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, fills one
 * reusable stub per callback and assigns the stubs to the views. The remaining views are only
 * looked up by id and handed to the base class.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_renewal: routes payment, payment-channel and customer-service clicks to
 * RenewalActivity.EventListener.
 */
public class ActivityRenewalBindingImpl extends ActivityRenewalBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings, found by id into slots 5 to 10; slots 0 to 4 hold the bound
        // views, which are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_renewal_back, 5);
        sViewsWithIds.put(R.id.rv_renewal_combo, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rv_renewal_people, 8);
        sViewsWithIds.put(R.id.cb_we_chat_pay, 9);
        sViewsWithIds.put(R.id.cb_alipay, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, click target for wechatPayeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 3, click target for aliPayClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4, click target for contactCustomerServiceClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerConfirmPaymentClickAndroidViewViewOnClickListener;
    /**
     * Stub fields start null, are created on the first pass with a non-null listener, and are then
     * reused.
     */
    @Nullable
    private OnClickListenerImpl1 mEventListenerWechatPayeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventListenerAliPayClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mEventListenerContactCustomerServiceClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 4 for bound views and 5 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing here is observable. The slot order 1, 10, 9, 6, 8,
        // 5, 7 follows the base constructor's parameter list, not slot numbers, and must stay in
        // step with it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnConfirmPayment is slot 1 and is held by the base class, but its binding tag is still
        // cleared here.
        this.btnConfirmPayment.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because 0x2 also passes
                // the 0x3 mask.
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
        // Only id 3 is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener EventListener) {
        // The field is written before the bit is set, so the scheduled pass sees the new listener;
        // notifyPropertyChanged(3) then informs callbacks registered on this binding.
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a setter called later in this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener eventListener = mEventListener;
        OnClickListenerImpl eventListenerConfirmPaymentClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventListenerWechatPayeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventListenerAliPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventListenerContactCustomerServiceClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. For example, after setEventListener the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the stubs are refreshed and reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves all four locals null, so every click target is cleared
                // below.
                if (eventListener != null) {
                    // read eventListener::confirmPaymentClick
                    if (mEventListenerConfirmPaymentClickAndroidViewViewOnClickListener == null) {
                        mEventListenerConfirmPaymentClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the cached stub and returns it, since the listener is
                    // non-null here.
                    eventListenerConfirmPaymentClickAndroidViewViewOnClickListener = mEventListenerConfirmPaymentClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::wechatPayeClick
                    if (mEventListenerWechatPayeClickAndroidViewViewOnClickListener == null) {
                        mEventListenerWechatPayeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventListenerWechatPayeClickAndroidViewViewOnClickListener = mEventListenerWechatPayeClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::aliPayClick
                    if (mEventListenerAliPayClickAndroidViewViewOnClickListener == null) {
                        mEventListenerAliPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventListenerAliPayClickAndroidViewViewOnClickListener = mEventListenerAliPayClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::contactCustomerServiceClick
                    if (mEventListenerContactCustomerServiceClickAndroidViewViewOnClickListener == null) {
                        mEventListenerContactCustomerServiceClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventListenerContactCustomerServiceClickAndroidViewViewOnClickListener = mEventListenerContactCustomerServiceClickAndroidViewViewOnClickListener.setValue(eventListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Assigned only after every stub is ready; the same stub objects are passed again on
            // each pass.
            this.btnConfirmPayment.setOnClickListener(eventListenerConfirmPaymentClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventListenerWechatPayeClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventListenerAliPayClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventListenerContactCustomerServiceClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The forward target, overwritten by setValue on each pass.
         */
        private com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value) {
            this.value = value;
            // Null in, null out, so a null listener would clear the view's click listener rather
            // than install a stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to confirmPaymentClick.
            this.value.confirmPaymentClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to wechatPayeClick.
            this.value.wechatPayeClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value;
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to aliPayClick.
            this.value.aliPayClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value;
        public OnClickListenerImpl3 setValue(com.valvotra.tutain.personal.renewal.RenewalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to contactCustomerServiceClick.
            this.value.contactCustomerServiceClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
