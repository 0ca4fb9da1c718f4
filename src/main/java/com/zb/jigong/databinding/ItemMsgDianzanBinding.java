/*
 * Gives typed access to the two ImageViews and five TextViews with ids in item_msg_dianzan, plus
 * static factories that either inflate that layout or bind an already inflated tree. The overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads that take it, so the layout id appears only in those.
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

/** Views with an id in R.layout.item_msg_dianzan. */
public abstract class ItemMsgDianzanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes views it has already cast from the mapped tree; iv and ivInfo must be
   * ImageViews and the rest TextViews.
   */
  protected ItemMsgDianzanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivInfo, TextView tvContent, TextView tvInfoContent,
      TextView tvInfoName, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivInfo = ivInfo;
    this.tvContent = tvContent;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoName = tvInfoName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMsgDianzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true attaches the new tree under root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgDianzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgDianzanBinding>inflateInternal(inflater, R.layout.item_msg_dianzan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgDianzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgDianzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemMsgDianzanBinding>inflateInternal(inflater, R.layout.item_msg_dianzan, null, false, component);
  }

  @NonNull
  public static ItemMsgDianzanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgDianzanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must come from item_msg_dianzan.
    return (ItemMsgDianzanBinding)bind(component, view, R.layout.item_msg_dianzan);
  }
}
