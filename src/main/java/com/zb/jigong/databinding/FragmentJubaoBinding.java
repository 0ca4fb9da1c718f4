/*
 * Gives typed access to the views of the fragment_jubao layout: a text button, a container, an
 * input field, a list and the included toolbar binding. It also offers the static inflate and bind
 * entry points for that layout. The constructor stores the views a subclass found and registers
 * the toolbar binding as a child. Short overloads fill in DataBindingUtil's default component and
 * forward to the ones naming the layout id.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;
import com.zb.jigong.R;

@SuppressWarnings("unchecked")
public abstract class FragmentJubaoBinding extends ViewDataBinding {
  /**
   * Declared as com.rey.material.widget.TextView through the import, so the subclass cast must use
   * that class.
   */
  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etNeirong;

  /**
   * Only the view is held here; an adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The views are positional, so a subclass must pass them in this order.
   */
  protected FragmentJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFabu, RelativeLayout container, EditText etNeirong, RecyclerView recycler,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFabu = btnFabu;
    this.container = container;
    this.etNeirong = etNeirong;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
    // routed here. The field must be set first.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJubaoBinding>inflateInternal(inflater, R.layout.fragment_jubao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate a detached tree that the caller must add to a parent.
    return ViewDataBinding.<FragmentJubaoBinding>inflateInternal(inflater, R.layout.fragment_jubao, null, false, component);
  }

  public static FragmentJubaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout and casts the generic result to this type.
    return (FragmentJubaoBinding)bind(component, view, R.layout.fragment_jubao);
  }
}
