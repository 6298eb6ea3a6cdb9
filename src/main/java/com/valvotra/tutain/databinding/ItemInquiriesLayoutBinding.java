/*
 * Row binding for item_inquiries_layout: it exposes the image RecyclerView and two text views to
 * outside code and holds one bindable inquiry that drives the row's other texts. Callers set the
 * inquiry through setInquiries, which the subclass implements to store it and schedule a rebind,
 * and getInquiries returns whatever was stored last. The inflate overloads build a new tree and
 * the bind overloads wrap an existing one, and overloads without a component argument pass
 * DataBindingUtil's default component on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.bean.MyInquiriesBean;

/**
 * Views of one inquiry row: date, status and remarks come from the bound inquiry;
 * MyInquiriesAdapter fills the image list and toggles tvInquiries/tvDetails.
 */
public abstract class ItemInquiriesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRvMyInquiries;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInquiries;

  /**
   * Written only by the subclass's setInquiries; it may be null, and a pass run with null clears
   * the bound texts.
   */
  @Bindable
  protected MyInquiriesBean.ResultsBean mInquiries;

  /**
   * Takes the three views found by the subclass in parameter order; views that are only filled by
   * binding expressions are kept in the subclass.
   */
  protected ItemInquiriesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRvMyInquiries, TextView tvDetails, TextView tvInquiries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRvMyInquiries = itemRvMyInquiries;
    this.tvDetails = tvDetails;
    this.tvInquiries = tvInquiries;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind, so
   * the texts update on the next pass rather than during the call.
   */
  public abstract void setInquiries(@Nullable MyInquiriesBean.ResultsBean inquiries);

  @Nullable
  public MyInquiriesBean.ResultsBean getInquiries() {
    // Returns the last value passed to setInquiries, or null before any call.
    return mInquiries;
  }

  @NonNull
  public static ItemInquiriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the row out of root, which only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquiriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInquiriesLayoutBinding>inflateInternal(inflater, R.layout.item_inquiries_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquiriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquiriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, so there are no parent layout parameters.
    return ViewDataBinding.<ItemInquiriesLayoutBinding>inflateInternal(inflater, R.layout.item_inquiries_layout, null, false, component);
  }

  public static ItemInquiriesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquiriesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_inquiries_layout tree.
    return (ItemInquiriesLayoutBinding)bind(component, view, R.layout.item_inquiries_layout);
  }
}
