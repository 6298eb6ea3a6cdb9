/*
 * Holds typed references to the image, the layout container and the six text views of one
 * item_online row, together with static factories. The layout declares no variables, so all
 * content is set from outside through these fields. inflate creates the tree from item_online,
 * bind wraps an existing one, and the overloads without a component forward DataBindingUtil's
 * default component. ItemOnlineBindingImpl supplies the views to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Views of one live broadcast row. It has no variable: OnlineAdapter fills every view.
 */
public abstract class ItemOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Unlike the other fields this is a LinearLayout, the one container exposed from the row.
   */
  @NonNull
  public final LinearLayout lyYugao;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHuifang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYugao;

  @NonNull
  public final TextView tvZhibozhong;

  /**
   * Parameters are in field order, which differs from the slot order used by the subclass; each
   * view is stored as received.
   */
  protected ItemOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout lyYugao, TextView tvCompany, TextView tvHuifang,
      TextView tvName, TextView tvTitle, TextView tvYugao, TextView tvZhibozhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.lyYugao = lyYugao;
    this.tvCompany = tvCompany;
    this.tvHuifang = tvHuifang;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvYugao = tvYugao;
    this.tvZhibozhong = tvZhibozhong;
  }

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the row unattached while root still sizes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineBinding>inflateInternal(inflater, R.layout.item_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout parameters.
    return ViewDataBinding.<ItemOnlineBinding>inflateInternal(inflater, R.layout.item_online, null, false, component);
  }

  public static ItemOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an item_online tree, matching the layout id passed to the base bind.
    return (ItemOnlineBinding)bind(component, view, R.layout.item_online);
  }
}
