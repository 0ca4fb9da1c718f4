/*
 * Gives typed access to the views of the fragment_msg_detail layout, namely a RatioImageView,
 * three platform TextViews and the included toolbar binding, plus static entry points that inflate
 * or bind it. The constructor stores the views a subclass found and registers the toolbar binding
 * as a child, so its rebinds go through this one. Overloads without a component use
 * DataBindingUtil's default component and forward to those naming the layout's resource id.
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
import com.zb.jigong.view.RatioImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView iv;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Here TextView is android.widget.TextView, not the material class that other screens' bindings
   * use.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are passed by position, in this exact order.
   */
  protected FragmentMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView iv, ToolBarBinding toolbar, TextView tvInfo, TextView tvShijian,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.toolbar = toolbar;
    // Sets this binding as the toolbar's container. It must come after the field is assigned.
    setContainedBinding(this.toolbar);
    this.tvInfo = tvInfo;
    this.tvShijian = tvShijian;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgDetailBinding>inflateInternal(inflater, R.layout.fragment_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentMsgDetailBinding>inflateInternal(inflater, R.layout.fragment_msg_detail, null, false, component);
  }

  public static FragmentMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree of this layout and casts the generic result.
    return (FragmentMsgDetailBinding)bind(component, view, R.layout.fragment_msg_detail);
  }
}
