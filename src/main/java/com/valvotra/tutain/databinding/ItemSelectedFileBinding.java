/*
 * Holds a tile for one chosen file: the add and remove text views, plus the FileBean whose name
 * the tile shows. Callers create it with inflate or bind, then set the bean with setFile, which a
 * subclass implements to store it in mFile and rebind the name. tvAdd and tvRemove are exposed so
 * the holder can handle them; no binding writes to them.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.FileBean;

/**
 * Tile of R.layout.item_selected_file: a chosen file's name with its remove button, or the add tile.
 */
public abstract class ItemSelectedFileBinding extends ViewDataBinding {
  /**
   * Exposed so the holder can show it and attach listeners; binding never changes it.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * Exposed for the same reason: no binding expression touches it.
   */
  @NonNull
  public final TextView tvRemove;

  /**
   * The bean whose name is shown; getFile returns it, and it is null until set.
   */
  @Bindable
  protected FileBean mFile;

  /**
   * Both references are final and set only here.
   */
  protected ItemSelectedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvRemove = tvRemove;
  }

  /**
   * Null is allowed; the shown name is cleared on the next pass.
   */
  public abstract void setFile(@Nullable FileBean file);

  @Nullable
  public FileBean getFile() {
    return mFile;
  }

  /**
   * Pass attachToRoot false when an adapter attaches the tile.
   */
  @NonNull
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the overload above.
   */
  @NonNull
  @Deprecated
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedFileBinding>inflateInternal(inflater, R.layout.item_selected_file, root, attachToRoot, component);
  }

  /**
   * Builds the tile without a parent; layout params wait until it is attached.
   */
  @NonNull
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedFileBinding>inflateInternal(inflater, R.layout.item_selected_file, null, false, component);
  }

  /**
   * The view must be an item_selected_file root.
   */
  public static ItemSelectedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedFileBinding)bind(component, view, R.layout.item_selected_file);
  }
}
