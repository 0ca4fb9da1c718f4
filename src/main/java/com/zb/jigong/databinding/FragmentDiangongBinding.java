/*
 * Gives typed fields for the eleven views of fragment_diangong: a RelativeLayout container, a
 * LinearLayout viewMoney, a platform EditText etMoney and eight material-library TextViews. The
 * layout has no include, so every field is a plain view. The constructor only stores them. The
 * inflate and bind overloads go through ViewDataBinding with R.layout.fragment_diangong, and the
 * plain ones supply DataBindingUtil's default component.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;
import com.zb.jigong.R;

public abstract class FragmentDiangongBinding extends ViewDataBinding {
  /**
   * Typed as the material TextView, so callers get that class's API rather than a Button's.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RelativeLayout container;

  /**
   * The platform EditText, unlike the material EditText used by fragment_change_phone.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvJiaban;

  @NonNull
  public final TextView tvJiabanBiaozhun;

  @NonNull
  public final TextView tvJiezhiren;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvShangban;

  @NonNull
  public final TextView tvShangbanBiaozhun;

  @NonNull
  public final LinearLayout viewMoney;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so FragmentDiangongBindingImpl must map its array slots onto this order.
   */
  protected FragmentDiangongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, RelativeLayout container, EditText etMoney, TextView tvJiaban,
      TextView tvJiabanBiaozhun, TextView tvJiezhiren, TextView tvProject, TextView tvRiqi,
      TextView tvShangban, TextView tvShangbanBiaozhun, LinearLayout viewMoney) {
    // The local field count comes from the subclass; FragmentDiangongBindingImpl passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.etMoney = etMoney;
    this.tvJiaban = tvJiaban;
    this.tvJiabanBiaozhun = tvJiabanBiaozhun;
    this.tvJiezhiren = tvJiezhiren;
    this.tvProject = tvProject;
    this.tvRiqi = tvRiqi;
    this.tvShangban = tvShangban;
    this.tvShangbanBiaozhun = tvShangbanBiaozhun;
    this.viewMoney = viewMoney;
  }

  @NonNull
  public static FragmentDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is also added to root or only takes its
    // layout params.
    return ViewDataBinding.<FragmentDiangongBinding>inflateInternal(inflater, R.layout.fragment_diangong, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiangongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentDiangongBinding>inflateInternal(inflater, R.layout.fragment_diangong, null, false, component);
  }

  public static FragmentDiangongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiangongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree instead of inflating; the layout id tells ViewDataBinding which
    // binding to build.
    return (FragmentDiangongBinding)bind(component, view, R.layout.fragment_diangong);
  }
}
