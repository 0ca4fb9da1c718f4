/*
 * Declares typed fields for the views of the item_fensi row and the static factories that create
 * it. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal and return
 * the instance the library builds for it. bind wraps a view that has already been inflated. The
 * shorter overloads fill in the default component and then delegate. The fields are set once in
 * the constructor and never change.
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

/** Views with an id in R.layout.item_fensi. */
public abstract class ItemFensiBinding extends ViewDataBinding {
  /**
   * The row's image view, set once by the constructor.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast, in the same order as the fields.
   */
  protected ItemFensiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvGuanzhu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFensiBinding>inflateInternal(inflater, R.layout.item_fensi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFensiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemFensiBinding>inflateInternal(inflater, R.layout.item_fensi, null, false, component);
  }

  @NonNull
  public static ItemFensiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFensiBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_fensi layout, so that the binding returned for
    // that layout id can be cast.
    return (ItemFensiBinding)bind(component, view, R.layout.item_fensi);
  }
}
