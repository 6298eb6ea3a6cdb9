/*
 * Exposes the views of the activity_renewal layout as typed final fields: a confirm button, two
 * payment option images, two recycler views, a toolbar and a plain view. It also holds the
 * RenewalActivity.EventListener variable. The static inflate and bind methods pass
 * R.layout.activity_renewal to ViewDataBinding, which builds or locates the view tree and returns
 * the concrete subclass. Callers then set the listener through the abstract setEventListener,
 * which that subclass implements.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.personal.renewal.RenewalActivity;

public abstract class ActivityRenewalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final ImageView cbAlipay;

  @NonNull
  public final ImageView cbWeChatPay;

  @NonNull
  public final RecyclerView rvRenewalCombo;

  @NonNull
  public final RecyclerView rvRenewalPeople;

  @NonNull
  public final Toolbar tbRenewalBack;

  @NonNull
  public final View viewLine;

  /**
   * Null until setEventListener runs; getEventListener returns it unchanged.
   */
  @Bindable
  protected RenewalActivity.EventListener mEventListener;

  /**
   * Only subclasses call this, passing views that are already resolved, so each field is assigned
   * once and never changes.
   */
  protected ActivityRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmPayment, ImageView cbAlipay, ImageView cbWeChatPay,
      RecyclerView rvRenewalCombo, RecyclerView rvRenewalPeople, Toolbar tbRenewalBack,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPayment = btnConfirmPayment;
    this.cbAlipay = cbAlipay;
    this.cbWeChatPay = cbWeChatPay;
    this.rvRenewalCombo = rvRenewalCombo;
    this.rvRenewalPeople = rvRenewalPeople;
    this.tbRenewalBack = tbRenewalBack;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here; the concrete binding for this layout decides how the listener reaches the
   * views.
   */
  public abstract void setEventListener(@Nullable RenewalActivity.EventListener eventListener);

  @Nullable
  public RenewalActivity.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns, so the result is always a
    // subclass of this type.
    return ViewDataBinding.<ActivityRenewalBinding>inflateInternal(inflater, R.layout.activity_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must place it.
    return ViewDataBinding.<ActivityRenewalBinding>inflateInternal(inflater, R.layout.activity_renewal, null, false, component);
  }

  public static ActivityRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree already inflated from activity_renewal; the cast holds only when the view is
    // that layout's root.
    return (ActivityRenewalBinding)bind(component, view, R.layout.activity_renewal);
  }
}
