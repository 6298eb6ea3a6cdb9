/*
 * Describes a file row that shows one FileBean. It holds no public view fields, because the row's
 * two text views are reached only through the binding of the bean. Callers obtain it with inflate
 * or bind, then call setFile. A subclass implements setFile to store the bean in mFile and refresh
 * the texts. getFile hands back whatever was last stored.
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
import com.valvotra.tutain.bean.FileBean;

/**
 * Row of R.layout.item_select_file_layout: the file's name and path.
 */
public abstract class ItemSelectFileLayoutBinding extends ViewDataBinding {
  /**
   * The last bean given to setFile, or null if none has been given yet.
   */
  @Bindable
  protected FileBean mFile;

  /**
   * No view references are passed in, since no view of this layout is exposed by id.
   */
  protected ItemSelectFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; both texts are then cleared on the next pass.
   */
  public abstract void setFile(@Nullable FileBean file);

  @Nullable
  public FileBean getFile() {
    return mFile;
  }

  /**
   * Use attachToRoot false in an adapter so the parent list adds the row; root then only supplies
   * layout params.
   */
  @NonNull
  public static ItemSelectFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the other overloads use DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemSelectFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFileLayoutBinding>inflateInternal(inflater, R.layout.item_select_file_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params are not applied yet.
   */
  @NonNull
  public static ItemSelectFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFileLayoutBinding>inflateInternal(inflater, R.layout.item_select_file_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_select_file_layout row.
   */
  public static ItemSelectFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectFileLayoutBinding)bind(component, view, R.layout.item_select_file_layout);
  }
}
