/*
 * Exposes the sliding tab strip and the view pager of the tab_viewpager layout as typed fields,
 * with static factories to inflate the layout or to attach to a view already inflated from it.
 * Each overload that has no component argument fetches DataBindingUtil's default component and
 * delegates to the deprecated overload. That overload passes R.layout.tab_viewpager to
 * ViewDataBinding. The layout has no include, so no contained binding is registered.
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

/** Views with an id in R.layout.tab_viewpager. */
public abstract class TabViewpagerBinding extends ViewDataBinding {
  /**
   * Tab strip for the pages; it is set once in the constructor.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  protected TabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager vp) {
    // Local field count comes from the subclass; it is zero there because nothing in this layout
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only lends layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tab_viewpager and returns the matching binding instance.
    return ViewDataBinding.<TabViewpagerBinding>inflateInternal(inflater, R.layout.tab_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a parent.
    return ViewDataBinding.<TabViewpagerBinding>inflateInternal(inflater, R.layout.tab_viewpager, null, false, component);
  }

  @NonNull
  public static TabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from tab_viewpager, because the binding is chosen
    // by that layout id.
    return (TabViewpagerBinding)bind(component, view, R.layout.tab_viewpager);
  }
}
