/*
 * Exposes the id'd views of fragment_my_userinfo: an image view, the included toolbar binding and
 * three SuperTextView rows. Its static factories create or attach bindings for that layout. The
 * inflate variants resolve through ViewDataBinding.inflateInternal, and the bind variants through
 * ViewDataBinding.bind. Both are keyed by R.layout.fragment_my_userinfo and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_my_userinfo. */
public abstract class FragmentMyUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvPhone;

  @NonNull
  public final SuperTextView tvXingbie;

  /**
   * Parameters after _localFieldCount follow field order: iv, toolbar, tvName, tvPhone, tvXingbie.
   * A subclass must pass its views in exactly this order.
   */
  protected FragmentMyUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ToolBarBinding toolbar, SuperTextView tvName, SuperTextView tvPhone,
      SuperTextView tvXingbie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.toolbar = toolbar;
    // Links the nested toolbar binding only after this.toolbar holds it, so invalidation and
    // execution reach the included layout.
    setContainedBinding(this.toolbar);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvXingbie = tvXingbie;
  }

  @NonNull
  public static FragmentMyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree inside or onto root depending on attachToRoot, then returns the binding for
    // its root.
    return ViewDataBinding.<FragmentMyUserinfoBinding>inflateInternal(inflater, R.layout.fragment_my_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMyUserinfoBinding>inflateInternal(inflater, R.layout.fragment_my_userinfo, null, false, component);
  }

  @NonNull
  public static FragmentMyUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of fragment_my_userinfo.
    return (FragmentMyUserinfoBinding)bind(component, view, R.layout.fragment_my_userinfo);
  }
}
