/*
 * Binding for the gridview_no_head layout, which has no views with ids and no included bindings.
 * It therefore exposes no fields and only offers the static inflate and bind factories. Each
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.gridview_no_head, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.gridview_no_head. */
public abstract class GridviewNoHeadBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none. The field count goes straight to the
   * base class.
   */
  protected GridviewNoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridviewNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the concrete binding class for R.layout.gridview_no_head and inflates it under root,
    // attaching only if attachToRoot is true.
    return ViewDataBinding.<GridviewNoHeadBinding>inflateInternal(inflater, R.layout.gridview_no_head, root, attachToRoot, component);
  }

  @NonNull
  public static GridviewNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root view is returned as a standalone view.
    return ViewDataBinding.<GridviewNoHeadBinding>inflateInternal(inflater, R.layout.gridview_no_head, null, false, component);
  }

  @NonNull
  public static GridviewNoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridviewNoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from gridview_no_head.
    return (GridviewNoHeadBinding)bind(component, view, R.layout.gridview_no_head);
  }
}
