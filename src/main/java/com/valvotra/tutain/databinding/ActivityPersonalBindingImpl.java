/*
 * Concrete binding for activity_personal that fills three text views from a PersonalResult and
 * wires seven click targets to a PersonalActivity.EventListener. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings later takes and clears all bits
 * under the lock and redoes only the groups whose bits are set. Bit 0x1 stands for the listener,
 * 0x2 for the profile and 0x4 for a full invalidation, so invalidateAll refreshes both groups. One
 * reusable stub class per callback forwards View clicks to the current listener.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_personal: shows the profile (name, phone, membership end) and routes seven clicks
 * to PersonalActivity.EventListener.
 */
public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry no bindings and are found by id into slots 11 to 14; slots 0 to
        // 10 hold the bound views, which mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_personal_back, 11);
        sViewsWithIds.put(R.id.tv_contact_email, 12);
        sViewsWithIds.put(R.id.tv_my_inquiries, 13);
        sViewsWithIds.put(R.id.view_my_inquiries, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, shows the profile nick name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, shows the profile phone.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 4, shows the profile end time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5, click target for contactEmailClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Slot 7, click target for userAgreementClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Slot 8, click target for privacyPolicyClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Slot 9, click target for logoutClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Slot 10, the button for signOutClick.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerVipRenewalClickAndroidViewViewOnClickListener;
    /**
     * Like every stub field here, this one is created on the first pass with a non-null listener
     * and then reused, only retargeted through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mEventListenerContactEmailClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventListenerMyInquiriesClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mEventListenerUserAgreementClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mEventListenerPrivacyPolicyClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mEventListenerLogoutClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mEventListenerSignOutClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 10 for bound views plus the four id-mapped views at 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: rlMyInquiries
        // is slot 6 and rlVipRenewal slot 3, so any change must stay in step with
        // ActivityPersonalBinding's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapping is done; this includes rlVipRenewal and
        // rlMyInquiries, which the base class already holds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlVipRenewal.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMyInquiries.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x4, so the first pass refreshes
        // both the clicks and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 or 0x2. That is harmless because
                // 0x4 passes both the 0x5 and the 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter while a pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to the listener setter and id 9 to the profile setter, and other ids return
        // false. A value of the wrong class throws ClassCastException from the cast.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.personal.PersonalActivity.EventListener) variable);
        }
        else if (9 == variableId) {
            setPersonal((com.valvotra.tutain.bean.PersonalResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.personal.PersonalActivity.EventListener EventListener) {
        // The field is written before the bit is set, so the rebind this triggers reads the new
        // listener.
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding with id 3, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPersonal(@Nullable com.valvotra.tutain.bean.PersonalResult Personal) {
        // Null is accepted, and the next pass then sets all three texts to null.
        this.mPersonal = Personal;
        synchronized(this) {
            // Only bit 0x2, so the next pass leaves the click listeners untouched unless another
            // bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during the rest
            // of this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one snapshot.
        com.valvotra.tutain.personal.PersonalActivity.EventListener eventListener = mEventListener;
        com.valvotra.tutain.bean.PersonalResult personal = mPersonal;
        java.lang.String personalNickName = null;
        java.lang.String personalPhone = null;
        java.lang.String personalEndTime = null;
        OnClickListenerImpl eventListenerVipRenewalClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventListenerContactEmailClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventListenerMyInquiriesClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventListenerUserAgreementClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventListenerPrivacyPolicyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 eventListenerLogoutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 eventListenerSignOutClickAndroidViewViewOnClickListener = null;

        // 0x5 selects the listener bit or the full-invalidation bit. For example, after only
        // setPersonal the flags are 0x2, and 0x2 & 0x5 is 0, so this block and the matching
        // setOnClickListener block are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null listener every stub local stays null, so all seven views receive a
                // null click listener below.
                if (eventListener != null) {
                    // read eventListener::vipRenewalClick
                    if (mEventListenerVipRenewalClickAndroidViewViewOnClickListener == null) {
                        // Each stub is created once per binding and reused on later passes.
                        mEventListenerVipRenewalClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the shared stub and returns it, because the listener is
                    // non-null here.
                    eventListenerVipRenewalClickAndroidViewViewOnClickListener = mEventListenerVipRenewalClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::contactEmailClick
                    if (mEventListenerContactEmailClickAndroidViewViewOnClickListener == null) {
                        mEventListenerContactEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventListenerContactEmailClickAndroidViewViewOnClickListener = mEventListenerContactEmailClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::myInquiriesClick
                    if (mEventListenerMyInquiriesClickAndroidViewViewOnClickListener == null) {
                        mEventListenerMyInquiriesClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventListenerMyInquiriesClickAndroidViewViewOnClickListener = mEventListenerMyInquiriesClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::userAgreementClick
                    if (mEventListenerUserAgreementClickAndroidViewViewOnClickListener == null) {
                        mEventListenerUserAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventListenerUserAgreementClickAndroidViewViewOnClickListener = mEventListenerUserAgreementClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::privacyPolicyClick
                    if (mEventListenerPrivacyPolicyClickAndroidViewViewOnClickListener == null) {
                        mEventListenerPrivacyPolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    eventListenerPrivacyPolicyClickAndroidViewViewOnClickListener = mEventListenerPrivacyPolicyClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::logoutClick
                    if (mEventListenerLogoutClickAndroidViewViewOnClickListener == null) {
                        mEventListenerLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    eventListenerLogoutClickAndroidViewViewOnClickListener = mEventListenerLogoutClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::signOutClick
                    if (mEventListenerSignOutClickAndroidViewViewOnClickListener == null) {
                        mEventListenerSignOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    eventListenerSignOutClickAndroidViewViewOnClickListener = mEventListenerSignOutClickAndroidViewViewOnClickListener.setValue(eventListener);
                }
        }
        // 0x6 selects the profile bit or the full-invalidation bit. After invalidateAll the flags
        // are 0x4, and both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so both groups run.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null profile leaves all three strings null.
                if (personal != null) {
                    personalNickName = personal.getNickName();
                    personalPhone = personal.getPhone();
                    personalEndTime = personal.getEndTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are touched only after all values are computed; rlVipRenewal and rlMyInquiries
            // come from the base class fields, and the other five come from this class's bound
            // views.
            this.rlVipRenewal.setOnClickListener(eventListenerVipRenewalClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(eventListenerContactEmailClickAndroidViewViewOnClickListener);
            this.rlMyInquiries.setOnClickListener(eventListenerMyInquiriesClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(eventListenerUserAgreementClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(eventListenerPrivacyPolicyClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(eventListenerLogoutClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(eventListenerSignOutClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null string shows as empty text, and TextViewBindingAdapter skips the update when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personalNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personalPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personalEndTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this stub forwards to, overwritten by setValue on each pass.
         */
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            // Null in, null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vipRenewalClick on the stored listener.
            this.value.vipRenewalClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to contactEmailClick.
            this.value.contactEmailClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to myInquiriesClick.
            this.value.myInquiriesClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl3 setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to userAgreementClick.
            this.value.userAgreementClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl4 setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to privacyPolicyClick.
            this.value.privacyPolicyClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl5 setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to logoutClick.
            this.value.logoutClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.PersonalActivity.EventListener value;
        public OnClickListenerImpl6 setValue(com.valvotra.tutain.personal.PersonalActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to signOutClick.
            this.value.signOutClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): personal
        flag 2 (0x4L): null
    flag mapping end*/
}
