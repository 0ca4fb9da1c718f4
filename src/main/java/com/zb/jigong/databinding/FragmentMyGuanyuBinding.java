/*
 * Gives a typed binding for fragment_my_guanyu, whose only view exposed by id is the included
 * toolbar's own binding. The static inflate and bind methods create or look up instances. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. A subclass maps the tree and
 * supplies the toolbar binding to the constructor.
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

/** Views with an id in R.layout.fragment_my_guanyu. */
public abstract class FragmentMyGuanyuBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  protected FragmentMyGuanyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar) {
    // The subclass passes one observed field, the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so it rebinds with this one; the call needs
    // this.toolbar already assigned.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentMyGuanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGuanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root provides only layout parameters and the returned view is left
    // detached.
    return ViewDataBinding.<FragmentMyGuanyuBinding>inflateInternal(inflater, R.layout.fragment_my_guanyu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGuanyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGuanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no layout parameters from a container.
    return ViewDataBinding.<FragmentMyGuanyuBinding>inflateInternal(inflater, R.layout.fragment_my_guanyu, null, false, component);
  }

  @NonNull
  public static FragmentMyGuanyuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGuanyuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_guanyu.
    return (FragmentMyGuanyuBinding)bind(component, view, R.layout.fragment_my_guanyu);
  }
}
