/*
 * Declares the typed view fields and two bindable variables of the activity_steel layout. A
 * concrete subclass finds every view, passes them through the protected constructor in a fixed
 * order, and implements the two abstract setters. The getters read back the protected fields those
 * setters store into. Callers create the binding through the static inflate or bind methods, then
 * set the event listener and the product so that click handlers and the product text can be bound.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.steel.SteelActivity;
import com.valvotra.tutain.utils.LineChartView;

/**
 * Views of activity_steel (option and result grids, notice page, price chart with its date
 * controls) plus the bindable event listener and product.
 */
public abstract class ActivitySteelBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGeneratePoster;
    @NonNull
    public final ImageView ivDate;
    /**
     * Chart view of the app's own LineChartView type, held apart from mChart below.
     */
    @NonNull
    public final LineChartView lineChart;
    @NonNull
    public final LinearLayout lyChart;
    @NonNull
    public final LinearLayout lyDate;
    /**
     * Chart from the MPAndroidChart library, separate from the custom lineChart above.
     */
    @NonNull
    public final LineChart mChart;
    @NonNull
    public final RecyclerView rvSteel;
    @NonNull
    public final RecyclerView rvSteelResult;
    @NonNull
    public final Toolbar tbSteel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvJswdbh;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvSteelName;
    @NonNull
    public final TextView tvYear;
    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View viewBg;
    /**
     * The WebView is exposed as is; loading pages and settings are up to the caller.
     */
    @NonNull
    public final WebView wb;

    @Bindable
    protected SteelActivity.EventListener mEventListener;
    @Bindable
    protected SteelBean mSteel;

    /**
     * Parameters arrive in alphabetical order of field name, and the subclass must supply views in
     * this exact sequence. Views of the same type, such as the eight TextViews, the two
     * RecyclerViews or the two LinearLayouts, would still compile if swapped, so a wrong order
     * shows up only at runtime.
     */
    protected ActivitySteelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnGeneratePoster
        , ImageView ivDate
        , LineChartView lineChart
        , LinearLayout lyChart
        , LinearLayout lyDate
        , LineChart mChart
        , RecyclerView rvSteel
        , RecyclerView rvSteelResult
        , Toolbar tbSteel
        , TextView tvDate
        , TextView tvDay
        , TextView tvEndDate
        , TextView tvJswdbh
        , TextView tvMonth
        , TextView tvStartDate
        , TextView tvSteelName
        , TextView tvYear
        , View viewBg
        , WebView wb
    ) {
        // Forwarded so ViewDataBinding can size its table of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGeneratePoster = btnGeneratePoster;
        this.ivDate = ivDate;
        this.lineChart = lineChart;
        this.lyChart = lyChart;
        this.lyDate = lyDate;
        this.mChart = mChart;
        this.rvSteel = rvSteel;
        this.rvSteelResult = rvSteelResult;
        this.tbSteel = tbSteel;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvEndDate = tvEndDate;
        this.tvJswdbh = tvJswdbh;
        this.tvMonth = tvMonth;
        this.tvStartDate = tvStartDate;
        this.tvSteelName = tvSteelName;
        this.tvYear = tvYear;
        this.viewBg = viewBg;
        this.wb = wb;
    }

    /**
     * Abstract so the subclass can mark the variable dirty and request a rebind, not just store
     * it. Null is accepted.
     */
    public abstract void setEventListener(@Nullable SteelActivity.EventListener eventListener);
    @Nullable
    public SteelActivity.EventListener getEventListener() {
        // Returns the last value given to setEventListener, or null if none was set.
        return mEventListener;
    }

    /**
     * Like setEventListener, this is left to the subclass, which also refreshes the views that
     * show the bean.
     */
    public abstract void setSteel(@Nullable SteelBean steel);
    @Nullable
    public SteelBean getSteel() {
        // Returns the last bean passed to setSteel, or null before any call.
        return mSteel;
    }

    @NonNull
    public static ActivitySteelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySteelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySteelBinding>inflateInternal(inflater, R.layout.activity_steel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySteelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySteelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the tree detached from any parent.
        return ViewDataBinding.<ActivitySteelBinding>inflateInternal(inflater, R.layout.activity_steel, null, false, component);
    }
    public static ActivitySteelBinding bind(@NonNull View view) {
        // For a view already inflated from activity_steel; the binding is built around the
        // existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySteelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySteelBinding)bind(component, view, R.layout.activity_steel);
    }
}
