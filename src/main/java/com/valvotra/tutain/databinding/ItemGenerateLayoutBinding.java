/*
 * Holds typed references to the name and value text views of item_generate_layout, together with
 * static factories. The inflate overloads create the tree from the layout, and the bind overloads
 * attach to a tree that has already been inflated. Each overload that has no component argument
 * forwards DataBindingUtil's default component, and ItemGenerateLayoutBindingImpl builds the
 * instance.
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
 * Typed handles to the views of R.layout.item_generate_layout: a name and a value.
 */
public abstract class ItemGenerateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * The two views arrive already looked up by the subclass; this constructor only stores them,
   * after the base class has been set up with the root.
   */
  protected ItemGenerateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemGenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets root size the row without adding it, leaving the caller to
    // attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerateLayoutBinding>inflateInternal(inflater, R.layout.item_generate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenerateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGenerateLayoutBinding>inflateInternal(inflater, R.layout.item_generate_layout, null, false, component);
  }

  public static ItemGenerateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an item_generate_layout tree for the layout id and the cast to
    // match.
    return (ItemGenerateLayoutBinding)bind(component, view, R.layout.item_generate_layout);
  }
}
