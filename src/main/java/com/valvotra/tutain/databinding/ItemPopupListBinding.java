/*
 * Holds the single title TextView of a popup list row and offers the usual ways to obtain it. The
 * inflate variants build a new row from item_popup_list, and the bind variants wrap a row that
 * already exists. The layout declares no variables, so the only thing a caller gets is direct
 * access to tvPopupTitle, whose text it sets itself.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Views of R.layout.item_popup_list, one child row of BottomListPopup.
 */
public abstract class ItemPopupListBinding extends ViewDataBinding {
  /**
   * The only view exposed. Nothing writes its text during binding, so the holder of the binding
   * sets it.
   */
  @NonNull
  public final TextView tvPopupTitle;

  /**
   * The title reference is final and set only here, so it stays tied to this row's view.
   */
  protected ItemPopupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopupTitle = tvPopupTitle;
  }

  /**
   * Pass attachToRoot false when a list or popup adds the row itself; root then only supplies
   * layout params.
   */
  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with the binding component passed explicitly rather than DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupListBinding>inflateInternal(inflater, R.layout.item_popup_list, root, attachToRoot, component);
  }

  /**
   * Builds a row with no parent, so the root's layout params wait until it is attached.
   */
  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupListBinding>inflateInternal(inflater, R.layout.item_popup_list, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an item_popup_list row, for reuse without inflating
   * again.
   */
  public static ItemPopupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupListBinding)bind(component, view, R.layout.item_popup_list);
  }
}
