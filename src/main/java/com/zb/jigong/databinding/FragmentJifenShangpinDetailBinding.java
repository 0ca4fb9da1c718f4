/*
 * Holds typed references to the views of the fragment_jifen_shangpin_detail layout and provides
 * the static entry points that inflate or bind it. A subclass locates the views and passes them to
 * the constructor, which stores them and attaches the included toolbar binding as a child. Each
 * short overload fills in DataBindingUtil's default component and forwards to an overload that
 * names this layout's resource id.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;
import com.zb.jigong.R;
import com.zb.jigong.view.RatioImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentJifenShangpinDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  /**
   * Uses the app's RatioImageView rather than a platform ImageView, so the subclass must cast its
   * view to this class.
   */
  @NonNull
  public final RatioImageView iv;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * TextView here is the import from com.rey.material.widget, so all four text fields are that
   * class, not android.widget.TextView.
   */
  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvJiazhi;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive by position, so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentJifenShangpinDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, RatioImageView iv, ToolBarBinding toolbar,
      TextView tvDuihuan, TextView tvJiazhi, TextView tvJifen, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.iv = iv;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests pass through
    // this one. It needs the field already assigned.
    setContainedBinding(this.toolbar);
    this.tvDuihuan = tvDuihuan;
    this.tvJiazhi = tvJiazhi;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentJifenShangpinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJifenShangpinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJifenShangpinDetailBinding>inflateInternal(inflater, R.layout.fragment_jifen_shangpin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJifenShangpinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJifenShangpinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentJifenShangpinDetailBinding>inflateInternal(inflater, R.layout.fragment_jifen_shangpin_detail, null, false, component);
  }

  public static FragmentJifenShangpinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJifenShangpinDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind for this layout id is cast to this binding type.
    return (FragmentJifenShangpinDetailBinding)bind(component, view, R.layout.fragment_jifen_shangpin_detail);
  }
}
