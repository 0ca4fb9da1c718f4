/*
 * Gives typed access to the fragment_change_phone layout. It holds two material EditText inputs
 * and three text views, and keeps the included tool_bar layout as its own nested ToolBarBinding
 * rather than as a view. Construction assigns each field once. The inflate and bind overloads
 * resolve the layout through ViewDataBinding, and the plain overloads supply DataBindingUtil's
 * default component.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.EditText;
import com.rey.material.widget.TextView;
import com.zb.jigong.R;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYanzhengma;

  /**
   * Child binding for the included layout; its views are reached through this object, not through
   * this class.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvChange;

  /**
   * Fully qualified because the imported TextView is the material library's class, while this one
   * is the platform widget.
   */
  @NonNull
  public final android.widget.TextView tvCurrPhone;

  @NonNull
  public final TextView tvYanzhengma;

  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etYanzhengma, ToolBarBinding toolbar, TextView tvChange,
      android.widget.TextView tvCurrPhone, TextView tvYanzhengma) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etYanzhengma = etYanzhengma;
    this.toolbar = toolbar;
    // Registering the include as contained lets a lifecycle owner set on this binding reach the
    // toolbar's bindings too.
    setContainedBinding(this.toolbar);
    this.tvChange = tvChange;
    this.tvCurrPhone = tvCurrPhone;
    this.tvYanzhengma = tvYanzhengma;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is also added to root or only takes its
    // layout params.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root gets no layout params from a container until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_phone.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
