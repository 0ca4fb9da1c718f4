/*
 * Exposes the views of the fragment_renzheng_laowujigou layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and those choose the concrete subclass. The three-argument inflate, one-argument inflate and
 * one-argument bind fill in DataBindingUtil's default component. The included toolbar is a binding
 * of its own, so the constructor links it to this one.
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

/** Views with an id in R.layout.fragment_renzheng_laowujigou. */
public abstract class FragmentRenzhengLaowujigouBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivYingye;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvTijiao;

  protected FragmentRenzhengLaowujigouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPhone, ImageView ivYingye,
      ToolBarBinding toolbar, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivYingye = ivYingye;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container. It runs after the
    // assignment so the field passed in is already set.
    setContainedBinding(this.toolbar);
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentRenzhengLaowujigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengLaowujigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still takes layout params from
    // root but returns the view unattached.
    return ViewDataBinding.<FragmentRenzhengLaowujigouBinding>inflateInternal(inflater, R.layout.fragment_renzheng_laowujigou, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengLaowujigouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengLaowujigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentRenzhengLaowujigouBinding>inflateInternal(inflater, R.layout.fragment_renzheng_laowujigou, null, false, component);
  }

  @NonNull
  public static FragmentRenzhengLaowujigouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengLaowujigouBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenzhengLaowujigouBinding)bind(component, view, R.layout.fragment_renzheng_laowujigou);
  }
}
