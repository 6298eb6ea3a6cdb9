/*
 * Exposes the toolbar, image list, count label and confirm button of the activity_select_image
 * layout as final typed fields. The static inflate methods build a new tree from the layout, and
 * bind wraps a tree that already exists. Both routes end with the concrete subclass calling the
 * protected constructor with the views it found. No bindable variables are declared, so callers
 * drive these views directly through the fields.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;

/**
 * Typed handles to the views of R.layout.activity_select_image: toolbar, image grid, count and
 * confirm button.
 */
public abstract class ActivitySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar tbBack;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and a subclass must
   * pass its views in exactly this sequence.
   */
  protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView rvImages, Toolbar tbBack, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvImages = rvImages;
    this.tbBack = tbBack;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is false, the inflated view is returned
    // without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, as the overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
  }

  public static ActivitySelectImageBinding bind(@NonNull View view) {
    // For a view already inflated from activity_select_image. The cast assumes the binding
    // returned for that layout id is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image);
  }
}
