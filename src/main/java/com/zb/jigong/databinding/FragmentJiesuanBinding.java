/*
 * Gives typed access to the views of fragment_jiesuan and creates instances by inflating that
 * layout or wrapping an existing view tree. The layout's views are two EditText fields, three text
 * views, a btnSave control and the container root. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. Those variants call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_jiesuan. The protected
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

public abstract class FragmentJiesuanBinding extends ViewDataBinding {
  /**
   * TextView here is the imported com.rey.material.widget class, not the platform class. All four
   * TextView fields share this type.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * The subclass fills this from slot 0, which is the root of the inflated layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etJiesuangongzi;

  @NonNull
  public final EditText etWeijiegongzi;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRen;

  @NonNull
  public final TextView tvRiqi;

  /**
   * Parameters must arrive in this order. The fields of the same type (four TextViews, two
   * EditTexts) could be swapped without a compile error.
   */
  protected FragmentJiesuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, RelativeLayout container, EditText etJiesuangongzi,
      EditText etWeijiegongzi, TextView tvProject, TextView tvRen, TextView tvRiqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.etJiesuangongzi = etJiesuangongzi;
    this.etWeijiegongzi = etWeijiegongzi;
    this.tvProject = tvProject;
    this.tvRen = tvRen;
    this.tvRiqi = tvRiqi;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentJiesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJiesuanBinding>inflateInternal(inflater, R.layout.fragment_jiesuan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentJiesuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJiesuanBinding>inflateInternal(inflater, R.layout.fragment_jiesuan, null, false, component);
  }

  /**
   * Does not inflate anything. The view must come from fragment_jiesuan, or the cast in the next
   * overload fails.
   */
  public static FragmentJiesuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJiesuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJiesuanBinding)bind(component, view, R.layout.fragment_jiesuan);
  }
}
