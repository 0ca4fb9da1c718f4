/*
 * Exposes the toolbar, tvStatus and tvTijiao views of the fragment_renzheng_status layout and
 * offers static factories to inflate or bind that layout. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_renzheng_status.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * toolbar field is itself a binding and is linked to this one as its container.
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

/** Views with an id in R.layout.fragment_renzheng_status. */
public abstract class FragmentRenzhengStatusBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTijiao;

  protected FragmentRenzhengStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarBinding toolbar, TextView tvStatus, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar must be linked as a contained binding once it is stored, so the container and
    // the toolbar act together when a rebind is needed.
    setContainedBinding(this.toolbar);
    this.tvStatus = tvStatus;
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentRenzhengStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenzhengStatusBinding>inflateInternal(inflater, R.layout.fragment_renzheng_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentRenzhengStatusBinding>inflateInternal(inflater, R.layout.fragment_renzheng_status, null, false, component);
  }

  @NonNull
  public static FragmentRenzhengStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_renzheng_status.
    return (FragmentRenzhengStatusBinding)bind(component, view, R.layout.fragment_renzheng_status);
  }
}
