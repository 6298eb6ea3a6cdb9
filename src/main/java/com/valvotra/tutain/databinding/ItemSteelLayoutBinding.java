/*
 * Declares the input field and the picker text of a calculator cell, together with the Options
 * bean the cell displays. setOptions is left to the implementing class, which stores the bean,
 * marks it dirty and schedules a rebind; getOptions returns whatever was last stored. The static
 * inflate and bind overloads create the binding for the cell layout or attach it to an existing
 * view, and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.CalculatorBean;

/**
 * Cell of R.layout.item_steel_layout: one calculator option, an input (type "10") or a picker.
 * Every cell holds etSteel, which SteelActivity reads by position.
 */
public abstract class ItemSteelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSteel;

  @NonNull
  public final TextView tvSteelSelect;

  /**
   * Stays null until setOptions runs, so callers of getOptions must handle null.
   */
  @Bindable
  protected CalculatorBean.Options mOptions;

  protected ItemSteelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSteel, TextView tvSteelSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSteel = etSteel;
    this.tvSteelSelect = tvSteelSelect;
  }

  /**
   * Implementations must store the value in mOptions before rebinding, because both getOptions and
   * the binding pass read that field.
   */
  public abstract void setOptions(@Nullable CalculatorBean.Options options);

  @Nullable
  public CalculatorBean.Options getOptions() {
    return mOptions;
  }

  @NonNull
  public static ItemSteelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated cell is added to root at once; with false, root only
    // supplies its layout params.
    return ViewDataBinding.<ItemSteelLayoutBinding>inflateInternal(inflater, R.layout.item_steel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSteelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSteelLayoutBinding>inflateInternal(inflater, R.layout.item_steel_layout, null, false, component);
  }

  public static ItemSteelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSteelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSteelLayoutBinding)bind(component, view, R.layout.item_steel_layout);
  }
}
