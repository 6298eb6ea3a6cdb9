/*
 * Holds the views of one account row (an input field, a label, a phone text and a divider)
 * together with the PeopleBean shown in it. Callers get an instance from inflate, which builds a
 * new row from item_people_layout, or from bind, which wraps a row that already exists. The
 * protected constructor fixes the four view references once. The bean is kept in mPeople, and
 * setPeople, which a subclass implements, stores it and refreshes the phone text.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.PeopleBean;

/**
 * Views of one account row of a renewal package. The binding shows the known phone; PeopleAdapter
 * sets the label and switches to etPhone when there is none.
 */
public abstract class ItemPeopleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeoplePhone;

  @NonNull
  public final View viewLine;

  /**
   * The last bean passed to setPeople; getPeople returns this reference. It stays null until a
   * bean is set.
   */
  @Bindable
  protected PeopleBean mPeople;

  /**
   * Each view field is final and assigned only here, so it points at the same view for the life of
   * the binding. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ItemPeopleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvPeople, TextView tvPeoplePhone, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvPeople = tvPeople;
    this.tvPeoplePhone = tvPeoplePhone;
    this.viewLine = viewLine;
  }

  /**
   * Null is accepted; the phone text is then cleared on the next binding pass.
   */
  public abstract void setPeople(@Nullable PeopleBean people);

  @Nullable
  public PeopleBean getPeople() {
    return mPeople;
  }

  /**
   * With attachToRoot false, root only supplies layout params, which is the form a list adapter
   * needs so the parent can add the row itself.
   */
  @NonNull
  public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller passes the binding component; the overloads without
   * one use DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleLayoutBinding>inflateInternal(inflater, R.layout.item_people_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root layout params are not applied until it is added to
   * one.
   */
  @NonNull
  public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleLayoutBinding>inflateInternal(inflater, R.layout.item_people_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_people_layout row; the result is cast to this type.
   */
  public static ItemPeopleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPeopleLayoutBinding)bind(component, view, R.layout.item_people_layout);
  }
}
