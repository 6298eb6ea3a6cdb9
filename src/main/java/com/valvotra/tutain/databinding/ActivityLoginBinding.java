/*
 * Declares the views of activity_login that callers reach directly, plus two layout variables: the
 * selected AreaCodeResult and a LoginActivity.EventListener. The Impl subclass supplies the
 * constructor arguments from its mapped view array and implements both setters, each of which
 * marks a dirty flag and schedules a rebind. Static inflate and bind overloads fill in the default
 * binding component and delegate to ViewDataBinding with the activity_login layout id.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.AreaCodeResult;
import com.valvotra.tutain.login.LoginActivity;

/**
 * Views of activity_login, plus the selected area code and the click listener.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * This and the other view fields are assigned once in the constructor and stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Also a click target: the Impl installs the number-selection listener on it.
   */
  @NonNull
  public final LinearLayout llSelectNumber;

  @NonNull
  public final TextView tvAnd;

  /**
   * Also a click target, for the get-code action.
   */
  @NonNull
  public final TextView tvGetCode;

  /**
   * Source of the dialling-code text; the Impl shows it as "+" followed by its id.
   */
  @Bindable
  protected AreaCodeResult mAreaCode;

  /**
   * Receives the layout's click callbacks through the Impl's listener stubs.
   */
  @Bindable
  protected LoginActivity.EventListener mEventListener;

  /**
   * Views are passed in the order of the field declarations, not in the order of their slots in
   * the mapped array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLogin, EditText etCode, EditText etEmail, EditText etPhone, ImageView ivSelect,
      LinearLayout llSelectNumber, TextView tvAnd, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLogin = cbLogin;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.llSelectNumber = llSelectNumber;
    this.tvAnd = tvAnd;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Abstract so the Impl can flag the area code as changed and request a rebind.
   */
  public abstract void setAreaCode(@Nullable AreaCodeResult areaCode);

  /**
   * Returns null until setAreaCode is called.
   */
  @Nullable
  public AreaCodeResult getAreaCode() {
    return mAreaCode;
  }

  public abstract void setEventListener(@Nullable LoginActivity.EventListener eventListener);

  @Nullable
  public LoginActivity.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding already tied to the view by this layout id and casts it.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
