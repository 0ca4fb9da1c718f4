/*
 * Typed access to fragment_tab_order, which holds a SegmentTabLayout and a FrameLayout, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Overloads
 * without a component fetch the default one and pass it to the deprecated overloads, which hand
 * R.layout.fragment_tab_order to ViewDataBinding.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.zb.jigong.R;

/**
 * Abstract; a subclass finds the two views and passes them to the protected constructor.
 */
public abstract class FragmentTabOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final SegmentTabLayout tl;

  /**
   * Both fields are final and set only here, so they stay tied to the view tree the binding was
   * made for.
   */
  protected FragmentTabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChange, SegmentTabLayout tl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.tl = tl;
  }

  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabOrderBinding>inflateInternal(inflater, R.layout.fragment_tab_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentTabOrderBinding>inflateInternal(inflater, R.layout.fragment_tab_order, null, false, component);
  }

  public static FragmentTabOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (FragmentTabOrderBinding)bind(component, view, R.layout.fragment_tab_order);
  }
}
