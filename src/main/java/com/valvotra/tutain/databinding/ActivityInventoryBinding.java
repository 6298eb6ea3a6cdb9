/*
 * Abstract base of the inventory screen's binding. It holds final references to the screen's views
 * and a protected slot for the screen's event listener. Subclasses implement setEventListener so
 * that storing a listener can also schedule a rebind, while getEventListener just returns what was
 * last stored. The static inflate and bind overloads fill in the default component from
 * DataBindingUtil and end in the library's inflateInternal or bind with the activity_inventory
 * layout id.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.home.inventory.InventoryActivity;

/**
 * Views of activity_inventory (file list, refresh container, empty view, toolbar and title) plus
 * the bindable event listener.
 */
public abstract class ActivityInventoryBinding extends ViewDataBinding {
    @NonNull
    public final View noDataLayout;
    @NonNull
    public final RecyclerView rvInventory;
    @NonNull
    public final SmartRefreshLayout swipeLayout;
    @NonNull
    public final Toolbar tbBack;
    @NonNull
    public final TextView tvKnowledgeTitle;

    @Bindable
    protected InventoryActivity.EventListener mEventListener;

    protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View noDataLayout
        , RecyclerView rvInventory
        , SmartRefreshLayout swipeLayout
        , Toolbar tbBack
        , TextView tvKnowledgeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.rvInventory = rvInventory;
        this.swipeLayout = swipeLayout;
        this.tbBack = tbBack;
        this.tvKnowledgeTitle = tvKnowledgeTitle;
    }

    /**
     * The implementation in ActivityInventoryBindingImpl stores the listener, marks it dirty and
     * requests a rebind, so the upload button is wired on the next pass.
     */
    public abstract void setEventListener(@Nullable InventoryActivity.EventListener eventListener);
    @Nullable
    public InventoryActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, null, false, component);
    }
    public static ActivityInventoryBinding bind(@NonNull View view) {
        // For a view already inflated from activity_inventory, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInventoryBinding)bind(component, view, R.layout.activity_inventory);
    }
}
