/*
 * Binding for activity_contacts, exposing the contacts RecyclerView, the SideBar and the included
 * tool_bar layout. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_contacts, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.zb.jigong.R;
import com.zb.jigong.view.SideBar;

/** Views with an id in R.layout.activity_contacts. */
public abstract class ActivityContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SideBar sideBar;

  /**
   * This is a binding, not a view: it belongs to the tool_bar layout pulled in by an include, and
   * its getRoot() is the included view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The implementation passes 1 as _localFieldCount, the toolbar being its one observed field.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContacts, SideBar sideBar, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContacts = rvContacts;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    // Registers toolbar as a child of this binding; the implementation also passes invalidation,
    // rebinding and the lifecycle owner on to it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_contacts.
    return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
  }
}
