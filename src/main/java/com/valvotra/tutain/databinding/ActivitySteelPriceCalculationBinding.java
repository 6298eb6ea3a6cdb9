/*
 * Declares the binding type for the steel price calculation layout. It exposes the remarks field,
 * image list, toolbar and three text views as final references, and holds a bindable click
 * listener whose concrete setter lives in the subclass. Every static inflate and bind overload
 * ends in one library call tied to activity_steel_price_calculation. The overloads without a
 * component fill it in from DataBindingUtil's default component.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySteelPriceCalculationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemarks;
    @NonNull
    public final RecyclerView rvSelectedImage;
    @NonNull
    public final Toolbar tbPriceCalculationBack;
    @NonNull
    public final TextView tvInputSize;
    @NonNull
    public final TextView tvPhoneAmount;
    @NonNull
    public final TextView tvPriceDrawing;
    /**
     * The listener is declared bindable and protected, so the subclass writes it in
     * setEventListener and reads it in executeBindings when it installs click handlers.
     */
    @Bindable
    protected com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener mEventListener;

    /**
     * The local field count goes straight to the base class; the subclass passes 0 because no
     * observable fields are watched.
     */
    protected ActivitySteelPriceCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemarks
        , RecyclerView rvSelectedImage
        , Toolbar tbPriceCalculationBack
        , TextView tvInputSize
        , TextView tvPhoneAmount
        , TextView tvPriceDrawing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemarks = etRemarks;
        this.rvSelectedImage = rvSelectedImage;
        this.tbPriceCalculationBack = tbPriceCalculationBack;
        this.tvInputSize = tvInputSize;
        this.tvPhoneAmount = tvPhoneAmount;
        this.tvPriceDrawing = tvPriceDrawing;
    }

    /**
     * The subclass implements this setter; it marks the listener dirty and schedules a rebind.
     */
    public abstract void setEventListener(@Nullable com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener eventListener);
    @Nullable
    public com.valvotra.tutain.home.steel.SteelPriceCalculationActivity.EventListener getEventListener() {
        return mEventListener;
    }

    @NonNull
    public static ActivitySteelPriceCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This inflate passes the default component, so it behaves like the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySteelPriceCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed on unchanged. A null root gives a view with no parent
        // layout params.
        return ViewDataBinding.<ActivitySteelPriceCalculationBinding>inflateInternal(inflater, com.valvotra.tutain.R.layout.activity_steel_price_calculation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySteelPriceCalculationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySteelPriceCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and never attached, so the caller must add the root
        // itself.
        return ViewDataBinding.<ActivitySteelPriceCalculationBinding>inflateInternal(inflater, com.valvotra.tutain.R.layout.activity_steel_price_calculation, null, false, component);
    }
    public static ActivitySteelPriceCalculationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySteelPriceCalculationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_steel_price_calculation; the layout
        // id tells the library which binding to build.
        return (ActivitySteelPriceCalculationBinding)bind(component, view, com.valvotra.tutain.R.layout.activity_steel_price_calculation);
    }
}
