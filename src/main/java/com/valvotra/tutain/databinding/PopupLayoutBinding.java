/*
 * Exposes the dialling-code list of the login popup as rvLoginSelectNumber and builds the binding
 * from popup_layout. The inflate methods create the views and use the default component when the
 * caller gives none. bind wraps views that already exist. The layout binds no variable, and
 * nothing here sets the list's adapter or layout manager.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;

/**
 * Dialling code popup of the login screen: one list of regions.
 */
public abstract class PopupLayoutBinding extends ViewDataBinding {
  /**
   * The list view with id rv_login_select_number, supplied by the subclass constructor from its
   * mapped slot.
   */
  @NonNull
  public final RecyclerView rvLoginSelectNumber;

  protected PopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLoginSelectNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoginSelectNumber = rvLoginSelectNumber;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the popup content is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, R.layout.popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied to any container.
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, R.layout.popup_layout, null, false, component);
  }

  public static PopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLayoutBinding)bind(component, view, R.layout.popup_layout);
  }
}
