/*
 * Declares typed fields for the three text views of the item_goumaijilu row and the static
 * factories that create the binding. inflate produces the row from R.layout.item_goumaijilu
 * through ViewDataBinding.inflateInternal. bind wraps an existing view. The overloads without a
 * component use the default component and forward the call. The fields are assigned once in the
 * constructor and are final.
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

/** Views with an id in R.layout.item_goumaijilu. */
public abstract class ItemGoumaijiluBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes text views already cast by the subclass, in field order (money, time, title);
   * _localFieldCount counts the observable fields tracked.
   */
  protected ItemGoumaijiluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGoumaijiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoumaijiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemGoumaijiluBinding>inflateInternal(inflater, R.layout.item_goumaijilu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoumaijiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoumaijiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned without layout parameters from a container.
    return ViewDataBinding.<ItemGoumaijiluBinding>inflateInternal(inflater, R.layout.item_goumaijilu, null, false, component);
  }

  @NonNull
  public static ItemGoumaijiluBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoumaijiluBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_goumaijilu layout so that the cast succeeds.
    return (ItemGoumaijiluBinding)bind(component, view, R.layout.item_goumaijilu);
  }
}
