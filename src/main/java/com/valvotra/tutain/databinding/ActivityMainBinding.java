/*
 * Declares the abstract binding for the activity_main layout. A subclass supplies every view
 * reference through the constructor, and this base keeps them in public final fields that callers
 * use directly. One bindable variable, the MainActivity event listener, lives here, but only the
 * subclass's setter writes it. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main, and they
 * fill in DataBindingUtil's default component when none is passed.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.home.MainActivity;

/**
 * Typed handles to the views of activity_main; the Impl routes the entry clicks to the EventListener.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRl;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout llMainBottom;

  @NonNull
  public final LinearLayout llMainHeader;

  @NonNull
  public final LinearLayout llSteelInformation;

  @NonNull
  public final LinearLayout lyLive;

  @NonNull
  public final LinearLayout lyVip;

  @NonNull
  public final View noDataLayout;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvInformationNum;

  @NonNull
  public final TextView tvKnowledgeNum;

  @NonNull
  public final TextView tvLiveIng;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvMyInquiries;

  @NonNull
  public final TextView tvTrialTime;

  /**
   * Null until setEventListener runs; getEventListener returns it as stored, so callers must
   * handle null.
   */
  @Bindable
  protected MainActivity.EventListener mEventListener;

  /**
   * Each view argument goes straight into the field of the same name, so a subclass must pass them
   * in this parameter order; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRl, ImageView ivLive, LinearLayout llMainBottom, LinearLayout llMainHeader,
      LinearLayout llSteelInformation, LinearLayout lyLive, LinearLayout lyVip, View noDataLayout,
      LinearLayout personalLayout, SmartRefreshLayout swipeLayout, TextView tvInformationNum,
      TextView tvKnowledgeNum, TextView tvLiveIng, TextView tvLiveNum, TextView tvMyInquiries,
      TextView tvTrialTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRl = homeRl;
    this.ivLive = ivLive;
    this.llMainBottom = llMainBottom;
    this.llMainHeader = llMainHeader;
    this.llSteelInformation = llSteelInformation;
    this.lyLive = lyLive;
    this.lyVip = lyVip;
    this.noDataLayout = noDataLayout;
    this.personalLayout = personalLayout;
    this.swipeLayout = swipeLayout;
    this.tvInformationNum = tvInformationNum;
    this.tvKnowledgeNum = tvKnowledgeNum;
    this.tvLiveIng = tvLiveIng;
    this.tvLiveNum = tvLiveNum;
    this.tvMyInquiries = tvMyInquiries;
    this.tvTrialTime = tvTrialTime;
  }

  /**
   * Left to the subclass, which decides whether storing a listener also schedules a rebind.
   */
  public abstract void setEventListener(@Nullable MainActivity.EventListener eventListener);

  @Nullable
  public MainActivity.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main; attachToRoot decides whether the inflated tree is added to
    // root, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's XML layout params are not resolved against any container,
    // and the caller must add the result to a container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_main; binds with the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this layout's binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
