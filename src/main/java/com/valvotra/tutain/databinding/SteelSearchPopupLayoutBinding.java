/*
 * Declares the views of the steel search popup and an event listener variable, and creates the
 * binding from steel_search_popup_layout. A subclass receives the list and the SearchView through
 * its constructor and implements setEventListener. getEventListener returns whatever
 * mEventListener last held. The static inflate and bind overloads differ only in whether a parent,
 * an attach flag or a component is passed, and the default component is used when none is.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.personal.LogOutActivity;

/**
 * Views of steel_search_popup_layout: the search box and the list of choices.
 */
public abstract class SteelSearchPopupLayoutBinding extends ViewDataBinding {
    /**
     * The list of choices, kept as a field. Nothing in this class sets its adapter.
     */
    @NonNull
    public final RecyclerView rvSteelSearch;
    /**
     * This is the platform SearchView, not the AndroidX one, so its query listeners must use
     * android.widget.SearchView types.
     */
    @NonNull
    public final SearchView svSearch;

    @Bindable
    protected LogOutActivity.EventListener mEventListener;

    protected SteelSearchPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvSteelSearch
        , SearchView svSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSteelSearch = rvSteelSearch;
        this.svSearch = svSearch;
    }

    public abstract void setEventListener(@Nullable LogOutActivity.EventListener eventListener);
    @Nullable
    public LogOutActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static SteelSearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SteelSearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through ViewDataBinding returns the typed binding for this layout with its
        // views already mapped.
        return ViewDataBinding.<SteelSearchPopupLayoutBinding>inflateInternal(inflater, R.layout.steel_search_popup_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SteelSearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SteelSearchPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and no attaching.
        return ViewDataBinding.<SteelSearchPopupLayoutBinding>inflateInternal(inflater, R.layout.steel_search_popup_layout, null, false, component);
    }
    public static SteelSearchPopupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SteelSearchPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SteelSearchPopupLayoutBinding)bind(component, view, R.layout.steel_search_popup_layout);
    }
}
