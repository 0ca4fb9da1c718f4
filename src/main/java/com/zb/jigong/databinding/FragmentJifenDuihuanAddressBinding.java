/*
 * Exposes the views of the fragment_jifen_duihuan_address layout as typed final fields, and offers
 * static factories that inflate that layout or bind to an already inflated one. A subclass finds
 * the views and passes them to the protected constructor, which stores them. The constructor also
 * registers the included toolbar binding as a child, so the toolbar's rebinds go through this
 * binding. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to the overload that calls into ViewDataBinding with this layout's resource id.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

@SuppressWarnings("unchecked")
public abstract class FragmentJifenDuihuanAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShangpin;

  /**
   * This is the binding object of the included toolbar layout, not a view; reach its views through
   * its own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * This and the three fields below use com.rey.material.widget.TextView, not the platform
   * TextView used by tvAddress and its siblings, so a subclass must cast its views to the matching
   * class.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvDuihuan;

  @NonNull
  public final com.rey.material.widget.TextView tvJifen;

  @NonNull
  public final com.rey.material.widget.TextView tvShangpinJiazhi;

  @NonNull
  public final com.rey.material.widget.TextView tvShangpinName;

  @NonNull
  public final RelativeLayout viewAddress;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments must come
   * in the order declared here, since the subclass passes them by position.
   */
  protected FragmentJifenDuihuanAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, ImageView ivAddress, ImageView ivMore,
      ImageView ivShangpin, ToolBarBinding toolbar, TextView tvAddress, TextView tvAddressName,
      TextView tvAddressPhone, com.rey.material.widget.TextView tvDuihuan,
      com.rey.material.widget.TextView tvJifen, com.rey.material.widget.TextView tvShangpinJiazhi,
      com.rey.material.widget.TextView tvShangpinName, RelativeLayout viewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivAddress = ivAddress;
    this.ivMore = ivMore;
    this.ivShangpin = ivShangpin;
    this.toolbar = toolbar;
    // Marks this binding as the toolbar's container, so a rebind the toolbar asks for is routed
    // through this one. It must run after the field is assigned, because it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvDuihuan = tvDuihuan;
    this.tvJifen = tvJifen;
    this.tvShangpinJiazhi = tvShangpinJiazhi;
    this.tvShangpinName = tvShangpinName;
    this.viewAddress = viewAddress;
  }

  @NonNull
  public static FragmentJifenDuihuanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree. When attachToRoot is true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJifenDuihuanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller choose the binding component instead of the
    // default.
    return ViewDataBinding.<FragmentJifenDuihuanAddressBinding>inflateInternal(inflater, R.layout.fragment_jifen_duihuan_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJifenDuihuanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJifenDuihuanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is inflated without a parent and without layout
    // parameters from one.
    return ViewDataBinding.<FragmentJifenDuihuanAddressBinding>inflateInternal(inflater, R.layout.fragment_jifen_duihuan_address, null, false, component);
  }

  public static FragmentJifenDuihuanAddressBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout's tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJifenDuihuanAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by this layout's id and returns a general binding, which is cast
    // to this type.
    return (FragmentJifenDuihuanAddressBinding)bind(component, view, R.layout.fragment_jifen_duihuan_address);
  }
}
