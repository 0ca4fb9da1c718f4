/*
 * Exposes the ivTuijian image view and the included toolbar binding of fragment_my_share. Static
 * inflate and bind factories hand R.layout.fragment_my_share to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_my_share. */
public abstract class FragmentMyShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTuijian;

  @NonNull
  public final ToolBarBinding toolbar;

  protected FragmentMyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTuijian, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTuijian = ivTuijian;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding. It depends on the assignment just above, so
    // the two lines must stay in this order.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class ViewDataBinding builds, so the result
    // is cast to this type.
    return ViewDataBinding.<FragmentMyShareBinding>inflateInternal(inflater, R.layout.fragment_my_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentMyShareBinding>inflateInternal(inflater, R.layout.fragment_my_share, null, false, component);
  }

  @NonNull
  public static FragmentMyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_my_share tree. A view from another layout gives a
    // different binding, and the cast fails.
    return (FragmentMyShareBinding)bind(component, view, R.layout.fragment_my_share);
  }
}
