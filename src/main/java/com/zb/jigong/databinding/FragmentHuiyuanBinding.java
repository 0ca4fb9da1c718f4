/*
 * Gives typed access to the views of fragment_huiyuan, with factory methods that inflate that
 * layout or wrap an existing view tree. Each overload that takes no component supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with R.layout.fragment_huiyuan. The
 * subclass resolves the views and passes them to the protected constructor, which only stores
 * them. ivBack, ivRight and tvGoumai use classes from com.rey.material.widget. The other text
 * fields are written as android.widget.TextView, because the imported TextView name already refers
 * to the library class.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.TextView;
import com.zb.jigong.R;

public abstract class FragmentHuiyuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The ImageButton here is the imported com.rey.material.widget class, as is the one for ivRight.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivRight;

  @NonNull
  public final ImageView ivTequan;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the library TextView, unlike the fully qualified platform TextView fields below. Code
   * that uses it as a specific type must use the library class.
   */
  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final android.widget.TextView tvRiqi;

  @NonNull
  public final android.widget.TextView tvTequan;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * Parameters arrive in the order the subclass casts them. Swapping two of the same type would
   * still compile, but would wire the wrong view to a field.
   */
  protected FragmentHuiyuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageButton ivBack, ImageButton ivRight, ImageView ivTequan,
      ImageView ivVip, RecyclerView recycler, TextView tvGoumai, android.widget.TextView tvRiqi,
      android.widget.TextView tvTequan, android.widget.TextView tvTitle,
      android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTequan = ivTequan;
    this.ivVip = ivVip;
    this.recycler = recycler;
    this.tvGoumai = tvGoumai;
    this.tvRiqi = tvRiqi;
    this.tvTequan = tvTequan;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  /**
   * With attachToRoot false, the tree is built against root's layout parameters but is not added
   * to root.
   */
  @NonNull
  public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHuiyuanBinding>inflateInternal(inflater, R.layout.fragment_huiyuan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuiyuanBinding>inflateInternal(inflater, R.layout.fragment_huiyuan, null, false, component);
  }

  /**
   * Does not inflate anything. The view must come from fragment_huiyuan, or the cast in the next
   * overload fails.
   */
  public static FragmentHuiyuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuiyuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHuiyuanBinding)bind(component, view, R.layout.fragment_huiyuan);
  }
}
