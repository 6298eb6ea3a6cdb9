/*
 * Wires the two buttons of activity_log_out to a LogOutActivity.EventListener. setEventListener
 * stores the listener and sets dirty flag 0x1, while invalidateAll sets 0x2, meaning everything.
 * executeBindings takes and clears the flags under the lock and, when either flag is set, rebuilds
 * the click listeners. Each button gets a reusable stub that holds the current EventListener and
 * forwards onClick to one of its methods, and a null listener clears both buttons' handlers.
 */
package com.valvotra.tutain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Binds activity_log_out: routes the confirm and cancel buttons to LogOutActivity.EventListener.
 */
public class ActivityLogOutBindingImpl extends ActivityLogOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no binding expression, so it is found by id and put in slot 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_logOut_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerConfirmLogOutClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mEventListenerCancelLogOutClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the two buttons, 3 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the listener is a plain variable, not an observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is only needed by mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the listeners are attached without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; like 0x1 from the setter, it passes the 0x3 mask in
                // executeBindings.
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
        // Id 3 is the layout variable eventListener, the same id passed to notifyPropertyChanged;
        // any other id is refused with false.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.personal.LogOutActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.personal.LogOutActivity.EventListener EventListener) {
        // Plain field write outside the lock; only the dirty flag is guarded.
        this.mEventListener = EventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, then schedules the rebind, which runs later rather
        // than inside this call.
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
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass marks a fresh flag and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.personal.LogOutActivity.EventListener eventListener = mEventListener;
        OnClickListenerImpl eventListenerConfirmLogOutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventListenerCancelLogOutClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves both locals null, which removes the click handlers from
                // the buttons below.
                if (eventListener != null) {
                    // read eventListener::confirmLogOutClick
                    if (mEventListenerConfirmLogOutClickAndroidViewViewOnClickListener == null) {
                        mEventListenerConfirmLogOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventListenerConfirmLogOutClickAndroidViewViewOnClickListener = mEventListenerConfirmLogOutClickAndroidViewViewOnClickListener.setValue(eventListener);
                    // read eventListener::cancelLogOutClick
                    if (mEventListenerCancelLogOutClickAndroidViewViewOnClickListener == null) {
                        mEventListenerCancelLogOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventListenerCancelLogOutClickAndroidViewViewOnClickListener = mEventListenerCancelLogOutClickAndroidViewViewOnClickListener.setValue(eventListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The button in slot 1 confirms and the button in slot 2 cancels.
            this.mboundView1.setOnClickListener(eventListenerConfirmLogOutClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventListenerCancelLogOutClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener this stub forwards confirm clicks to; executeBindings sets it only with a
         * non-null value.
         */
        private com.valvotra.tutain.personal.LogOutActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.personal.LogOutActivity.EventListener value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is installed, because setValue returns null
            // otherwise.
            this.value.confirmLogOutClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to cancelLogOutClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvotra.tutain.personal.LogOutActivity.EventListener value;
        public OnClickListenerImpl1 setValue(com.valvotra.tutain.personal.LogOutActivity.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs for clicks on the button in slot 2, passing the clicked view through.
            this.value.cancelLogOutClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
