/*
 * Gives typed access to the fourteen id'd views of fragment_mygong_detail and to its included
 * toolbar binding. Static inflate and bind factories create these bindings from
 * R.layout.fragment_mygong_detail. The public overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller pass a component.
 * All of them return the object that ViewDataBinding resolves for that layout id, and the fields
 * are final once the constructor has run.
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

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_mygong_detail. */
public abstract class FragmentMygongDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of an included layout, not a view. Its own views are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvDaiyu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvFabushijian;

  @NonNull
  public final TextView tvGongzhong;

  @NonNull
  public final TextView tvGongzuojingyan;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvLianxidianhua;

  @NonNull
  public final TextView tvLianxiren;

  @NonNull
  public final TextView tvTingzhi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXinzi;

  /**
   * The fifteen view arguments come in field order: recycler, toolbar, then the text views sorted
   * by name from tvDaiyu to tvXinzi. A subclass must supply its slots in this same order, or views
   * land in the wrong fields without any type error, since thirteen of them are TextView.
   */
  protected FragmentMygongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ToolBarBinding toolbar, TextView tvDaiyu, TextView tvDelete,
      TextView tvDiqu, TextView tvFabushijian, TextView tvGongzhong, TextView tvGongzuojingyan,
      TextView tvJianjie, TextView tvJiesuan, TextView tvLianxidianhua, TextView tvLianxiren,
      TextView tvTingzhi, TextView tvTitle, TextView tvXinzi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Needs this.toolbar already assigned. It makes the included binding execute and invalidate
    // together with this one.
    setContainedBinding(this.toolbar);
    this.tvDaiyu = tvDaiyu;
    this.tvDelete = tvDelete;
    this.tvDiqu = tvDiqu;
    this.tvFabushijian = tvFabushijian;
    this.tvGongzhong = tvGongzhong;
    this.tvGongzuojingyan = tvGongzuojingyan;
    this.tvJianjie = tvJianjie;
    this.tvJiesuan = tvJiesuan;
    this.tvLianxidianhua = tvLianxidianhua;
    this.tvLianxiren = tvLianxiren;
    this.tvTingzhi = tvTingzhi;
    this.tvTitle = tvTitle;
    this.tvXinzi = tvXinzi;
  }

  @NonNull
  public static FragmentMygongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMygongDetailBinding>inflateInternal(inflater, R.layout.fragment_mygong_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMygongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMygongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no layout parameters from one.
    return ViewDataBinding.<FragmentMygongDetailBinding>inflateInternal(inflater, R.layout.fragment_mygong_detail, null, false, component);
  }

  @NonNull
  public static FragmentMygongDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMygongDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast unless view is the root of fragment_my_dataset tree.
    return (FragmentMygongDetailBinding)bind(component, view, R.layout.fragment_mygong_detail);
  }
}
