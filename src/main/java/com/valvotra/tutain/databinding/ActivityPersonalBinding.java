/*
 * Declares the abstract binding for activity_personal, whose six view references arrive through
 * the constructor and stay in public final fields. It has two bindable variables, the
 * PersonalActivity event listener and a PersonalResult profile. Their setters are abstract and
 * left to a subclass, while their getters return whatever was stored. The static factories inflate
 * or bind R.layout.activity_personal, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.PersonalResult;
import com.valvotra.tutain.personal.PersonalActivity;

/**
 * Views of activity_personal, plus the loaded profile and the click listener.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMyInquiries;

  @NonNull
  public final RelativeLayout rlVipRenewal;

  @NonNull
  public final Toolbar tbPersonalBack;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvMyInquiries;

  @NonNull
  public final View viewMyInquiries;

  /**
   * Null until setEventListener is called; only the subclass setter writes it.
   */
  @Bindable
  protected PersonalActivity.EventListener mEventListener;

  /**
   * Profile data; null until setPersonal is called, and it returns to null when null is passed.
   */
  @Bindable
  protected PersonalResult mPersonal;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMyInquiries, RelativeLayout rlVipRenewal, Toolbar tbPersonalBack,
      TextView tvContactEmail, TextView tvMyInquiries, View viewMyInquiries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMyInquiries = rlMyInquiries;
    this.rlVipRenewal = rlVipRenewal;
    this.tbPersonalBack = tbPersonalBack;
    this.tvContactEmail = tvContactEmail;
    this.tvMyInquiries = tvMyInquiries;
    this.viewMyInquiries = viewMyInquiries;
  }

  public abstract void setEventListener(@Nullable PersonalActivity.EventListener eventListener);

  @Nullable
  public PersonalActivity.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * Accepts null; what storing the profile triggers is up to the subclass.
   */
  public abstract void setPersonal(@Nullable PersonalResult personal);

  @Nullable
  public PersonalResult getPersonal() {
    // Returns the last value passed to setPersonal, or null if none was.
    return mPersonal;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal under root; whether it is attached follows attachToRoot,
    // as with LayoutInflater.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result to this layout's binding type; the view must be the
    // root of an activity_personal tree.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
