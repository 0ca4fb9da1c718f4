/*
 * Declares typed fields for the views of the item_geren_gyq row, an image and two text views,
 * along with the static factories that produce the binding. The inflate overloads inflate
 * R.layout.item_geren_gyq through ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated. The overloads without a component pass the default component on. The fields
 * are final and are set only in the constructor.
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

/** Views with an id in R.layout.item_geren_gyq. */
public abstract class ItemGerenGyqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that are already cast, in the same order as the field declarations;
   * _localFieldCount is the count of observable fields the subclass tracks.
   */
  protected ItemGerenGyqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGerenGyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGerenGyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to work out layout parameters and the row is
    // returned unattached.
    return ViewDataBinding.<ItemGerenGyqBinding>inflateInternal(inflater, R.layout.item_geren_gyq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGerenGyqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGerenGyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned row carries no layout parameters from a container.
    return ViewDataBinding.<ItemGerenGyqBinding>inflateInternal(inflater, R.layout.item_geren_gyq, null, false, component);
  }

  @NonNull
  public static ItemGerenGyqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGerenGyqBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_geren_gyq layout for the cast to hold.
    return (ItemGerenGyqBinding)bind(component, view, R.layout.item_geren_gyq);
  }
}
