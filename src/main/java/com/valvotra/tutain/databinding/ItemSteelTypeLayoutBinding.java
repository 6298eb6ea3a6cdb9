/*
 * Declares the icon and frame views of a category tile, together with the ResultsBean it shows,
 * and static factories that inflate the tile layout or wrap an existing tile view. setSteel is
 * left to the implementing class, and getSteel returns the field it stores. The factories without
 * a component argument forward DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.ProductBean;

/**
 * Views of one steel category tile: the title comes from the bound category, SteelTypeAdapter
 * loads the icon and sets the frame.
 */
public abstract class ItemSteelTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemSteelIv;

  @NonNull
  public final RelativeLayout itemSteelRl;

  /**
   * Stays null until setSteel runs. getSteel hands back this exact reference, so a caller that
   * edits the bean changes the object the binding holds.
   */
  @Bindable
  protected ProductBean.ResultsBean mSteel;

  protected ItemSteelTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSteelIv, RelativeLayout itemSteelRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSteelIv = itemSteelIv;
    this.itemSteelRl = itemSteelRl;
  }

  /**
   * This is the only way to change the bound bean. getSteel reads back mSteel, so an
   * implementation has to store the argument there.
   */
  public abstract void setSteel(@Nullable ProductBean.ResultsBean steel);

  @Nullable
  public ProductBean.ResultsBean getSteel() {
    return mSteel;
  }

  @NonNull
  public static ItemSteelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tile takes its layout params from root without being added to
    // it.
    return ViewDataBinding.<ItemSteelTypeLayoutBinding>inflateInternal(inflater, R.layout.item_steel_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSteelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSteelTypeLayoutBinding>inflateInternal(inflater, R.layout.item_steel_type_layout, null, false, component);
  }

  public static ItemSteelTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSteelTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSteelTypeLayoutBinding)bind(component, view, R.layout.item_steel_type_layout);
  }
}
