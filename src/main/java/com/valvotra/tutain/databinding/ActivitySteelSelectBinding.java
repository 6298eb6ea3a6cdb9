/*
 * Declares the binding type for the steel selection layout. It exposes the empty-state view, steel
 * list, refresh layout and toolbar as final references, and holds a bindable listener that the
 * subclass sets. The static inflate and bind overloads all end in one library call tied to
 * activity_steel_select. The shorter forms fill in DataBindingUtil's default component.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySteelSelectBinding extends ViewDataBinding {
    @NonNull
    public final View noDataLayout;
    @NonNull
    public final RecyclerView rlSteel;
    @NonNull
    public final SmartRefreshLayout swipeLayout;
    @NonNull
    public final Toolbar tbSteelSelect;
    /**
     * The listener is declared bindable and kept in this protected field; the subclass writes it
     * and getEventListener reads it.
     */
    @Bindable
    protected com.valvotra.tutain.steel.steelSelect.SteelSelectActivity.EventListener mEventListener;

    /**
     * Views arrive already cast by the subclass from its mapped array, and each is stored once as
     * a final reference.
     */
    protected ActivitySteelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View noDataLayout
        , RecyclerView rlSteel
        , SmartRefreshLayout swipeLayout
        , Toolbar tbSteelSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.rlSteel = rlSteel;
        this.swipeLayout = swipeLayout;
        this.tbSteelSelect = tbSteelSelect;
    }

    public abstract void setEventListener(@Nullable com.valvotra.tutain.steel.steelSelect.SteelSelectActivity.EventListener eventListener);
    @Nullable
    public com.valvotra.tutain.steel.steelSelect.SteelSelectActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static ActivitySteelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added and root and attachToRoot are passed through to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySteelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated and which binding type the library returns for
        // it.
        return ViewDataBinding.<ActivitySteelSelectBinding>inflateInternal(inflater, com.valvotra.tutain.R.layout.activity_steel_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySteelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySteelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached; the caller places the returned
        // root.
        return ViewDataBinding.<ActivitySteelSelectBinding>inflateInternal(inflater, com.valvotra.tutain.R.layout.activity_steel_select, null, false, component);
    }
    public static ActivitySteelSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySteelSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_steel_select, otherwise the cast to this type does not
        // hold.
        return (ActivitySteelSelectBinding)bind(component, view, com.valvotra.tutain.R.layout.activity_steel_select);
    }
}
