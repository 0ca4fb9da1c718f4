/*
 * Exposes the four id'd views of the conversation layout as typed fields and offers static
 * factories that inflate the layout or bind an existing view of it. The field ivJuBao holds a
 * TextView, not an ImageView, so code using it must treat it as text. The plain factories add
 * DataBindingUtil's default component and call the deprecated overloads, which pass the layout id
 * to ViewDataBinding.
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

/** Views with an id in R.layout.conversation. */
public abstract class ConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivJuBao;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; the subclass picks which mapped slot feeds each parameter.
   */
  protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivJuBao, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivJuBao = ivJuBao;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters to the returned tree.
    return ViewDataBinding.<ConversationBinding>inflateInternal(inflater, R.layout.conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree without parent layout parameters.
    return ViewDataBinding.<ConversationBinding>inflateInternal(inflater, R.layout.conversation, null, false, component);
  }

  @NonNull
  public static ConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from conversation.
    return (ConversationBinding)bind(component, view, R.layout.conversation);
  }
}
