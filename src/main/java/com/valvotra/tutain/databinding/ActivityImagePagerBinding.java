/*
 * Abstract base of the image pager screen's binding. It keeps final references to the indicator
 * text and the pager, and offers static entry points that either inflate the layout or bind an
 * already inflated view. Each overload without a component passes the default from DataBindingUtil
 * to the one with a component, and both paths end in the library's inflateInternal or bind with
 * this layout's resource id, which return the concrete subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.valvotra.tutain.R;

/**
 * Typed handles to the views of R.layout.activity_image_pager: the pager and the n/total text.
 */
public abstract class ActivityImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager vpImage;

  protected ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndicator, ViewPager vpImage) {
    // _localFieldCount tells the library how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is false and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, null, false, component);
  }

  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (ActivityImagePagerBinding)bind(component, view, R.layout.activity_image_pager);
  }
}
