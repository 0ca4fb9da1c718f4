/*
 * Exposes the views of fragment_tab_viewpager, a SlidingTabLayout and a ViewPager, together with
 * the binding of an included toolbar layout. It also provides the static inflate and bind entry
 * points. The toolbar is held as its own ToolBarBinding rather than as a view, and the constructor
 * links that binding to this one as a contained child. Overloads without a component fetch the
 * default one and pass it to the deprecated ones, which name R.layout.fragment_tab_viewpager.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zb.jigong.R;

public abstract class FragmentTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Binding of the included tool_bar layout; the toolbar's views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  protected FragmentTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ToolBarBinding toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.vp = vp;
  }

  @NonNull
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tab_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentTabViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tab_viewpager, null, false, component);
  }

  public static FragmentTabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns.
    return (FragmentTabViewpagerBinding)bind(component, view, R.layout.fragment_tab_viewpager);
  }
}
