/*
 * Gives a typed binding for the fragment_gong_list layout. That layout exposes no views by id and
 * no variables, so the class offers only the static ways to get an instance. The inflate overloads
 * without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal. bind does the same for a
 * view that has already been inflated.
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

/** Views with an id in R.layout.fragment_gong_list. */
public abstract class FragmentGongListBinding extends ViewDataBinding {
  protected FragmentGongListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass supplies the count of observed fields, which is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only its layout parameters, and the new view stays
    // detached.
    return ViewDataBinding.<FragmentGongListBinding>inflateInternal(inflater, R.layout.fragment_gong_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root without layout parameters from
    // any container.
    return ViewDataBinding.<FragmentGongListBinding>inflateInternal(inflater, R.layout.fragment_gong_list, null, false, component);
  }

  @NonNull
  public static FragmentGongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gong_list.
    return (FragmentGongListBinding)bind(component, view, R.layout.fragment_gong_list);
  }
}
