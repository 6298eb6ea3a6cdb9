/*
 * Gives typed entry points for the activity_inventory_preview layout. Each inflate overload fills
 * in the default binding component when none is passed, then hands the layout id to
 * ViewDataBinding.inflateInternal. bind instead attaches to a view tree that is already inflated,
 * and the Impl subclass does the change tracking.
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
 * Binding of activity_inventory_preview; the layout binds no views.
 */
public abstract class ActivityInventoryPreviewBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed fields straight to
   * ViewDataBinding; the Impl supplies zero.
   */
  protected ActivityInventoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInventoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInventoryPreviewBinding>inflateInternal(inflater, R.layout.activity_inventory_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityInventoryPreviewBinding>inflateInternal(inflater, R.layout.activity_inventory_preview, null, false, component);
  }

  public static ActivityInventoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it, so the view must come
    // from activity_inventory_preview.
    return (ActivityInventoryPreviewBinding)bind(component, view, R.layout.activity_inventory_preview);
  }
}
