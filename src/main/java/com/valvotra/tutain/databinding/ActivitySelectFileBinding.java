/*
 * Gives typed access to the toolbar and file list of the activity_select_file layout. Callers get
 * an instance only through the static inflate or bind methods. Each of them hands the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the two final view
 * fields once, through the protected constructor.
 */
package com.valvotra.tutain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;

/**
 * Views of activity_select_file: toolbar and the file list.
 */
public abstract class ActivitySelectFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final Toolbar tbBack;

  /**
   * Receives views that the subclass has already found in the inflated tree. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ActivitySelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFiles, Toolbar tbBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFiles = rvFiles;
    this.tbBack = tbBack;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil.setDefaultComponent installed, which stays null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached, so the root's layout_ attributes are not
    // applied until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFileBinding>inflateInternal(inflater, R.layout.activity_select_file, null, false, component);
  }

  public static ActivitySelectFileBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectFileBinding)bind(component, view, R.layout.activity_select_file);
  }
}
