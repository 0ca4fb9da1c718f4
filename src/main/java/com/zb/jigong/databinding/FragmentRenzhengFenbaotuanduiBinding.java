/*
 * Holds typed references to the views of the fragment_renzheng_fenbaotuandui layout, including a
 * LinearLayout container and a Switch. It offers static factories that inflate that layout or
 * attach to an existing view. Each factory ends in ViewDataBinding, which builds the concrete
 * subclass, and that subclass's constructor fills these final fields once. The included toolbar is
 * kept as a child binding, so its rebind requests pass through this one.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_renzheng_fenbaotuandui. */
public abstract class FragmentRenzhengFenbaotuanduiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerGongzhong;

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

  @NonNull
  public final ImageView ivZizhi;

  @NonNull
  public final Switch switchBtn;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTijiao;

  /**
   * Receives views already located and cast by the subclass. The local field count is how many
   * fields the base class observes.
   */
  protected FragmentRenzhengFenbaotuanduiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerGongzhong, EditText etName, EditText etPhone,
      EditText etShenfenzheng, ImageView ivFanmian, ImageView ivZhengmian, ImageView ivZizhi,
      Switch switchBtn, ToolBarBinding toolbar, TextView tvAdd, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGongzhong = containerGongzhong;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenfenzheng = etShenfenzheng;
    this.ivFanmian = ivFanmian;
    this.ivZhengmian = ivZhengmian;
    this.ivZizhi = ivZizhi;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
    // Runs after the assignment and makes this binding the toolbar's parent, so toolbar rebind
    // requests go through here.
    setContainedBinding(this.toolbar);
    this.tvAdd = tvAdd;
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentRenzhengFenbaotuanduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, the parent only gives
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengFenbaotuanduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenzhengFenbaotuanduiBinding>inflateInternal(inflater, R.layout.fragment_renzheng_fenbaotuandui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengFenbaotuanduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengFenbaotuanduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentRenzhengFenbaotuanduiBinding>inflateInternal(inflater, R.layout.fragment_renzheng_fenbaotuandui, null, false, component);
  }

  @NonNull
  public static FragmentRenzhengFenbaotuanduiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengFenbaotuanduiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_renzheng_fenbaotuandui.
    return (FragmentRenzhengFenbaotuanduiBinding)bind(component, view, R.layout.fragment_renzheng_fenbaotuandui);
  }
}
