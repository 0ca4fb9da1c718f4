/*
 * Holds typed references to the views of the fragment_renzheng_jianzhugongsi layout, seven
 * EditText fields among them. It offers static factories that inflate the layout or attach to an
 * existing view. All factories lead to ViewDataBinding, which builds the concrete subclass whose
 * constructor sets these final fields once. The included toolbar is a child binding whose rebind
 * requests pass through this one.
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

/** Views with an id in R.layout.fragment_renzheng_jianzhugongsi. */
public abstract class FragmentRenzhengJianzhugongsiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGongsimingcheng;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShenfenzheng;

  @NonNull
  public final EditText etTongyidaima;

  @NonNull
  public final EditText etYingyefanwei;

  @NonNull
  public final EditText etZhuyaoyeji;

  @NonNull
  public final ImageView ivFanmian;

  @NonNull
  public final ImageView ivZhengmian;

  @NonNull
  public final ImageView ivZizhi;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvTijiao;

  /**
   * Views arrive already cast, in this parameter order. A subclass passing two EditText views in
   * swapped order would put them in the wrong fields with no type error.
   */
  protected FragmentRenzhengJianzhugongsiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGongsimingcheng, EditText etName, EditText etPhone,
      EditText etShenfenzheng, EditText etTongyidaima, EditText etYingyefanwei,
      EditText etZhuyaoyeji, ImageView ivFanmian, ImageView ivZhengmian, ImageView ivZizhi,
      ToolBarBinding toolbar, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGongsimingcheng = etGongsimingcheng;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenfenzheng = etShenfenzheng;
    this.etTongyidaima = etTongyidaima;
    this.etYingyefanwei = etYingyefanwei;
    this.etZhuyaoyeji = etZhuyaoyeji;
    this.ivFanmian = ivFanmian;
    this.ivZhengmian = ivZhengmian;
    this.ivZizhi = ivZizhi;
    this.toolbar = toolbar;
    // Called after the field is set, so the toolbar binding knows this one as its parent.
    setContainedBinding(this.toolbar);
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentRenzhengJianzhugongsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengJianzhugongsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenzhengJianzhugongsiBinding>inflateInternal(inflater, R.layout.fragment_renzheng_jianzhugongsi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengJianzhugongsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengJianzhugongsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and no attach, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<FragmentRenzhengJianzhugongsiBinding>inflateInternal(inflater, R.layout.fragment_renzheng_jianzhugongsi, null, false, component);
  }

  @NonNull
  public static FragmentRenzhengJianzhugongsiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengJianzhugongsiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_renzheng_jianzhugongsi.
    return (FragmentRenzhengJianzhugongsiBinding)bind(component, view, R.layout.fragment_renzheng_jianzhugongsi);
  }
}
