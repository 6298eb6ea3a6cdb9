/*
 * Describes a row listing one AreaCodeResult as a region name and a dial code. No view is exposed
 * by field, because both texts come from the bean. Callers inflate or bind the row, then call
 * setAreaCode. A subclass implements setAreaCode to store the value in mAreaCode and schedule the
 * text refresh. getAreaCode returns the last value set.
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
import com.valvotra.tutain.bean.AreaCodeResult;

/**
 * Row of R.layout.item_select_number_layout: region name and "+code".
 */
public abstract class ItemSelectNumberLayoutBinding extends ViewDataBinding {
  /**
   * The entry shown in this row; it stays null until setAreaCode is called.
   */
  @Bindable
  protected AreaCodeResult mAreaCode;

  /**
   * Only the base state is passed up; the views are reached through the bound texts.
   */
  protected ItemSelectNumberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setAreaCode(@Nullable AreaCodeResult areaCode);

  @Nullable
  public AreaCodeResult getAreaCode() {
    return mAreaCode;
  }

  /**
   * With attachToRoot false, the list that owns the row is left to add it.
   */
  @NonNull
  public static ItemSelectNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ItemSelectNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectNumberLayoutBinding>inflateInternal(inflater, R.layout.item_select_number_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; layout params are applied once the row is attached.
   */
  @NonNull
  public static ItemSelectNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectNumberLayoutBinding>inflateInternal(inflater, R.layout.item_select_number_layout, null, false, component);
  }

  /**
   * Reuses an already inflated item_select_number_layout root.
   */
  public static ItemSelectNumberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the result is cast to this type.
   */
  @Deprecated
  public static ItemSelectNumberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectNumberLayoutBinding)bind(component, view, R.layout.item_select_number_layout);
  }
}
