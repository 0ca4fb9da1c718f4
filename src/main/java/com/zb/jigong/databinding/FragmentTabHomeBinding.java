/*
 * Holds typed references to the views of fragment_tab_home, which are a Banner, a SegmentTabLayout
 * with a ViewPager, three TextViews, a search field and a fab TextView, along with the static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal on R.layout.fragment_tab_home, and every bind overload ends in
 * ViewDataBinding.bind on the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentTabHomeBindingImpl supplies the views to the
 * protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.youth.banner.Banner;
import com.zb.jigong.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView fab;

  @NonNull
  public final SegmentTabLayout tl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Unlike tv1 to tv3, which are android.widget.TextView, this field uses the com.rey.material
   * widget of the same name.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView fab, SegmentTabLayout tl, TextView tv1, TextView tv2, TextView tv3,
      com.rey.material.widget.TextView tvSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fab = fab;
    this.tl = tl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_home inflation; if it already has a binding,
    // that binding is returned.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
