/*
 * Gives typed access to the image view and the name text view of the item_futures layout, and
 * offers static ways to get an instance. The inflate overloads build a new view tree from the
 * layout, either under a parent or detached, while the bind overloads wrap a tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one, and ItemFuturesBindingImpl does the actual construction.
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
 * Views of R.layout.item_futures, one futures market row. FuturesAdapter fills them.
 */
public abstract class ItemFuturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFutures;

  @NonNull
  public final TextView tvFuturesName;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount goes
   * straight to the base class, and ItemFuturesBindingImpl passes 0.
   */
  protected ItemFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFutures, TextView tvFuturesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFutures = ivFutures;
    this.tvFuturesName = tvFuturesName;
  }

  @NonNull
  public static ItemFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it, which is the usual choice for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuturesBinding>inflateInternal(inflater, R.layout.item_futures, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching gives a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemFuturesBinding>inflateInternal(inflater, R.layout.item_futures, null, false, component);
  }

  public static ItemFuturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from item_futures, since the base
    // bind is told that layout id.
    return (ItemFuturesBinding)bind(component, view, R.layout.item_futures);
  }
}
