/*
 * Exposes the fragment_base layout's view as a typed field and builds it either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.fragment_base. The non-deprecated overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  /**
   * The layout's one view, assigned once in the constructor and fixed afterwards.
   */
  @NonNull
  public final TextView tvTitle;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
