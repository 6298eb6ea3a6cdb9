/*
 * Holds a tile for one chosen image: an ImageView and the add and remove text views. The layout
 * declares no variables, so nothing is written to these views during binding; the holder loads the
 * image and handles both text views itself. Instances come from the inflate variants, which build
 * a new tile from item_selected_image, or from bind, which wraps an existing tile.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Tile of R.layout.item_selected_image: a chosen image with its remove button, or the add tile.
 */
public abstract class ItemSelectedImageBinding extends ViewDataBinding {
  /**
   * The holder fills this view, since no binding expression sets an image.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Exposed so the holder can show or hide it and attach a listener.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRemove;

  /**
   * All three references are final and fixed here for the life of the tile.
   */
  protected ItemSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvAdd, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
    this.tvRemove = tvRemove;
  }

  /**
   * Use attachToRoot false when a list or grid adapter attaches the tile.
   */
  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedImageBinding>inflateInternal(inflater, R.layout.item_selected_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; root layout params are applied only once it is added.
   */
  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedImageBinding>inflateInternal(inflater, R.layout.item_selected_image, null, false, component);
  }

  /**
   * The view must be the root of an item_selected_image tile; the result is cast to this type.
   */
  public static ItemSelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedImageBinding)bind(component, view, R.layout.item_selected_image);
  }
}
