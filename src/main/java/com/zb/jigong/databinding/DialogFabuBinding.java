/*
 * Declares five typed view handles for R.layout.dialog_fabu and the static entry points that
 * create or attach a binding for that layout. Each inflate overload without a component argument
 * fills in DataBindingUtil's default component and delegates to a deprecated overload, which hands
 * the layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated. Subclasses supply the located views through the protected constructor.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.ImageView;
import com.rey.material.widget.TextView;
import com.zb.jigong.R;

/** Views with an id in R.layout.dialog_fabu. */
public abstract class DialogFabuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvXingqi;

  @NonNull
  public final LinearLayout viewQiuGong;

  @NonNull
  public final LinearLayout viewZhaoGong;

  /**
   * Stores the views a subclass already found; _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected DialogFabuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvRiqi, TextView tvXingqi, LinearLayout viewQiuGong,
      LinearLayout viewZhaoGong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRiqi = tvRiqi;
    this.tvXingqi = tvXingqi;
    this.viewQiuGong = viewQiuGong;
    this.viewZhaoGong = viewZhaoGong;
  }

  @NonNull
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFabuBinding>inflateInternal(inflater, R.layout.dialog_fabu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view comes back detached from any
    // ViewGroup.
    return ViewDataBinding.<DialogFabuBinding>inflateInternal(inflater, R.layout.dialog_fabu, null, false, component);
  }

  @NonNull
  public static DialogFabuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFabuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_fabu, whose id is
    // passed along for the lookup.
    return (DialogFabuBinding)bind(component, view, R.layout.dialog_fabu);
  }
}
