/*
 * Exposes a CheckBox, two EditTexts, five TextViews and an included toolbar's binding from one
 * layout, and offers static ways to get an instance. The constructor stores each of them and links
 * the toolbar binding to this one. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls ViewDataBinding with
 * this layout's id.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.activity_guanlian_phone. */
public abstract class ActivityGuanlianPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvBangding;

  @NonNull
  public final TextView tvJiaose;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final TextView tvYinsi;

  protected ActivityGuanlianPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etPhone, EditText etYanzhengma, ToolBarBinding toolbar,
      TextView tvBangding, TextView tvJiaose, TextView tvXieyi, TextView tvYanzhengma,
      TextView tvYinsi) {
    // _localFieldCount comes from the subclass constructor and sizes the parent's table of
    // observed fields; here it is 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.etYanzhengma = etYanzhengma;
    this.toolbar = toolbar;
    // Called right after toolbar is assigned, since it reads that field. It routes the toolbar's
    // rebind requests through this binding.
    setContainedBinding(this.toolbar);
    this.tvBangding = tvBangding;
    this.tvJiaose = tvJiaose;
    this.tvXieyi = tvXieyi;
    this.tvYanzhengma = tvYanzhengma;
    this.tvYinsi = tvYinsi;
  }

  @NonNull
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityGuanlianPhoneBinding>inflateInternal(inflater, R.layout.activity_guanlian_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_ attributes on the layout's top view give no layout parameters.
    return ViewDataBinding.<ActivityGuanlianPhoneBinding>inflateInternal(inflater, R.layout.activity_guanlian_phone, null, false, component);
  }

  @NonNull
  public static ActivityGuanlianPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuanlianPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another type.
    return (ActivityGuanlianPhoneBinding)bind(component, view, R.layout.activity_guanlian_phone);
  }
}
