/*
 * Exposes the seven views of the fragment_renzheng_yezhudanwei layout: four edit texts, an image
 * view, the included toolbar and a text view. Static factories inflate that layout or bind an
 * inflated view through ViewDataBinding.inflateInternal and ViewDataBinding.bind. Those calls pick
 * the concrete class for the layout id. The overloads without a component argument supply
 * DataBindingUtil's default component. The constructor stores each view and links the toolbar
 * binding to this one as its container.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_renzheng_yezhudanwei. */
public abstract class FragmentRenzhengYezhudanweiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDanweimingcheng;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTongyidaima;

  @NonNull
  public final ImageView ivYingye;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvTijiao;

  protected FragmentRenzhengYezhudanweiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDanweimingcheng, EditText etName, EditText etPhone,
      EditText etTongyidaima, ImageView ivYingye, ToolBarBinding toolbar, TextView tvTijiao) {
    // The local field count is passed straight to the base class, which sizes its set of observed
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDanweimingcheng = etDanweimingcheng;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTongyidaima = etTongyidaima;
    this.ivYingye = ivYingye;
    this.toolbar = toolbar;
    // Only the toolbar is linked this way, because it is the one field that is a binding and not a
    // plain view.
    setContainedBinding(this.toolbar);
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentRenzhengYezhudanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengYezhudanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths share this call, so the layout id here decides which binding class is
    // returned.
    return ViewDataBinding.<FragmentRenzhengYezhudanweiBinding>inflateInternal(inflater, R.layout.fragment_renzheng_yezhudanwei, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengYezhudanweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengYezhudanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned without a parent and without layout params from one.
    return ViewDataBinding.<FragmentRenzhengYezhudanweiBinding>inflateInternal(inflater, R.layout.fragment_renzheng_yezhudanwei, null, false, component);
  }

  @NonNull
  public static FragmentRenzhengYezhudanweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengYezhudanweiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast fails for a view
    // from any other layout.
    return (FragmentRenzhengYezhudanweiBinding)bind(component, view, R.layout.fragment_renzheng_yezhudanwei);
  }
}
