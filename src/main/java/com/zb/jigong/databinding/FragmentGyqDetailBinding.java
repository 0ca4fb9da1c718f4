/*
 * Gives typed access to the views of the fragment_gyq_detail layout, and creates instances by
 * inflating that layout or by wrapping a view tree that already exists. Each overload that takes
 * no component fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_gyq_detail. The concrete subclass resolves the views and hands them to the
 * protected constructor, which stores each one in a final field. The toolbar field holds the
 * binding of an included layout rather than a plain view.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.jigong.R;

public abstract class FragmentGyqDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDianzan;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerPinglun;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Its views are reached through this nested binding rather than through fields of this class.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHaoyou;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 1, for the toolbar.
   */
  protected FragmentGyqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDianzan, ImageView imgAvatar, RecyclerView recyclerPhoto,
      RecyclerView recyclerPinglun, SmartRefreshLayout refreshLayout, ToolBarBinding toolbar,
      TextView tvDianzan, TextView tvHaoyou, TextView tvNeirong, TextView tvTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDianzan = btnDianzan;
    this.imgAvatar = imgAvatar;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerPinglun = recyclerPinglun;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Registers the included binding as a child so that lifecycle and rebinds reach it. It runs
    // after the assignment so that the stored toolbar object is the one registered.
    setContainedBinding(this.toolbar);
    this.tvDianzan = tvDianzan;
    this.tvHaoyou = tvHaoyou;
    this.tvNeirong = tvNeirong;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root can
   * still supply layout parameters.
   */
  @NonNull
  public static FragmentGyqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGyqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGyqDetailBinding>inflateInternal(inflater, R.layout.fragment_gyq_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static FragmentGyqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGyqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGyqDetailBinding>inflateInternal(inflater, R.layout.fragment_gyq_detail, null, false, component);
  }

  /**
   * Does not inflate anything. The view must come from fragment_gyq_detail, or the cast in the
   * next overload fails.
   */
  public static FragmentGyqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGyqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGyqDetailBinding)bind(component, view, R.layout.fragment_gyq_detail);
  }
}
