/*
 * Implements the activity_primary binding. A static table maps view ids, and an included
 * item_stock_query layout, to slots in a 17-entry array, and the constructor takes every view from
 * that array. A single long of dirty bits records what needs rebinding: setEventListener and
 * invalidateAll set bits and request a rebind. executeBindings later clears the bits and attaches
 * to the button a click listener that forwards to the event listener's queryClick. The included
 * binding is invalidated and rebound together with this one, and it receives the same lifecycle
 * owner.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivityPrimaryBindingImpl extends ActivityPrimaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots: 0 to 2 hold tagged views without ids, 3 and 5 to 16 hold views with
        // ids, and 4 holds the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The container in slot 2 includes item_stock_query, and the binding for that include goes
        // into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_stock_query"},
            new int[] {4},
            new int[] {R.layout.item_stock_query});
        // Keys are view ids and values are slot indices in the array that mapBindings builds; for
        // example et_name lands in slot 7, which the constructor passes on as etName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_layout, 3);
        sViewsWithIds.put(R.id.tb_back, 5);
        sViewsWithIds.put(R.id.tv_knowledge_title, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_texture, 8);
        sViewsWithIds.put(R.id.et_thickness, 9);
        sViewsWithIds.put(R.id.tv_thickness, 10);
        sViewsWithIds.put(R.id.et_thickness_num, 11);
        sViewsWithIds.put(R.id.et_width, 12);
        sViewsWithIds.put(R.id.tv_width, 13);
        sViewsWithIds.put(R.id.et_width_num, 14);
        sViewsWithIds.put(R.id.hs_stock_query, 15);
        sViewsWithIds.put(R.id.rv_stock_query, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included item_stock_query layout, taken from slot 4 and rebound at the end of
     * every executeBindings.
     */
    @Nullable
    private final com.valvotra.tutain.databinding.ItemStockQueryBinding mboundView21;

    // listeners
    @Nullable
    private OnClickListenerImpl mEventListenerQueryClickAndroidViewViewOnClickListener;

    // State fields.
    private long mDirtyFlags = -1L;

    public ActivityPrimaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the 17-slot array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrimaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.valvotra.tutain.databinding.ItemStockQueryBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs the listener branch even
        // before a listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit in the flag mapping, and executeBindings tests against
                // 0x3, so this forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind together.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for eventListener, the same id passed to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // PrimaryActivity.EventListener.
            setEventListener((com.valvotra.tutain.home.stock.PrimaryActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.valvotra.tutain.home.stock.PrimaryActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Bit 0x1 records the listener change. The lock keeps this update from racing with
            // executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means bits set during this pass start
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvotra.tutain.home.stock.PrimaryActivity.EventListener eventListener = mEventListener;
        OnClickListenerImpl eventListenerQueryClickAndroidViewViewOnClickListener = null;

        // Runs if either bit is set; for example, after setEventListener the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // eventListener != null
                boolean eventListenerJavaLangObjectNull = false;

                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {

                    // One OnClickListenerImpl is cached and reused across rebinds; only the
                    // listener it points to changes.
                    eventListenerQueryClickAndroidViewViewOnClickListener = mEventListenerQueryClickAndroidViewViewOnClickListener;
                    if (eventListenerQueryClickAndroidViewViewOnClickListener == null) {
                        eventListenerQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mEventListenerQueryClickAndroidViewViewOnClickListener = eventListenerQueryClickAndroidViewViewOnClickListener;
                    }
                    // The listener is non-null here, so setValue returns the adapter itself. When
                    // the listener is null this branch is skipped and the local stays null.
                    eventListenerQueryClickAndroidViewViewOnClickListener = eventListenerQueryClickAndroidViewViewOnClickListener.setValue(eventListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null when no event listener is set, which removes any click listener from the
            // button.
            this.mboundView1.setOnClickListener(eventListenerQueryClickAndroidViewViewOnClickListener);
        }
        // Rebinds the included layout after this layout's own views.
        executeBindingsOn(mboundView21);
    }
    /**
     * Adapts View.OnClickListener to the event listener's queryClick. Being static, it keeps a
     * reference only to the listener, not to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valvotra.tutain.home.stock.PrimaryActivity.EventListener value;
        public OnClickListenerImpl setValue(com.valvotra.tutain.home.stock.PrimaryActivity.EventListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the click listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The adapter is installed only after setValue received a non-null listener, so value
            // is set whenever a click arrives.
            this.value.queryClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
