/*
 * Gives typed access to the views with ids in fragment_gongyouquan: a RecyclerView, a
 * SmartRefreshLayout, a TextView and the included toolbar's binding. Static inflate and bind
 * methods produce instances. Those without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * A subclass walks the inflated tree and supplies the views to the protected constructor.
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

/** Views with an id in R.layout.fragment_gongyouquan. */
public abstract class FragmentGongyouquanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView viewFabu;

  protected FragmentGongyouquanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, ToolBarBinding toolbar,
      TextView viewFabu) {
    // The subclass decides the observed field count; the toolbar is the one observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so it is rebound with this one. The call reads
    // this.toolbar, so it must come after that assignment; the viewFabu assignment after it is
    // independent.
    setContainedBinding(this.toolbar);
    this.viewFabu = viewFabu;
  }

  @NonNull
  public static FragmentGongyouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongyouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the new view out of root, which only contributes layout
    // parameters.
    return ViewDataBinding.<FragmentGongyouquanBinding>inflateInternal(inflater, R.layout.fragment_gongyouquan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGongyouquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGongyouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without container layout parameters.
    return ViewDataBinding.<FragmentGongyouquanBinding>inflateInternal(inflater, R.layout.fragment_gongyouquan, null, false, component);
  }

  @NonNull
  public static FragmentGongyouquanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGongyouquanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_gongyouquan.
    return (FragmentGongyouquanBinding)bind(component, view, R.layout.fragment_gongyouquan);
  }
}
