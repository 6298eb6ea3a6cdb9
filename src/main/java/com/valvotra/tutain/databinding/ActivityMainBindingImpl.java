/*
 * Binds the main screen layout to one listener object. Views are found once at construction, and
 * each later listener change is recorded in a dirty-flag word and applied on the next binding
 * pass. setEventListener, or setVariable with id 3, stores the listener, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags
 * under the instance lock; if either bit was set, it points six clickable views at cached stub
 * listeners, each forwarding a click to one method of the stored listener. With a null listener no
 * stub is used, so those six views get a null click listener.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 8 to 20. Slots 0 to 7
        // are not listed; the constructor clears the tag on each of those views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_layout, 8);
        sViewsWithIds.put(R.id.ll_main_header, 9);
        sViewsWithIds.put(R.id.tv_trial_time, 10);
        sViewsWithIds.put(R.id.tv_my_inquiries, 11);
        sViewsWithIds.put(R.id.tv_knowledge_num, 12);
        sViewsWithIds.put(R.id.ll_steel_information, 13);
        sViewsWithIds.put(R.id.tv_information_num, 14);
        sViewsWithIds.put(R.id.iv_live, 15);
        sViewsWithIds.put(R.id.ly_live, 16);
        sViewsWithIds.put(R.id.tv_live_num, 17);
        sViewsWithIds.put(R.id.tv_live_ing, 18);
        sViewsWithIds.put(R.id.swipeLayout, 19);
        sViewsWithIds.put(R.id.home_rl, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The views in slots 3 to 6 have no public field. They are kept here only so executeBindings
     * can set their click listeners, as it does for the root in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl1 mEventListenerRenewalClickAndroidViewViewOnClickListener;
    /**
     * Stub listeners are created lazily on the first pass that has a non-null listener, then
     * reused; later passes only retarget them through setValue. Impl forwards personalClick, Impl1
     * renewalClick, Impl2 onLineLiveClick, Impl3 futuresMarket, Impl4 secondInventoryClick and
     * Impl5 steelInformationClick, so the number suffix does not follow the order in which they
     * are bound.
     */
    private OnClickListenerImpl mEventListenerPersonalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventListenerOnLineLiveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventListenerSecondInventoryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventListenerSteelInformationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventListenerFuturesMarketAndroidViewViewOnClickListener;
    // bit 0x1: eventListener changed, bit 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds 21 views under root, slots 0 to 20, and hands the array to the private constructor,
     * which casts each slot to its widget type.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, which is also
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // These views are not in sViewsWithIds. Once they are in bindings, their tags are set to
        // null.
        this.llMainBottom.setTag(null);
        this.lyVip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.personalLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass at once. Without a listener, that pass sets all six click
        // listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing them. Bit 0x2 on its own is enough because
        // executeBindings tests 0x3, so a pending 0x1 is still covered.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling never runs while the flag monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag word counts as pending, including the all-ones start value, so this is
        // true from construction until the first pass.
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
        // Accepts only variable id 3, the same id that setEventListener passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.MainActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListener(@Nullable com.valvotra.tutain.home.MainActivity.EventListener EventListener) {
        // Stores the listener before marking bit 0x1, so the pass that the bit triggers reads the
        // new value. A null argument is allowed and clears all six click listeners on that pass.
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 tells observers of this binding that the listener changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setEventListener that arrives during
        // this pass then sets a fresh bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so every stub in this pass targets the same object even if the
        // field changes meanwhile.
        com.valvotra.tutain.home.MainActivity.EventListener eventListener = mEventListener;
        android.view.View.OnClickListener eventListenerRenewalClickAndroidViewViewOnClickListener = null;
        com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl eventListenerPersonalClickAndroidViewViewOnClickListener = null;
        com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl2 eventListenerOnLineLiveClickAndroidViewViewOnClickListener = null;
        com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl4 eventListenerSecondInventoryClickAndroidViewViewOnClickListener = null;
        com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl5 eventListenerSteelInformationClickAndroidViewViewOnClickListener = null;
        com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl3 eventListenerFuturesMarketAndroidViewViewOnClickListener = null;

        // Either bit means the listener may differ from the last pass. For example, after only
        // setEventListener the flags are 0x1, and 0x1 & 0x3 is 1, so the stubs are refreshed;
        // after invalidateAll, 0x2 & 0x3 is 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener this block is skipped and all six locals stay null. The
                // second block then removes the views' click listeners.
                if (eventListener != null) {
                    // read eventListener::renewalClick
                    com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl1 eventListenerRenewalClickAndroidViewViewOnClickListenerNewInstance = null;
                    // Created at most once per binding; later passes reuse the same stub object.
                    if (mEventListenerRenewalClickAndroidViewViewOnClickListener == null) {
                        mEventListenerRenewalClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // The listener is non-null here, so setValue returns the stub itself rather
                    // than null.
                    eventListenerRenewalClickAndroidViewViewOnClickListenerNewInstance = mEventListenerRenewalClickAndroidViewViewOnClickListener.setValue(eventListener);
                    eventListenerRenewalClickAndroidViewViewOnClickListener = eventListenerRenewalClickAndroidViewViewOnClickListenerNewInstance;
                    // read eventListener::personalClick
                    com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl eventListenerPersonalClickAndroidViewViewOnClickListenerNewInstance = null;
                    if (mEventListenerPersonalClickAndroidViewViewOnClickListener == null) {
                        mEventListenerPersonalClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Same create-once-then-retarget steps as above, for personalClick; the four
                    // blocks after it repeat them for the other methods.
                    eventListenerPersonalClickAndroidViewViewOnClickListenerNewInstance = mEventListenerPersonalClickAndroidViewViewOnClickListener.setValue(eventListener);
                    eventListenerPersonalClickAndroidViewViewOnClickListener = eventListenerPersonalClickAndroidViewViewOnClickListenerNewInstance;
                    // read eventListener::onLineLiveClick
                    com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl2 eventListenerOnLineLiveClickAndroidViewViewOnClickListenerNewInstance = null;
                    if (mEventListenerOnLineLiveClickAndroidViewViewOnClickListener == null) {
                        mEventListenerOnLineLiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventListenerOnLineLiveClickAndroidViewViewOnClickListenerNewInstance = mEventListenerOnLineLiveClickAndroidViewViewOnClickListener.setValue(eventListener);
                    eventListenerOnLineLiveClickAndroidViewViewOnClickListener = eventListenerOnLineLiveClickAndroidViewViewOnClickListenerNewInstance;
                    // read eventListener::secondInventoryClick
                    com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl4 eventListenerSecondInventoryClickAndroidViewViewOnClickListenerNewInstance = null;
                    if (mEventListenerSecondInventoryClickAndroidViewViewOnClickListener == null) {
                        mEventListenerSecondInventoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    eventListenerSecondInventoryClickAndroidViewViewOnClickListenerNewInstance = mEventListenerSecondInventoryClickAndroidViewViewOnClickListener.setValue(eventListener);
                    eventListenerSecondInventoryClickAndroidViewViewOnClickListener = eventListenerSecondInventoryClickAndroidViewViewOnClickListenerNewInstance;
                    // read eventListener::steelInformationClick
                    com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl5 eventListenerSteelInformationClickAndroidViewViewOnClickListenerNewInstance = null;
                    if (mEventListenerSteelInformationClickAndroidViewViewOnClickListener == null) {
                        mEventListenerSteelInformationClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    eventListenerSteelInformationClickAndroidViewViewOnClickListenerNewInstance = mEventListenerSteelInformationClickAndroidViewViewOnClickListener.setValue(eventListener);
                    eventListenerSteelInformationClickAndroidViewViewOnClickListener = eventListenerSteelInformationClickAndroidViewViewOnClickListenerNewInstance;
                    // read eventListener::futuresMarket
                    com.valvotra.tutain.databinding.ActivityMainBindingImpl.OnClickListenerImpl3 eventListenerFuturesMarketAndroidViewViewOnClickListenerNewInstance = null;
                    if (mEventListenerFuturesMarketAndroidViewViewOnClickListener == null) {
                        mEventListenerFuturesMarketAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventListenerFuturesMarketAndroidViewViewOnClickListenerNewInstance = mEventListenerFuturesMarketAndroidViewViewOnClickListener.setValue(eventListener);
                    eventListenerFuturesMarketAndroidViewViewOnClickListener = eventListenerFuturesMarketAndroidViewViewOnClickListenerNewInstance;
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the stub for one listener method: lyVip renewalClick, mboundView3
            // secondInventoryClick, mboundView4 steelInformationClick, mboundView5
            // onLineLiveClick, mboundView6 futuresMarket and personalLayout personalClick.
            this.lyVip.setOnClickListener(eventListenerRenewalClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventListenerSecondInventoryClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventListenerSteelInformationClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(eventListenerOnLineLiveClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventListenerFuturesMarketAndroidViewViewOnClickListener);
            // Runs on every pass where the flags were set, so a null local here replaces any
            // earlier listener on that view.
            this.personalLayout.setOnClickListener(eventListenerPersonalClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target listener. A stub is handed to a view only after setValue returned it with a
         * non-null value, so onClick finds this set.
         */
        private com.valvotra.tutain.home.MainActivity.EventListener value;
        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener
         * and clear the view's listener instead of installing a stub with no target.
         */
        public OnClickListenerImpl setValue(com.valvotra.tutain.home.MainActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.personalClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to renewalClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.MainActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.home.MainActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.renewalClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLineLiveClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.MainActivity.EventListener value;
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.home.MainActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLineLiveClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to futuresMarket.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.MainActivity.EventListener value;
        public OnClickListenerImpl3 setValue(com.valvotra.tutain.home.MainActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.futuresMarket(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to secondInventoryClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.MainActivity.EventListener value;
        public OnClickListenerImpl4 setValue(com.valvotra.tutain.home.MainActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.secondInventoryClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to steelInformationClick; as in the others, setValue both stores
     * the target and decides whether the stub is used.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.MainActivity.EventListener value;
        public OnClickListenerImpl5 setValue(com.valvotra.tutain.home.MainActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.steelInformationClick(arg0); 
        }
    }
}
