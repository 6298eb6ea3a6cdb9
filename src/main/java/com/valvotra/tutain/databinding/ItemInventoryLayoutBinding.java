/*
 * Row binding for item_inventory_layout: it exposes the preview text view for outside code and
 * holds one bindable inventory file whose title and date the subclass writes into the row.
 * setInventory is abstract; the subclass stores the value and schedules a rebind, and getInventory
 * returns the stored value. Static inflate overloads create the row from the layout and bind
 * overloads wrap an existing tree, with the overloads that lack a component argument falling back
 * to DataBindingUtil's default component.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.InventoryBean;

/**
 * Views of one inventory file row: title and date come from the bound file, the preview button is
 * wired by InventoryAdapter.
 */
public abstract class ItemInventoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnlinePreview;

  /**
   * Set only through the subclass's setInventory; null is allowed and leaves both texts empty
   * after the next pass.
   */
  @Bindable
  protected InventoryBean.ResultsBean mInventory;

  /**
   * Only the view with an id is passed up; the title and date views stay private to the subclass.
   */
  protected ItemInventoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOnlinePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnlinePreview = tvOnlinePreview;
  }

  /**
   * The subclass records the value and requests a rebind, so the views change on the next pass,
   * not during this call.
   */
  public abstract void setInventory(@Nullable InventoryBean.ResultsBean inventory);

  @Nullable
  public InventoryBean.ResultsBean getInventory() {
    // null until setInventory has been called.
    return mInventory;
  }

  @NonNull
  public static ItemInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters only; the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryLayoutBinding>inflateInternal(inflater, R.layout.item_inventory_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the row's root has no parent layout parameters.
    return ViewDataBinding.<ItemInventoryLayoutBinding>inflateInternal(inflater, R.layout.item_inventory_layout, null, false, component);
  }

  public static ItemInventoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_inventory_layout tree.
    return (ItemInventoryLayoutBinding)bind(component, view, R.layout.item_inventory_layout);
  }
}
