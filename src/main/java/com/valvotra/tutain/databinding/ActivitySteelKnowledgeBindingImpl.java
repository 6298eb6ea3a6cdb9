/*
 * Ties the steel knowledge screen's layout to a binding object. The constructor maps the inflated
 * tree into a six-slot array using the id table and passes the empty-state view, toolbar, title,
 * refresh layout and list to the base class. It then marks the binding dirty and asks for a
 * rebind. executeBindings reads no variable and only clears the dirty flags.
 */
package com.valvotra.tutain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

public class ActivitySteelKnowledgeBindingImpl extends ActivitySteelKnowledgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is given its slot in the array that mapBindings fills; slot 0 has no entry here
        // because it holds the root LinearLayout.
        sViewsWithIds.put(R.id.no_data_layout, 1);
        sViewsWithIds.put(R.id.tb_logOut_back, 2);
        sViewsWithIds.put(R.id.tv_knowledge_title, 3);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.rv_steel_knowledge, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySteelKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at index 0 plus the five id-mapped views at indices 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySteelKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, which the flag mapping lists as null. The all-ones field
                // initializer has already run after super(), so this value replaces it.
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
        // Only variable id 3 is accepted and cast to this screen's listener type; any other id
        // returns false so the caller knows the variable was not taken.
        if (3 == variableId) {
            setEventListener((com.valvotra.tutain.home.steel.SteelKnowledgeActivity.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListener(@Nullable com.valvotra.tutain.home.steel.SteelKnowledgeActivity.EventListener EventListener) {
        // The listener is only stored, for getEventListener to return; no dirty bit is set and no
        // rebind is requested.
        this.mEventListener = EventListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by invalidateAll makes hasPendingBindings report
            // false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListener
        flag 1 (0x2L): null
    flag mapping end*/
}
