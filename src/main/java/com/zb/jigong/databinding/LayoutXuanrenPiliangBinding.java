/*
 * Declares the views with ids in the xuanren_piliang layout, namely a RecyclerView, a
 * SuperTextView and two TextViews, plus the included toolbar binding. The inflate overloads all
 * reach inflateInternal with R.layout.layout_xuanren_piliang, and bind wraps a view already
 * inflated from it. Overloads with no component argument use DataBindingUtil's default component.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.zb.jigong.R;

/** Views with an id in R.layout.layout_xuanren_piliang. */
public abstract class LayoutXuanrenPiliangBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final SuperTextView tvAdd;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuanxuan;

  /**
   * Fields are taken in name order (recycler, toolbar, tvAdd, tvOk, tvQuanxuan), which the
   * subclass must follow when casting slots.
   */
  protected LayoutXuanrenPiliangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ToolBarBinding toolbar, SuperTextView tvAdd, TextView tvOk,
      TextView tvQuanxuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding; it depends on the field being
    // assigned first.
    setContainedBinding(this.toolbar);
    this.tvAdd = tvAdd;
    this.tvOk = tvOk;
    this.tvQuanxuan = tvQuanxuan;
  }

  @NonNull
  public static LayoutXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutXuanrenPiliangBinding>inflateInternal(inflater, R.layout.layout_xuanren_piliang, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutXuanrenPiliangBinding>inflateInternal(inflater, R.layout.layout_xuanren_piliang, null, false, component);
  }

  @NonNull
  public static LayoutXuanrenPiliangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXuanrenPiliangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_xuanren_piliang.
    return (LayoutXuanrenPiliangBinding)bind(component, view, R.layout.layout_xuanren_piliang);
  }
}
