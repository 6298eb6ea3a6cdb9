/*
 * Holds the views of one package row in item_combo_layout: two ImageViews, a LinearLayout and
 * seven TextViews, all assigned once in the constructor. A RechargeBean is attached through the
 * abstract setRecharge, kept in mRecharge and read back with getRecharge. The static inflate
 * overloads build a new row from R.layout.item_combo_layout, with or without a parent, while bind
 * wraps a row that is already inflated. The short forms supply the default binding component.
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

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.RechargeBean;

/**
 * Views of one renewal package row. RenewalAdapter sets prices, period, gift text, colours and the
 * check mark itself; the binding shows the title.
 */
public abstract class ItemComboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbCombo;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final ImageView rvCombo;

  @NonNull
  public final TextView tvComboFlag;

  @NonNull
  public final TextView tvComboGiftTime;

  @NonNull
  public final TextView tvComboMoney;

  @NonNull
  public final TextView tvComboPeriodLimit;

  @NonNull
  public final TextView tvComboRenewMoney;

  @NonNull
  public final TextView tvComboSymbol;

  /**
   * The one view the implementing class fills from the bound bean; the other views get no value
   * from the binding.
   */
  @NonNull
  public final TextView tvComboTitle;

  /**
   * Null until setRecharge is called; the row's title follows it on the next pass.
   */
  @Bindable
  protected RechargeBean mRecharge;

  /**
   * Ten views arrive in a fixed order, and each is kept in its own final field.
   */
  protected ItemComboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCombo, LinearLayout llCombo, ImageView rvCombo, TextView tvComboFlag,
      TextView tvComboGiftTime, TextView tvComboMoney, TextView tvComboPeriodLimit,
      TextView tvComboRenewMoney, TextView tvComboSymbol, TextView tvComboTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCombo = cbCombo;
    this.llCombo = llCombo;
    this.rvCombo = rvCombo;
    this.tvComboFlag = tvComboFlag;
    this.tvComboGiftTime = tvComboGiftTime;
    this.tvComboMoney = tvComboMoney;
    this.tvComboPeriodLimit = tvComboPeriodLimit;
    this.tvComboRenewMoney = tvComboRenewMoney;
    this.tvComboSymbol = tvComboSymbol;
    this.tvComboTitle = tvComboTitle;
  }

  /**
   * The implementing class raises a dirty flag here, so the title is refreshed on the next pass.
   */
  public abstract void setRecharge(@Nullable RechargeBean recharge);

  @Nullable
  public RechargeBean getRecharge() {
    return mRecharge;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the caller attaches the row
   * later.
   */
  @NonNull
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboLayoutBinding>inflateInternal(inflater, R.layout.item_combo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against.
    return ViewDataBinding.<ItemComboLayoutBinding>inflateInternal(inflater, R.layout.item_combo_layout, null, false, component);
  }

  /**
   * Wraps an already inflated row view without inflating again.
   */
  public static ItemComboLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_combo_layout.
    return (ItemComboLayoutBinding)bind(component, view, R.layout.item_combo_layout);
  }
}
