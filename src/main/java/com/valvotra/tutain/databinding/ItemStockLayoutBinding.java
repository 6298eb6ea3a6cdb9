/*
 * Declares the views and the bound bean of one stock row and creates that binding from the
 * item_stock_layout resource. The inflate overloads without a component pass the default component
 * on to the deprecated ones, which inflate through ViewDataBinding. bind wraps a view that was
 * already inflated. The concrete subclass receives the two views that have ids in its constructor
 * and fills the other columns from mStockQuery.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.StockQueryBean;

/**
 * Views of one stock row. The bound row fills the columns after the product name;
 * StockQueryAdapter sets the name (with highlighting) and the row colour.
 */
public abstract class ItemStockLayoutBinding extends ViewDataBinding {
  /**
   * Row container with id ll_stock_query, exposed for code outside the binding.
   */
  @NonNull
  public final LinearLayout llStockQuery;

  /**
   * Exposed rather than bound, so executeBindings never sets this text. Whatever a caller writes
   * stays until it writes again.
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * Read by getStockQuery. Only setStockQuery in the subclass writes it, and that call also
   * requests the rebind.
   */
  @Bindable
  protected StockQueryBean.ResultsBean mStockQuery;

  protected ItemStockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStockQuery, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStockQuery = llStockQuery;
    this.tvProductName = tvProductName;
  }

  public abstract void setStockQuery(@Nullable StockQueryBean.ResultsBean stockQuery);

  @Nullable
  public StockQueryBean.ResultsBean getStockQuery() {
    return mStockQuery;
  }

  @NonNull
  public static ItemStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockLayoutBinding>inflateInternal(inflater, R.layout.item_stock_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemStockLayoutBinding>inflateInternal(inflater, R.layout.item_stock_layout, null, false, component);
  }

  public static ItemStockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStockLayoutBinding)bind(component, view, R.layout.item_stock_layout);
  }
}
