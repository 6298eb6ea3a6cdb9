/*
 * Gives typed access to the item_stock_query layout, which has no fields and no bound variable, so
 * the class only offers ways to create or attach the binding. inflate creates the views from the
 * resource, with or without a parent, and uses the default component when none is given. bind
 * wraps views that already exist. Holders of the binding reach the inflated header through
 * getRoot.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Header row of the stock table, included by activity_primary. It holds only static labels.
 */
public abstract class ItemStockQueryBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for the local field count because it observes nothing.
   */
  protected ItemStockQueryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockQueryBinding>inflateInternal(inflater, R.layout.item_stock_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header's root layout parameters are not applied to any container.
    return ViewDataBinding.<ItemStockQueryBinding>inflateInternal(inflater, R.layout.item_stock_query, null, false, component);
  }

  public static ItemStockQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockQueryBinding)bind(component, view, R.layout.item_stock_query);
  }
}
