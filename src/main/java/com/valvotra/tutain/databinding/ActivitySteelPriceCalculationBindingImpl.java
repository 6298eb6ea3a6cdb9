/*
 * Wires the price calculation layout's help image and its two buttons to the screen's listener.
 * The constructor maps ten views into slots and passes six of them to the base class. It keeps the
 * root, image and buttons itself, clears their tags, and starts a rebind. setEventListener and
 * invalidateAll each set a dirty bit. executeBindings takes a snapshot of the bits and clears
 * them, then attaches or removes the three click wrappers. Each wrapper forwards a click to one
 * method of the stored listener.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivitySteelPriceCalculationBindingImpl extends ActivitySteelPriceCalculationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views start at slot 4. Slots 0 to 3 go to the root, the image and the two
        // buttons, which have no id entry here.
        sViewsWithIds.put(R.id.tb_price_calculation_back, 4);
        sViewsWithIds.put(R.id.tv_price_drawing, 5);
        sViewsWithIds.put(R.id.tv_phone_amount, 6);
        sViewsWithIds.put(R.id.rv_selected_image, 7);
        sViewsWithIds.put(R.id.et_remarks, 8);
        sViewsWithIds.put(R.id.tv_input_size, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Each wrapper is kept here and reused across binds, so a listener change only swaps the
     * target inside the wrapper and creates no new object.
     */
    private OnClickListenerImpl mEventListenerSelectPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventListenerSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventListenerHelpClickAndroidViewViewOnClickListener;

    public ActivitySteelPriceCalculationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, image and two buttons at 0 to 3 plus six id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySteelPriceCalculationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2, the bit the flag mapping lists as null, is enough: 0x2 & 0x3
                // is nonzero, so the next executeBindings reinstalls all three click handlers.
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
        // Variable id 3 is the only one accepted, and it goes through setEventListener so the
        // dirty bit and rebind follow; other ids return false.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListener(@Nullable com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; for example, a new listener with no other
            // pending bits gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the id handled in setVariable, so observers of that bindable property are
        // told about the new value.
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
            // The flags are read and cleared in one locked block, so a setEventListener call made
            // during binding sets a fresh bit and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener eventListener = mEventListener;
        OnClickListenerImpl2 eventListenerHelpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl eventListenerSelectPhoneClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventListenerSubmitClickAndroidViewViewOnClickListener = null;

        // Either bit, listener changed or full invalidation, rebuilds the handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the three locals stay null, so the setOnClickListener calls
                // below remove click handling from the image and both buttons.
                if (eventListener != null) {
                    // read eventListener::selectPhoneClick
                    eventListenerSelectPhoneClickAndroidViewViewOnClickListener = (((mEventListenerSelectPhoneClickAndroidViewViewOnClickListener == null) ? (mEventListenerSelectPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventListenerSelectPhoneClickAndroidViewViewOnClickListener).setValue(eventListener));
                    // read eventListener::submitClick
                    eventListenerSubmitClickAndroidViewViewOnClickListener = (((mEventListenerSubmitClickAndroidViewViewOnClickListener == null) ? (mEventListenerSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventListenerSubmitClickAndroidViewViewOnClickListener).setValue(eventListener));
                    // read eventListener::helpClick
                    eventListenerHelpClickAndroidViewViewOnClickListener = (((mEventListenerHelpClickAndroidViewViewOnClickListener == null) ? (mEventListenerHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventListenerHelpClickAndroidViewViewOnClickListener).setValue(eventListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image triggers helpClick, the first button selectPhoneClick and the second
            // submitClick.
            this.mboundView1.setOnClickListener(eventListenerHelpClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventListenerSelectPhoneClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventListenerSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the listener the click is forwarded to; it is set before the wrapper is
         * installed on a view.
         */
        private com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener value) {
            this.value = value;
            // Returning null for a null listener makes the caller install no handler, so onClick
            // is only reached with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to selectPhoneClick.
            this.value.selectPhoneClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to submitClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitClick(arg0); 
        }
    }
    /**
     * Same pattern, but the click goes to helpClick for the image view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener value;
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.helpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
