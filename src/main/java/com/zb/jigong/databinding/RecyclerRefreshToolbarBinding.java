/*
 * Exposes the views of the recycler_refresh_toolbar layout as typed fields and gives static ways
 * to get the binding, either by inflating the layout or by attaching to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin, and that twin hands the layout id to ViewDataBinding. The included
 * toolbar is not a plain view but its own ToolBarBinding. It is registered as a contained binding,
 * so this outer binding can push lifecycle and rebind work down to it.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.jigong.R;

/** Views with an id in R.layout.recycler_refresh_toolbar. */
public abstract class RecyclerRefreshToolbarBinding extends ViewDataBinding {
  /**
   * Scrolling list that sits inside refreshLayout; it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  protected RecyclerRefreshToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Marks this binding as the container of the toolbar binding, so the toolbar's rebind work is
    // tied to this one; it must run after the field is assigned.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; with attachToRoot false, root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerRefreshToolbarBinding>inflateInternal(inflater, R.layout.recycler_refresh_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<RecyclerRefreshToolbarBinding>inflateInternal(inflater, R.layout.recycler_refresh_toolbar, null, false, component);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerRefreshToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from recycler_refresh_toolbar, because the lookup is
    // keyed by that layout id.
    return (RecyclerRefreshToolbarBinding)bind(component, view, R.layout.recycler_refresh_toolbar);
  }
}
