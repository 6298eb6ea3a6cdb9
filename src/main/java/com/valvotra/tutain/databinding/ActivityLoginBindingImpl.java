/*
 * Binds activity_login to two variables: setAreaCode sets dirty flag 0x1, setEventListener sets
 * 0x2, and invalidateAll sets 0x4, which stands for everything. executeBindings snapshots and
 * clears the flags under the lock, then tests masks 0x5 and 0x6. A new area code therefore
 * refreshes only the code text, and a new listener only the click handlers. The text is "+" joined
 * to the area code's id, and the handlers are six reusable stubs that each forward onClick to one
 * EventListener method.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_login: shows the selected dialling code and routes six clicks to
 * LoginActivity.EventListener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression take slots 8 to 13; bound views take slots 0 to
        // 7 from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.cb_login, 12);
        sViewsWithIds.put(R.id.tv_and, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerFinishClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mEventListenerSelectNumberClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventListenerGetCodeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mEventListenerUserAgreementClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mEventListenerPrivacyPolicyClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mEventListenerLoginClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 through 13, cover every bound or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map for the base fields: cbLogin 12, etCode 10, etEmail 11, etPhone 9, ivSelect 8,
        // llSelectNumber 2, tvAnd 13, tvGetCode 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Private views: root 0, image 1, area-code text 3, agreement and policy texts 5 and 6,
        // login button 7.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // llSelectNumber and tvGetCode carry bindings too, so their tags are cleared like those of
        // the private views.
        this.llSelectNumber.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetCode.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the text and listeners are applied without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x5 and 0x6, so a full rebind runs every step.
                mDirtyFlags = 0x4L;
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
        // Id 1 is areaCode and id 3 is eventListener, matching the ids given to
        // notifyPropertyChanged; unknown ids return false.
        if (1 == variableId) {
            setAreaCode((com.valvotra.tutain.bean.AreaCodeResult) variable);
        }
        else if (3 == variableId) {
            setEventListener((com.valvotra.tutain.login.LoginActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaCode(@Nullable com.valvotra.tutain.bean.AreaCodeResult AreaCode) {
        // Only the dirty-flag update is done under the lock.
        this.mAreaCode = AreaCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.login.LoginActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Example: after only this call the flags are 0x2; 0x2 & 0x5 is 0, so the text stays,
            // while 0x2 & 0x6 is 2, so the listeners are rebuilt.
            mDirtyFlags |= 0x2L;
        }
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
            // Taking and clearing the flags together lets a setter called during this pass
            // schedule another rebind rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.bean.AreaCodeResult areaCode = mAreaCode;
        com.valvotra.tutain.login.LoginActivity.EventListener eventListener = mEventListener;
        java.lang.String javaLangStringAreaCodeId = null;
        OnClickListenerImpl eventListenerFinishClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventListenerSelectNumberClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventListenerGetCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventListenerUserAgreementClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 eventListenerPrivacyPolicyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 eventListenerLoginClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x1 from setAreaCode give 0x1 & 0x5 = 1, so the text is recomputed, while
        // 0x1 & 0x6 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null area code the string stays null and the text is cleared below.
                if (areaCode != null) {
                    // String concatenation, so an id of 44 shows as "+44".
                    javaLangStringAreaCodeId = "+" + areaCode.getId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener leaves all six locals null, which removes every click handler
                // below.
                if (eventListener != null) {
                    // read eventListener::finishClick
                    if (mEventListenerFinishClickAndroidViewViewOnClickListener == null) {
                        mEventListenerFinishClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventListenerFinishClickAndroidViewViewOnClickListener = mEventListenerFinishClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::selectNumberClick
                    if (mEventListenerSelectNumberClickAndroidViewViewOnClickListener == null) {
                        mEventListenerSelectNumberClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventListenerSelectNumberClickAndroidViewViewOnClickListener = mEventListenerSelectNumberClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::getCodeClick
                    if (mEventListenerGetCodeClickAndroidViewViewOnClickListener == null) {
                        mEventListenerGetCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventListenerGetCodeClickAndroidViewViewOnClickListener = mEventListenerGetCodeClickAndroidViewViewOnClickListener.setValue(eventListener);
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
                    // read eventListener::loginClick
                    if (mEventListenerLoginClickAndroidViewViewOnClickListener == null) {
                        mEventListenerLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    eventListenerLoginClickAndroidViewViewOnClickListener = mEventListenerLoginClickAndroidViewViewOnClickListener.setValue(eventListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes the "+id" string, or null, to the area-code text in slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringAreaCodeId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Handler map: image 1 finishClick, llSelectNumber selectNumberClick, tvGetCode
            // getCodeClick, text 5 userAgreementClick, text 6 privacyPolicyClick, button 7
            // loginClick.
            this.mboundView1.setOnClickListener(eventListenerFinishClickAndroidViewViewOnClickListener);
            this.llSelectNumber.setOnClickListener(eventListenerSelectNumberClickAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(eventListenerGetCodeClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(eventListenerUserAgreementClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventListenerPrivacyPolicyClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(eventListenerLoginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener this stub forwards to; executeBindings sets it only with a non-null value.
         */
        private com.valvotra.tutain.login.LoginActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.login.LoginActivity.EventListener value) {
            this.value = value;
            // Null in, null out, so the result can go straight to setOnClickListener and clear the
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the image in slot 1.
            this.value.finishClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, for the number-selection area.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.login.LoginActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.login.LoginActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this stub is installed, since setValue returns null for null.
            this.value.selectNumberClick(arg0);
        }
    }
    /**
     * Forwards get-code clicks from tvGetCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.login.LoginActivity.EventListener value;
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.login.LoginActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCodeClick(arg0);
        }
    }
    /**
     * Forwards clicks on the text in slot 5 to userAgreementClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.login.LoginActivity.EventListener value;
        public OnClickListenerImpl3 setValue(com.valvotra.tutain.login.LoginActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.userAgreementClick(arg0);
        }
    }
    /**
     * Forwards clicks on the text in slot 6 to privacyPolicyClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.login.LoginActivity.EventListener value;
        public OnClickListenerImpl4 setValue(com.valvotra.tutain.login.LoginActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.privacyPolicyClick(arg0);
        }
    }
    /**
     * Forwards clicks on the button in slot 7 to loginClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.login.LoginActivity.EventListener value;
        public OnClickListenerImpl5 setValue(com.valvotra.tutain.login.LoginActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged as the handler's argument.
            this.value.loginClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): areaCode
        flag 1 (0x2L): eventListener
        flag 2 (0x4L): null
    flag mapping end*/
}
