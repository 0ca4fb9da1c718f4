/*
 * Holds typed references to the views of the fragment_renzheng_geren layout and provides static
 * factories that inflate it or attach to an existing view. The factories all go through
 * ViewDataBinding, which constructs the concrete subclass, and the final fields are filled once
 * there. The included toolbar is stored as a child binding.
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

/** Views with an id in R.layout.fragment_renzheng_geren. */
public abstract class FragmentRenzhengGerenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShenfenzheng;

  @NonNull
  public final ImageView ivFanmian;

  @NonNull
  public final ImageView ivZhengmian;

  /**
   * Nested binding for the included toolbar; its views are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvGongzhong;

  @NonNull
  public final TextView tvTijiao;

  /**
   * Takes the views in this exact order from the subclass, which has already found and cast them.
   */
  protected FragmentRenzhengGerenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etShenfenzheng, ImageView ivFanmian,
      ImageView ivZhengmian, ToolBarBinding toolbar, TextView tvGongzhong, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenfenzheng = etShenfenzheng;
    this.ivFanmian = ivFanmian;
    this.ivZhengmian = ivZhengmian;
    this.toolbar = toolbar;
    // Links the toolbar binding to this parent once the field is set, so its rebind requests route
    // through here.
    setContainedBinding(this.toolbar);
    this.tvGongzhong = tvGongzhong;
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenzhengGerenBinding>inflateInternal(inflater, R.layout.fragment_renzheng_geren, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a view hierarchy.
    return ViewDataBinding.<FragmentRenzhengGerenBinding>inflateInternal(inflater, R.layout.fragment_renzheng_geren, null, false, component);
  }

  @NonNull
  public static FragmentRenzhengGerenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengGerenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_renzheng_geren.
    return (FragmentRenzhengGerenBinding)bind(component, view, R.layout.fragment_renzheng_geren);
  }
}
