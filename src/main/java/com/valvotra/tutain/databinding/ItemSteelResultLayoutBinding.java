/*
 * Declares a result cell that exposes no view fields of its own and only carries the Result bean
 * it shows. The implementing class supplies setResult, and getResult returns the last stored bean.
 * The static inflate and bind overloads create the binding or attach it to an existing view, and
 * those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.CalculatorBean;

/**
 * Cell of R.layout.item_steel_result_layout: a price result's name, value and unit.
 */
public abstract class ItemSteelResultLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setResult runs. The cell's views are held privately by the implementing
   * class, so callers change them only by setting a new Result.
   */
  @Bindable
  protected CalculatorBean.Result mResult;

  /**
   * The parent constructor gets no views here because none are exposed; the subclass keeps its own
   * references to them.
   */
  protected ItemSteelResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResult(@Nullable CalculatorBean.Result result);

  @Nullable
  public CalculatorBean.Result getResult() {
    return mResult;
  }

  @NonNull
  public static ItemSteelResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSteelResultLayoutBinding>inflateInternal(inflater, R.layout.item_steel_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSteelResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are ignored until the cell is
    // attached to one.
    return ViewDataBinding.<ItemSteelResultLayoutBinding>inflateInternal(inflater, R.layout.item_steel_result_layout, null, false, component);
  }

  public static ItemSteelResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSteelResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSteelResultLayoutBinding)bind(component, view, R.layout.item_steel_result_layout);
  }
}
