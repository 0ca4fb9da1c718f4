/*
 * Exposes typed handles for R.layout.fragment_address_manage: a RecyclerView, a
 * SmartRefreshLayout, a TextView and a ToolBarBinding for the included toolbar. The static inflate
 * and bind overloads build a binding for that layout, and those without a component fill in
 * DataBindingUtil's default before delegating to the deprecated forms that carry the layout id.
 * The protected constructor stores the views a subclass found and registers this binding as the
 * toolbar's container.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_address_manage. */
public abstract class FragmentAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Receives the views located by a subclass; _localFieldCount sets how many observed fields
   * ViewDataBinding tracks.
   */
  protected FragmentAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, ToolBarBinding toolbar,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so the toolbar's pending bindings run through
    // this binding instead of on their own.
    setContainedBinding(this.toolbar);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always describes fragment_address_manage no
    // matter which root is passed.
    return ViewDataBinding.<FragmentAddressManageBinding>inflateInternal(inflater, R.layout.fragment_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view not yet placed in any ViewGroup.
    return ViewDataBinding.<FragmentAddressManageBinding>inflateInternal(inflater, R.layout.fragment_address_manage, null, false, component);
  }

  @NonNull
  public static FragmentAddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Names the layout id so the binding for an existing view of this layout can be resolved and
    // cast.
    return (FragmentAddressManageBinding)bind(component, view, R.layout.fragment_address_manage);
  }
}
