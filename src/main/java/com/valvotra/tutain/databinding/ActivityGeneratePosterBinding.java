/*
 * Declares the abstract binding type for the activity_generate_poster layout. It exposes seventeen
 * views as public final fields, among them LinearLayouts, two RecyclerViews, a Toolbar and a set
 * of TextViews, along with one bindable GeneratePosterActivity.EventListener. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Overloads without a component default to
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setEventListener and supply the
 * views in the constructor's declared order.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.steel.GeneratePosterActivity;

public abstract class ActivityGeneratePosterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGeneratePoster;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final LinearLayout lyFactory;

  @NonNull
  public final LinearLayout lyGc;

  @NonNull
  public final LinearLayout lyM;

  @NonNull
  public final RecyclerView rlBrand;

  @NonNull
  public final RecyclerView rlSteel;

  @NonNull
  public final Toolbar tbGeneratePoster;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvSteelFirst;

  @NonNull
  public final TextView tvSteelFirstDescribe;

  @NonNull
  public final TextView tvSteelName;

  @NonNull
  public final TextView tvSteelSecond;

  @NonNull
  public final TextView tvSteelSecondDescribe;

  @NonNull
  public final TextView tvSteelThird;

  @NonNull
  public final TextView tvSteelThirdDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setEventListener stores the listener here and getEventListener returns it; it
   * is null until one is set.
   */
  @Bindable
  protected GeneratePosterActivity.EventListener mEventListener;

  /**
   * The seventeen views are assigned strictly by position. Many share a type, such as the ten
   * TextViews and five LinearLayouts, so a subclass that passes two of them swapped still compiles
   * and casts fine, yet binds the wrong fields. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track.
   */
  protected ActivityGeneratePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGeneratePoster, LinearLayout lyBrand,
      LinearLayout lyFactory, LinearLayout lyGc, LinearLayout lyM, RecyclerView rlBrand,
      RecyclerView rlSteel, Toolbar tbGeneratePoster, TextView tvPriceDescription,
      TextView tvSteelFirst, TextView tvSteelFirstDescribe, TextView tvSteelName,
      TextView tvSteelSecond, TextView tvSteelSecondDescribe, TextView tvSteelThird,
      TextView tvSteelThirdDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGeneratePoster = llGeneratePoster;
    this.lyBrand = lyBrand;
    this.lyFactory = lyFactory;
    this.lyGc = lyGc;
    this.lyM = lyM;
    this.rlBrand = rlBrand;
    this.rlSteel = rlSteel;
    this.tbGeneratePoster = tbGeneratePoster;
    this.tvPriceDescription = tvPriceDescription;
    this.tvSteelFirst = tvSteelFirst;
    this.tvSteelFirstDescribe = tvSteelFirstDescribe;
    this.tvSteelName = tvSteelName;
    this.tvSteelSecond = tvSteelSecond;
    this.tvSteelSecondDescribe = tvSteelSecondDescribe;
    this.tvSteelThird = tvSteelThird;
    this.tvSteelThirdDescribe = tvSteelThirdDescribe;
    this.tvTitle = tvTitle;
  }

  /**
   * Each subclass decides how the listener is stored and whether setting it triggers a rebind.
   */
  public abstract void setEventListener(@Nullable GeneratePosterActivity.EventListener eventListener);

  @Nullable
  public GeneratePosterActivity.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ActivityGeneratePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes LayoutInflater add the layout to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityGeneratePosterBinding>inflateInternal(inflater, R.layout.activity_generate_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneratePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneratePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere until the caller adds it.
    return ViewDataBinding.<ActivityGeneratePosterBinding>inflateInternal(inflater, R.layout.activity_generate_poster, null, false, component);
  }

  public static ActivityGeneratePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneratePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_generate_poster, because bind finds the
    // binding by that layout id.
    return (ActivityGeneratePosterBinding)bind(component, view, R.layout.activity_generate_poster);
  }
}
