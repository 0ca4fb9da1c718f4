/*
 * Exposes the views of the activity_search layout as typed fields and offers static factories that
 * inflate that layout or bind a view already inflated from it. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, and those hand
 * the layout id to ViewDataBinding. The concrete subclass then fills the fields. The toolbar field
 * is itself a binding for an included layout, so the constructor links it to this binding.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zb.jigong.R;

/** Views with an id in R.layout.activity_search. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, SlidingTabLayout tabLayout, ToolBarBinding toolbar, TextView tvSearch,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Links the nested toolbar binding to this one, so its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot follow LayoutInflater rules: with attachToRoot false the root only
    // supplies layout parameters and the returned tree stays detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is neither attached nor given a
    // parent's layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
