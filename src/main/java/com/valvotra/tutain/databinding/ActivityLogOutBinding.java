/*
 * Exposes the toolbar of activity_log_out as a public field and holds the
 * LogOutActivity.EventListener variable that the Impl wires to the layout's buttons. The static
 * inflate and bind overloads resolve the layout id and the default component, then delegate to
 * ViewDataBinding. The listener setter is abstract so the Impl can mark its dirty flag and
 * schedule a rebind.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.tutain.R;
import com.valvotra.tutain.personal.LogOutActivity;

/**
 * Views of activity_log_out; the Impl routes the confirm and cancel buttons to the EventListener.
 */
public abstract class ActivityLogOutBinding extends ViewDataBinding {
  /**
   * Looked up by its view id rather than bound by an expression, so no rebind touches it.
   */
  @NonNull
  public final Toolbar tbLogOutBack;

  @Bindable
  protected LogOutActivity.EventListener mEventListener;

  /**
   * The Impl takes the toolbar from its mapped view array and passes it in here.
   */
  protected ActivityLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbLogOutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLogOutBack = tbLogOutBack;
  }

  public abstract void setEventListener(@Nullable LogOutActivity.EventListener eventListener);

  /**
   * Returns the last value given to the setter, or null before any call.
   */
  @Nullable
  public LogOutActivity.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, null, false, component);
  }

  public static ActivityLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already tied to the view under this layout id and casts it.
    return (ActivityLogOutBinding)bind(component, view, R.layout.activity_log_out);
  }
}
