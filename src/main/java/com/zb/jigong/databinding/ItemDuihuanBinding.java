/*
 * Exposes the five views of the item_duihuan layout, one image view and four text views, as final
 * fields. Static factories inflate that layout or bind a view already inflated from it. All of
 * them route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_duihuan, and the overloads without a component fill in DataBindingUtil's default
 * one. No included binding exists here, so the constructor only stores the views.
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

import com.zb.jigong.R;

/** Views with an id in R.layout.item_duihuan. */
public abstract class ItemDuihuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  protected ItemDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvAddress, TextView tvName, TextView tvPhone, TextView tvTitle) {
    // The local field count is handed to the base class unchanged. Views are stored in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, passing attachToRoot false still gives the row layout params from
    // root without adding it. This suits list items.
    return ViewDataBinding.<ItemDuihuanBinding>inflateInternal(inflater, R.layout.item_duihuan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view gets no layout params until it is added somewhere.
    return ViewDataBinding.<ItemDuihuanBinding>inflateInternal(inflater, R.layout.item_duihuan, null, false, component);
  }

  @NonNull
  public static ItemDuihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_duihuan. The cast fails for views
    // from any other layout.
    return (ItemDuihuanBinding)bind(component, view, R.layout.item_duihuan);
  }
}
