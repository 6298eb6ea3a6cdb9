/*
 * Declares the abstract binding type for the activity_brand_detail layout. It exposes nine views
 * as public final fields and holds one bindable variable, a BrandDetailActivity.EventListener. The
 * static inflate methods build the layout through ViewDataBinding.inflateInternal, while bind
 * attaches to a view that is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setEventListener and
 * pass the views to the constructor in its declared order.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.steel.BrandDetailActivity;

public abstract class ActivityBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass's setEventListener writes this field, and getEventListener reads it back; it
   * stays null until a listener is set.
   */
  @Bindable
  protected BrandDetailActivity.EventListener mEventListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track.
   * The nine view arguments are assigned by position, so a subclass that passes them in another
   * order binds the wrong views without any error.
   */
  protected ActivityBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView ivLogo, ImageView ivPhone, TextView tvAddress,
      TextView tvCompanyName, TextView tvName, TextView tvNumber, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setEventListener(@Nullable BrandDetailActivity.EventListener eventListener);

  @Nullable
  public BrandDetailActivity.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form lets the caller choose the parent. With attachToRoot true, LayoutInflater adds the
    // inflated layout to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBrandDetailBinding>inflateInternal(inflater, R.layout.activity_brand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root view is
    // detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityBrandDetailBinding>inflateInternal(inflater, R.layout.activity_brand_detail, null, false, component);
  }

  public static ActivityBrandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_brand_detail, because bind resolves the
    // binding by that layout id.
    return (ActivityBrandDetailBinding)bind(component, view, R.layout.activity_brand_detail);
  }
}
