/*
 * Declares the id-bearing views of item_huiyuan as public final fields and offers static ways to
 * get a binding. The inflate overloads create the view tree from that layout, and the bind
 * overloads attach to a tree that already exists. The forms without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which take the
 * component directly.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.item_huiyuan. */
public abstract class ItemHuiyuanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView tvMaijia;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Subclasses pass the views already looked up from the tree; the count is how many fields the
   * binding observes.
   */
  protected ItemHuiyuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView tvMaijia, TextView tvTime, TextView tvYuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvMaijia = tvMaijia;
    this.tvTime = tvTime;
    this.tvYuanjia = tvYuanjia;
  }

  @NonNull
  public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuiyuanBinding>inflateInternal(inflater, R.layout.item_huiyuan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemHuiyuanBinding>inflateInternal(inflater, R.layout.item_huiyuan, null, false, component);
  }

  @NonNull
  public static ItemHuiyuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuiyuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from item_huiyuan.
    return (ItemHuiyuanBinding)bind(component, view, R.layout.item_huiyuan);
  }
}
