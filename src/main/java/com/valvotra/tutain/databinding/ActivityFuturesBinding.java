/*
 * Declares the abstract binding type for the activity_futures layout. It exposes a Toolbar, a
 * RecyclerView, a SmartRefreshLayout and a TextView as public final fields, plus one bindable
 * FuturesActivity.EventListener. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setEventListener and pass the four views in constructor order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.home.futures.FuturesActivity;

public abstract class ActivityFuturesBinding extends ViewDataBinding {
  /**
   * The field is named icBack but typed as a Toolbar, so callers use Toolbar methods on it.
   */
  @NonNull
  public final Toolbar icBack;

  @NonNull
  public final RecyclerView rlFutures;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvKnowledgeTitle;

  /**
   * Written by the subclass's setEventListener and returned by getEventListener; it is null until
   * set.
   */
  @Bindable
  protected FuturesActivity.EventListener mEventListener;

  /**
   * The views are assigned by position; passing rlFutures and swipeLayout in swapped order would
   * fail only at the subclass's casts, not here.
   */
  protected ActivityFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar icBack, RecyclerView rlFutures, SmartRefreshLayout swipeLayout,
      TextView tvKnowledgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.rlFutures = rlFutures;
    this.swipeLayout = swipeLayout;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
  }

  public abstract void setEventListener(@Nullable FuturesActivity.EventListener eventListener);

  @Nullable
  public FuturesActivity.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ActivityFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFuturesBinding>inflateInternal(inflater, R.layout.activity_futures, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller receives a detached root view to
    // place itself.
    return ViewDataBinding.<ActivityFuturesBinding>inflateInternal(inflater, R.layout.activity_futures, null, false, component);
  }

  public static ActivityFuturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_futures, since bind looks the
    // binding up by that layout id.
    return (ActivityFuturesBinding)bind(component, view, R.layout.activity_futures);
  }
}
