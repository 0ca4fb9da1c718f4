/*
 * Declares typed fields for the avatar image and three text views of the item_gyq_detail_pinglun
 * row, along with its static factories. inflate creates the row from
 * R.layout.item_gyq_detail_pinglun through ViewDataBinding.inflateInternal. bind wraps a view that
 * is already inflated. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The four fields are final and are set once in the
 * constructor.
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

/** Views with an id in R.layout.item_gyq_detail_pinglun. */
public abstract class ItemGyqDetailPinglunBinding extends ViewDataBinding {
  /**
   * The avatar image; the other three views are text.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvTime;

  /**
   * Views come already cast, in field order: avatar, name, content, time; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemGyqDetailPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvName, TextView tvNeirong, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
    this.tvNeirong = tvNeirong;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGyqDetailPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGyqDetailPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters.
    return ViewDataBinding.<ItemGyqDetailPinglunBinding>inflateInternal(inflater, R.layout.item_gyq_detail_pinglun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGyqDetailPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGyqDetailPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row gets no container layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ItemGyqDetailPinglunBinding>inflateInternal(inflater, R.layout.item_gyq_detail_pinglun, null, false, component);
  }

  @NonNull
  public static ItemGyqDetailPinglunBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGyqDetailPinglunBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_gyq_detail_pinglun layout so that the
    // cast holds.
    return (ItemGyqDetailPinglunBinding)bind(component, view, R.layout.item_gyq_detail_pinglun);
  }
}
