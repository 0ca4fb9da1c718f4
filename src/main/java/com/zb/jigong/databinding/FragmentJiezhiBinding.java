/*
 * Gives typed access to the views of fragment_jiezhi and creates instances by inflating that
 * layout or wrapping an existing view tree. The layout's views are one EditText, three text views,
 * a btnSave control and the container root. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to a deprecated variant. That variant calls
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_jiezhi. The protected
 * constructor stores the views that the subclass resolved.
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

import com.rey.material.widget.TextView;
import com.zb.jigong.R;

public abstract class FragmentJiezhiBinding extends ViewDataBinding {
  /**
   * TextView here is the imported com.rey.material.widget class. The same type is used for
   * tvJiezhiren, tvProject and tvRiqi.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * The subclass fills this from slot 0, the root of the inflated layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvJiezhiren;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRiqi;

  /**
   * Parameters must arrive in this order. The four TextView parameters could be swapped without a
   * compile error.
   */
  protected FragmentJiezhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, RelativeLayout container, EditText etMoney, TextView tvJiezhiren,
      TextView tvProject, TextView tvRiqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.etMoney = etMoney;
    this.tvJiezhiren = tvJiezhiren;
    this.tvProject = tvProject;
    this.tvRiqi = tvRiqi;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static FragmentJiezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJiezhiBinding>inflateInternal(inflater, R.layout.fragment_jiezhi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentJiezhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJiezhiBinding>inflateInternal(inflater, R.layout.fragment_jiezhi, null, false, component);
  }

  /**
   * Does not inflate anything. The view must come from fragment_jiezhi, or the cast in the next
   * overload fails.
   */
  public static FragmentJiezhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJiezhiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJiezhiBinding)bind(component, view, R.layout.fragment_jiezhi);
  }
}
