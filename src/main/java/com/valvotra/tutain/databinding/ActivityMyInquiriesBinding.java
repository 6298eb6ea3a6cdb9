/*
 * Declares the typed binding for the inquiries screen layout: four views from that layout plus a
 * bindable listener field. Static factories either inflate the layout or attach to an existing
 * view. Every factory ends in ViewDataBinding helpers with R.layout.activity_my_inquiries, which
 * return the concrete binding for that layout, and setEventListener is left to that subclass.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.personal.MyInquiriesActivity;

public abstract class ActivityMyInquiriesBinding extends ViewDataBinding {

    @NonNull
    public final View noDataLayout;

    @NonNull
    public final RecyclerView rvMyInquiries;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final Toolbar tbLogOutBack;

    /**
     * Written by the subclass's setEventListener and returned by getEventListener; null until set.
     */
    @Bindable
    protected MyInquiriesActivity.EventListener mEventListener;

    /**
     * The views must already have been found by the caller; this constructor only stores them and
     * passes _localFieldCount through to ViewDataBinding.
     */
    protected ActivityMyInquiriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View noDataLayout, RecyclerView rvMyInquiries, SmartRefreshLayout swipeLayout,
        Toolbar tbLogOutBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.rvMyInquiries = rvMyInquiries;
        this.swipeLayout = swipeLayout;
        this.tbLogOutBack = tbLogOutBack;
    }

    public abstract void setEventListener(@Nullable MyInquiriesActivity.EventListener eventListener);

    @Nullable
    public MyInquiriesActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static ActivityMyInquiriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInquiriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form taking an explicit component, which replaces the default one for this
        // inflation.
        return androidx.databinding.ViewDataBinding.<ActivityMyInquiriesBinding>inflateInternal(inflater, R.layout.activity_my_inquiries, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyInquiriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInquiriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated unattached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMyInquiriesBinding>inflateInternal(inflater, R.layout.activity_my_inquiries, null, false, component);
    }

    public static ActivityMyInquiriesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyInquiriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_my_inquiries layout, and the result is
        // cast to this type.
        return (ActivityMyInquiriesBinding)bind(component, view, R.layout.activity_my_inquiries);
    }
}
