/*
 * Connects the activity_steel layout to its two variables. The constructor maps 22 view slots,
 * passes the named views to the parent, clears the lookup tags and schedules a pass. A setter
 * stores its value, sets that variable's dirty bit, fires a property change and requests a rebind.
 * executeBindings then snapshots and clears the bits, and updates the click listeners or the name
 * text, each under a mask that also includes the full-refresh bit.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvotra.tutain.R;

/**
 * Binds activity_steel. The product row, the generate button and the "understand more" link call
 * the event listener; tv_steel_name shows the bound product's name.
 */
public class ActivitySteelBindingImpl extends ActivitySteelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by tag; 5 to 21 by id.
        sIncludes = null;
        // Slots 0 to 4 carry expressions or are the root: 0 is the root, 1 the clickable row, 2
        // the name text, 3 the poster button and 4 the link text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_steel, 5);
        sViewsWithIds.put(R.id.rv_steel, 6);
        sViewsWithIds.put(R.id.rv_steel_result, 7);
        sViewsWithIds.put(R.id.wb, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.iv_date, 10);
        sViewsWithIds.put(R.id.tv_start_date, 11);
        sViewsWithIds.put(R.id.tv_end_date, 12);
        sViewsWithIds.put(R.id.ly_chart, 13);
        sViewsWithIds.put(R.id.tv_jswdbh, 14);
        sViewsWithIds.put(R.id.line_chart, 15);
        sViewsWithIds.put(R.id.mChart, 16);
        sViewsWithIds.put(R.id.view_bg, 17);
        sViewsWithIds.put(R.id.ly_date, 18);
        sViewsWithIds.put(R.id.tv_day, 19);
        sViewsWithIds.put(R.id.tv_month, 20);
        sViewsWithIds.put(R.id.tv_year, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerSteelSelectClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mEventListenerGeneratePosterClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mEventListenerUnderstandMoreClickAndroidViewViewOnClickListener;

    public ActivitySteelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySteelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot number, for example the button from 3, the name from 2
        // and the toolbar from 5, because the parent's parameter order is alphabetical.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.valvotra.tutain.utils.LineChartView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.webkit.WebView) bindings[8]
            );
        // Clears the binding tags on the five views that mapBindings found by tag, which are slots
        // 0 to 4.
        this.btnGeneratePoster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSteelName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings include. So the first pass assigns the
        // listeners and the name even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers every block.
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
        // Stays true only for the two known ids; any other id leaves the value unused and returns
        // false.
        boolean variableSet = true;
        // 3 is eventListener, 12 is steel.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.steel.SteelActivity.EventListener) variable);
        }
        else if (12 == variableId) {
            setSteel((com.valvotra.tutain.bean.SteelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.steel.SteelActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Example: after only this call the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1 &
            // 0x6 is zero. The next pass rebinds the three click listeners and leaves the name
            // text alone.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the change before the rebind it schedules
        // has run.
        notifyPropertyChanged(3);
        // requestRebind does nothing while a rebind is already pending, so two setters called back
        // to back normally lead to one pass with flags 0x3.
        super.requestRebind();
    }

    @Override
    public void setSteel(@Nullable com.valvotra.tutain.bean.SteelBean Steel) {
        this.mSteel = Steel;
        synchronized(this) {
            // Bit 0x2 alone: only the name block (mask 0x6) runs for a bean-only change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step. A setter that runs after this sets its
            // bit in the cleared field and gets another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so both blocks use the same values even if a setter runs
        // during the pass.
        com.valvotra.tutain.steel.SteelActivity.EventListener eventListener = mEventListener;
        com.valvotra.tutain.bean.SteelBean steel = mSteel;
        // The locals start at null, so a null variable leads to cleared listeners or null text.
        java.lang.String steelName = null;
        OnClickListenerImpl eventListenerSteelSelectClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventListenerGeneratePosterClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventListenerUnderstandMoreClickAndroidViewViewOnClickListener = null;

        // 0x5 is the listener bit or the full-refresh bit. With flags 0x2, 0x2 & 0x5 = 0 and this
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each listener object is created once for the binding and then reused; setValue
                // only swaps its target and returns the object itself for a non-null target.
                if (eventListener != null) {
                    // read eventListener::steelSelectClick
                    eventListenerSteelSelectClickAndroidViewViewOnClickListener = (((mEventListenerSteelSelectClickAndroidViewViewOnClickListener == null) ? (mEventListenerSteelSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventListenerSteelSelectClickAndroidViewViewOnClickListener).setValue(eventListener));
                    // read eventListener::generatePosterClick
                    eventListenerGeneratePosterClickAndroidViewViewOnClickListener = (((mEventListenerGeneratePosterClickAndroidViewViewOnClickListener == null) ? (mEventListenerGeneratePosterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventListenerGeneratePosterClickAndroidViewViewOnClickListener).setValue(eventListener));
                    // read eventListener::understandMoreClick
                    eventListenerUnderstandMoreClickAndroidViewViewOnClickListener = (((mEventListenerUnderstandMoreClickAndroidViewViewOnClickListener == null) ? (mEventListenerUnderstandMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventListenerUnderstandMoreClickAndroidViewViewOnClickListener).setValue(eventListener));
                }
        }
        // 0x6 is the bean bit or the full-refresh bit, so a listener-only change (0x1) skips the
        // name lookup.
        if ((dirtyFlags & 0x6L) != 0) {

                if (steel != null) {
                    // read steel.name
                    steelName = steel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Also reached with null locals when the listener is null, which removes any earlier
            // handlers from the button, the row and the link.
            this.btnGeneratePoster.setOnClickListener(eventListenerGeneratePosterClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(eventListenerSteelSelectClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventListenerUnderstandMoreClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter compares against the current text and skips setText when the contents
            // already match.
            TextViewBindingAdapter.setText(this.tvSteelName, steelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target that clicks are sent to; it is replaced on each pass that has the listener bit
         * set.
         */
        private com.valvotra.tutain.steel.SteelActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.steel.SteelActivity.EventListener value) {
            this.value = value;
            // Returning null for a null target lets the result go straight into setOnClickListener
            // to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the row in slot 1, on to steelSelectClick.
            this.value.steelSelectClick(arg0); 
        }
    }
    /**
     * Same pattern as the first stub, forwarding to generatePosterClick; attached to
     * btnGeneratePoster.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.steel.SteelActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.steel.SteelActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.generatePosterClick(arg0); 
        }
    }
    /**
     * Forwards to understandMoreClick and is attached to the text view in slot 4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.steel.SteelActivity.EventListener value;
        public OnClickListenerImpl2 setValue(com.valvotra.tutain.steel.SteelActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.understandMoreClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): steel
        flag 2 (0x4L): null
    flag mapping end*/
}
