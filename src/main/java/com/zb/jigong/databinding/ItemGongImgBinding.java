/*
 * Declares the one typed field of the item_gong_img row, a RatioImageView, along with the static
 * factories that create the binding. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.item_gong_img. bind wraps a view that is already inflated. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The field is final and is assigned once, in
 * the constructor.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;
import com.zb.jigong.view.RatioImageView;

/** Views with an id in R.layout.item_gong_img. */
public abstract class ItemGongImgBinding extends ViewDataBinding {
  /**
   * The project's own RatioImageView rather than a plain ImageView; its behaviour is defined in
   * com.zb.jigong.view.
   */
  @NonNull
  public final RatioImageView iv;

  /**
   * The view arrives already cast by the subclass; _localFieldCount is how many observable fields
   * are tracked.
   */
  protected ItemGongImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemGongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemGongImgBinding>inflateInternal(inflater, R.layout.item_gong_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGongImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row's root without container layout parameters.
    return ViewDataBinding.<ItemGongImgBinding>inflateInternal(inflater, R.layout.item_gong_img, null, false, component);
  }

  @NonNull
  public static ItemGongImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGongImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_gong_img layout so that the result can
    // be cast.
    return (ItemGongImgBinding)bind(component, view, R.layout.item_gong_img);
  }
}
