/*
 * Holds typed references to the views of the fragment_tab_my layout, and offers static ways to
 * inflate that layout or attach to a view tree already inflated from it, each returning a
 * FragmentTabMyBinding. The overloads that take no component look up the default one and pass it
 * to the deprecated overloads that take one explicitly; those hand R.layout.fragment_tab_my to
 * ViewDataBinding. A concrete subclass finds the views and passes them to the protected
 * constructor. The fields are final, so each one keeps the same view for the life of the binding.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.rey.material.widget.TextView;
import com.zb.jigong.R;

/**
 * Abstract with a protected constructor, so callers get instances only through inflate or bind;
 * the subclass does the view lookup.
 */
public abstract class FragmentTabMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJiav;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SuperTextView tvFankui;

  @NonNull
  public final SuperTextView tvGuanyu;

  @NonNull
  public final SuperTextView tvHuiyuan;

  @NonNull
  public final SuperTextView tvJifen;

  @NonNull
  public final SuperTextView tvLianxi;

  /**
   * The unqualified TextView here is the imported com.rey.material.widget.TextView, as it is for
   * tvQiandao. tvQiugong, tvTime, tvUsername and tvZhaogong are android.widget.TextView. Changing
   * a widget class in the layout means changing the field type here and the matching cast in the
   * subclass.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvQiandao;

  @NonNull
  public final android.widget.TextView tvQiugong;

  @NonNull
  public final SuperTextView tvShiming;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final SuperTextView tvTuijian;

  @NonNull
  public final SuperTextView tvUser;

  @NonNull
  public final android.widget.TextView tvUsername;

  @NonNull
  public final SuperTextView tvXiazai;

  @NonNull
  public final SuperTextView tvXieyi;

  @NonNull
  public final SuperTextView tvYinsi;

  @NonNull
  public final android.widget.TextView tvZhaogong;

  @NonNull
  public final FrameLayout viewAvater;

  @NonNull
  public final RelativeLayout viewInfo;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. _localFieldCount is the
   * number of observed fields the base class tracks; the subclass passes 0.
   */
  protected FragmentTabMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJiav, ImageView ivPhoto, ImageView ivVip, SuperTextView tvFankui,
      SuperTextView tvGuanyu, SuperTextView tvHuiyuan, SuperTextView tvJifen,
      SuperTextView tvLianxi, TextView tvLogout, TextView tvQiandao, android.widget.TextView tvQiugong,
      SuperTextView tvShiming, android.widget.TextView tvTime, SuperTextView tvTuijian, SuperTextView tvUser,
      android.widget.TextView tvUsername, SuperTextView tvXiazai, SuperTextView tvXieyi, SuperTextView tvYinsi,
      android.widget.TextView tvZhaogong, FrameLayout viewAvater, RelativeLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJiav = ivJiav;
    this.ivPhoto = ivPhoto;
    this.ivVip = ivVip;
    this.tvFankui = tvFankui;
    this.tvGuanyu = tvGuanyu;
    this.tvHuiyuan = tvHuiyuan;
    this.tvJifen = tvJifen;
    this.tvLianxi = tvLianxi;
    this.tvLogout = tvLogout;
    this.tvQiandao = tvQiandao;
    this.tvQiugong = tvQiugong;
    this.tvShiming = tvShiming;
    this.tvTime = tvTime;
    this.tvTuijian = tvTuijian;
    this.tvUser = tvUser;
    this.tvUsername = tvUsername;
    this.tvXiazai = tvXiazai;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
    this.tvZhaogong = tvZhaogong;
    this.viewAvater = viewAvater;
    this.viewInfo = viewInfo;
  }

  /**
   * Fetches the default DataBindingComponent, so callers that never set one need not pass it. With
   * attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab_my and returns its binding. This layout id is
    // the only link between the class and its XML.
    return ViewDataBinding.<FragmentTabMyBinding>inflateInternal(inflater, R.layout.fragment_tab_my, root, attachToRoot, component);
  }

  /**
   * For when no parent is known: the overload below passes a null root and attachToRoot false, so
   * the returned root view belongs to no parent.
   */
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMyBinding>inflateInternal(inflater, R.layout.fragment_tab_my, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_tab_my, using the default component
   * as inflate does.
   */
  public static FragmentTabMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for R.layout.fragment_tab_my through
    // the component. It returns a general ViewDataBinding, hence the cast.
    return (FragmentTabMyBinding)bind(component, view, R.layout.fragment_tab_my);
  }
}
