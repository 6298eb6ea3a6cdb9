/*
 * Exposes the views of the activity_primary layout as typed final fields and holds the
 * PrimaryActivity.EventListener variable that the layout binds to. The static inflate and bind
 * methods pass R.layout.activity_primary to ViewDataBinding, which builds or locates the view tree
 * and returns the concrete subclass. That subclass implements setEventListener and wires the
 * listener into the views on the next rebind. Callers get an instance from these factories, not
 * from the protected constructor, and then set the listener so the bound click handler has a
 * target.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.home.stock.PrimaryActivity;

public abstract class ActivityPrimaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTexture;

  @NonNull
  public final EditText etThickness;

  @NonNull
  public final EditText etThicknessNum;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final EditText etWidthNum;

  @NonNull
  public final HorizontalScrollView hsStockQuery;

  @NonNull
  public final View noDataLayout;

  @NonNull
  public final RecyclerView rvStockQuery;

  @NonNull
  public final Toolbar tbBack;

  @NonNull
  public final TextView tvKnowledgeTitle;

  @NonNull
  public final TextView tvThickness;

  @NonNull
  public final TextView tvWidth;

  /**
   * Written by the subclass's setEventListener and returned unchanged by getEventListener; it
   * stays null until a listener is set.
   */
  @Bindable
  protected PrimaryActivity.EventListener mEventListener;

  /**
   * Only subclasses call this, passing views that mapBindings has already found, so each field is
   * assigned once and never changes.
   */
  protected ActivityPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etTexture, EditText etThickness, EditText etThicknessNum,
      EditText etWidth, EditText etWidthNum, HorizontalScrollView hsStockQuery, View noDataLayout,
      RecyclerView rvStockQuery, Toolbar tbBack, TextView tvKnowledgeTitle, TextView tvThickness,
      TextView tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etTexture = etTexture;
    this.etThickness = etThickness;
    this.etThicknessNum = etThicknessNum;
    this.etWidth = etWidth;
    this.etWidthNum = etWidthNum;
    this.hsStockQuery = hsStockQuery;
    this.noDataLayout = noDataLayout;
    this.rvStockQuery = rvStockQuery;
    this.tbBack = tbBack;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
    this.tvThickness = tvThickness;
    this.tvWidth = tvWidth;
  }

  /**
   * The subclass stores the listener, marks itself dirty and requests a rebind, so the click
   * wiring is redone in executeBindings.
   */
  public abstract void setEventListener(@Nullable PrimaryActivity.EventListener eventListener);

  @Nullable
  public PrimaryActivity.EventListener getEventListener() {
    return mEventListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal produces, so the result is always
    // a subclass of this type.
    return ViewDataBinding.<ActivityPrimaryBinding>inflateInternal(inflater, R.layout.activity_primary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityPrimaryBinding>inflateInternal(inflater, R.layout.activity_primary, null, false, component);
  }

  public static ActivityPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from activity_primary; the cast holds only when the
    // view is the root of that layout.
    return (ActivityPrimaryBinding)bind(component, view, R.layout.activity_primary);
  }
}
