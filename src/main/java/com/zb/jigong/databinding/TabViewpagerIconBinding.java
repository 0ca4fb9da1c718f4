/*
 * Exposes the icon tab bar, the included toolbar and the view pager of the tab_viewpager_icon
 * layout as typed fields, with static factories to inflate or bind it. The overloads without a
 * component argument add DataBindingUtil's default component and forward to the deprecated ones.
 * Those pass R.layout.tab_viewpager_icon to ViewDataBinding. The toolbar comes as its own
 * ToolBarBinding and is registered as a contained binding right after it is assigned.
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

import com.flyco.tablayout.CommonTabLayout;
import com.zb.jigong.R;

/** Views with an id in R.layout.tab_viewpager_icon. */
public abstract class TabViewpagerIconBinding extends ViewDataBinding {
  /**
   * Icon tab bar, a different widget class from the sliding tab strip of tab_viewpager.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  protected TabViewpagerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ToolBarBinding toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Must follow the toolbar assignment; it makes this binding the container of the toolbar
    // binding.
    setContainedBinding(this.toolbar);
    this.vp = vp;
  }

  @NonNull
  public static TabViewpagerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added here; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewpagerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tab_viewpager_icon and returns the binding registered for it.
    return ViewDataBinding.<TabViewpagerIconBinding>inflateInternal(inflater, R.layout.tab_viewpager_icon, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewpagerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewpagerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller must attach the returned root view.
    return ViewDataBinding.<TabViewpagerIconBinding>inflateInternal(inflater, R.layout.tab_viewpager_icon, null, false, component);
  }

  @NonNull
  public static TabViewpagerIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewpagerIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from tab_viewpager_icon, because the lookup uses that layout id.
    return (TabViewpagerIconBinding)bind(component, view, R.layout.tab_viewpager_icon);
  }
}
