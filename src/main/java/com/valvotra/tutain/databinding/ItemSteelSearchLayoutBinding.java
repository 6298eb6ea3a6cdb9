/*
 * Declares the container and name views of a search row, with static factories that inflate the
 * row layout or wrap an existing view of it. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins do the work through
 * inflateInternal or bind, using the row's layout id.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Views of one search suggestion row. It has no variable: SteelSearchAdapter sets the name and the
 * selected state.
 */
public abstract class ItemSteelSearchLayoutBinding extends ViewDataBinding {
  /**
   * This is an inner container; the row's root is a separate view held by the implementing class.
   */
  @NonNull
  public final LinearLayout itemSteelLl;

  @NonNull
  public final TextView itemSteelName;

  /**
   * The fields are final, so a binding keeps the views it was built with. Reusing it means
   * updating those views' state, not swapping the views.
   */
  protected ItemSteelSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSteelLl, TextView itemSteelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSteelLl = itemSteelLl;
    this.itemSteelName = itemSteelName;
  }

  @NonNull
  public static ItemSteelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSteelSearchLayoutBinding>inflateInternal(inflater, R.layout.item_steel_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSteelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSteelSearchLayoutBinding>inflateInternal(inflater, R.layout.item_steel_search_layout, null, false, component);
  }

  /**
   * Returns the binding for a row view that was inflated elsewhere, using the default component.
   */
  public static ItemSteelSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSteelSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSteelSearchLayoutBinding)bind(component, view, R.layout.item_steel_search_layout);
  }
}
