/*
 * Declares tvName and tvPhone, the id views of item_xuanren, and static factories: inflate creates
 * the view tree, and bind wraps one already inflated. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated twin.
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

import com.zb.jigong.R;

/** Views with an id in R.layout.item_xuanren. */
public abstract class ItemXuanrenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Both views come from the subclass, already located in the tree.
   */
  protected ItemXuanrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPhone) {
    // The field count tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemXuanrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; false keeps the new tree detached and uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXuanrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXuanrenBinding>inflateInternal(inflater, R.layout.item_xuanren, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXuanrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXuanrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemXuanrenBinding>inflateInternal(inflater, R.layout.item_xuanren, null, false, component);
  }

  @NonNull
  public static ItemXuanrenBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXuanrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_xuanren.
    return (ItemXuanrenBinding)bind(component, view, R.layout.item_xuanren);
  }
}
