/*
 * Exposes the toolbar and title of the activity_ready_stock_search layout as typed fields and
 * holds the ReadyStockSearchActivity.EventListener to which the layout's image views forward
 * clicks. The static inflate and bind methods pass the layout resource to ViewDataBinding, which
 * returns the concrete subclass. Callers then call setEventListener, which the subclass implements
 * to wire the clicks on the next rebind.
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
import com.valvotra.tutain.home.stock.ReadyStockSearchActivity;

public abstract class ActivityReadyStockSearchBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbBack;

  @NonNull
  public final TextView tvKnowledgeTitle;

  /**
   * Null until setEventListener runs; getEventListener returns it as is.
   */
  @Bindable
  protected ReadyStockSearchActivity.EventListener mEventListener;

  /**
   * Only subclasses call this, passing the local field count and the two views already found by
   * mapBindings.
   */
  protected ActivityReadyStockSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar tbBack, TextView tvKnowledgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBack = tbBack;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
  }

  public abstract void setEventListener(@Nullable ReadyStockSearchActivity.EventListener eventListener);

  @Nullable
  public ReadyStockSearchActivity.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * Uses the default component and attaches the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityReadyStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadyStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the binding class that inflateInternal returns.
    return ViewDataBinding.<ActivityReadyStockSearchBinding>inflateInternal(inflater, R.layout.activity_ready_stock_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadyStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadyStockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityReadyStockSearchBinding>inflateInternal(inflater, R.layout.activity_ready_stock_search, null, false, component);
  }

  public static ActivityReadyStockSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadyStockSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_ready_stock_search layout.
    return (ActivityReadyStockSearchBinding)bind(component, view, R.layout.activity_ready_stock_search);
  }
}
