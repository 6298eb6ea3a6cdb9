/*
 * Declares the four views of an article row as public final fields, with static factories that
 * either inflate the row layout or wrap a view already inflated from it. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. Those
 * twins do the actual work through inflateInternal or bind, always with the same layout id.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;

/**
 * Views of R.layout.item_steel_knowledge_layout, one article row.
 */
public abstract class ItemSteelKnowledgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they looked up. The fields are final, so an instance keeps the
   * same views for its whole life.
   */
  protected ItemSteelKnowledgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvPageView, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvPageView = tvPageView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSteelKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root with attachToRoot false gives the row the parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSteelKnowledgeLayoutBinding>inflateInternal(inflater, R.layout.item_steel_knowledge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSteelKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSteelKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and the layout parameters on its root
    // are not applied until it is added to a parent.
    return ViewDataBinding.<ItemSteelKnowledgeLayoutBinding>inflateInternal(inflater, R.layout.item_steel_knowledge_layout, null, false, component);
  }

  public static ItemSteelKnowledgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSteelKnowledgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSteelKnowledgeLayoutBinding)bind(component, view, R.layout.item_steel_knowledge_layout);
  }
}
