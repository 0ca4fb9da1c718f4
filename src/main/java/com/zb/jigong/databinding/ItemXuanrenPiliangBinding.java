/*
 * Exposes iv, tvName and tvPhone from item_xuanren_piliang, plus static factories that either
 * inflate that layout or bind an already inflated tree. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which are the only ones that
 * name the layout id.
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

/** Views with an id in R.layout.item_xuanren_piliang. */
public abstract class ItemXuanrenPiliangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The subclass supplies the views already cast: iv as an ImageView and the other two as
   * TextViews.
   */
  protected ItemXuanrenPiliangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvName, TextView tvPhone) {
    // The count is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the new tree under root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXuanrenPiliangBinding>inflateInternal(inflater, R.layout.item_xuanren_piliang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXuanrenPiliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ItemXuanrenPiliangBinding>inflateInternal(inflater, R.layout.item_xuanren_piliang, null, false, component);
  }

  @NonNull
  public static ItemXuanrenPiliangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXuanrenPiliangBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_xuanren_piliang for the cast to hold.
    return (ItemXuanrenPiliangBinding)bind(component, view, R.layout.item_xuanren_piliang);
  }
}
