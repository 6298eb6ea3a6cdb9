/*
 * Holds the views of the steel-detail layout (a toolbar and two text views) together with a
 * bindable SteelDetailsBean. All views are handed in through the constructor and stored in final
 * fields, so they never change for the life of a binding. The article is written only through the
 * abstract setDetails, and getDetails reads it back. Every static inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.activity_steel_detail; the shorter
 * overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.SteelDetailsBean;

/**
 * Views of activity_steel_detail, plus the loaded article.
 */
public abstract class ActivitySteelDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbLogOutBack;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSteelDetailTitle;

  /**
   * Stays null until setDetails stores a value, so getDetails can return null.
   */
  @Bindable
  protected SteelDetailsBean mDetails;

  protected ActivitySteelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbLogOutBack, TextView tvDetails, TextView tvSteelDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLogOutBack = tbLogOutBack;
    this.tvDetails = tvDetails;
    this.tvSteelDetailTitle = tvSteelDetailTitle;
  }

  /**
   * Abstract so the implementing class decides whether storing an article also schedules a binding
   * pass.
   */
  public abstract void setDetails(@Nullable SteelDetailsBean details);

  @Nullable
  public SteelDetailsBean getDetails() {
    return mDetails;
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySteelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySteelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySteelDetailBinding>inflateInternal(inflater, R.layout.activity_steel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySteelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySteelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add
    // it.
    return ViewDataBinding.<ActivitySteelDetailBinding>inflateInternal(inflater, R.layout.activity_steel_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ActivitySteelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySteelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_steel_detail, since the library picks
    // the binding class by that layout id.
    return (ActivitySteelDetailBinding)bind(component, view, R.layout.activity_steel_detail);
  }
}
