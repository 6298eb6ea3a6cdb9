/*
 * Exposes the steel-knowledge list screen as typed fields: an empty-state view, a RecyclerView, a
 * SmartRefreshLayout container, a toolbar and a title. All five are fixed by the constructor. A
 * bindable SteelKnowledgeActivity.EventListener is kept in mEventListener; only the abstract
 * setEventListener writes it, and getEventListener reads it back. Every static factory funnels
 * into the library's inflateInternal or bind with R.layout.activity_steel_knowledge, and the
 * shorter overloads supply DataBindingUtil.getDefaultComponent(). The deprecated overloads take an
 * explicit binding component instead.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvotra.tutain.R;
import com.valvotra.tutain.home.steel.SteelKnowledgeActivity;

/**
 * Views of activity_steel_knowledge: the article list, its refresh container, the empty view and the toolbar.
 */
public abstract class ActivitySteelKnowledgeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can switch its visibility but need a cast for anything
   * subtype-specific.
   */
  @NonNull
  public final View noDataLayout;

  @NonNull
  public final RecyclerView rvSteelKnowledge;

  /**
   * Typed as the refresh library's own layout, so callers reach its refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar tbLogOutBack;

  @NonNull
  public final TextView tvKnowledgeTitle;

  /**
   * Null until setEventListener runs; what the views do with it is left to the implementing class.
   */
  @Bindable
  protected SteelKnowledgeActivity.EventListener mEventListener;

  /**
   * Each view argument is stored as-is in a final field, so a binding never points at other views
   * later.
   */
  protected ActivitySteelKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataLayout, RecyclerView rvSteelKnowledge, SmartRefreshLayout swipeLayout,
      Toolbar tbLogOutBack, TextView tvKnowledgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.rvSteelKnowledge = rvSteelKnowledge;
    this.swipeLayout = swipeLayout;
    this.tbLogOutBack = tbLogOutBack;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
  }

  /**
   * Implemented per layout; the subclass decides whether setting a listener also triggers a
   * binding pass.
   */
  public abstract void setEventListener(@Nullable SteelKnowledgeActivity.EventListener eventListener);

  @Nullable
  public SteelKnowledgeActivity.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * attachToRoot true adds the new view to root immediately; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivitySteelKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySteelKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySteelKnowledgeBinding>inflateInternal(inflater, R.layout.activity_steel_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySteelKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySteelKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned view itself.
    return ViewDataBinding.<ActivitySteelKnowledgeBinding>inflateInternal(inflater, R.layout.activity_steel_knowledge, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new inflation happens.
   */
  public static ActivitySteelKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySteelKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_steel_knowledge.
    return (ActivitySteelKnowledgeBinding)bind(component, view, R.layout.activity_steel_knowledge);
  }
}
