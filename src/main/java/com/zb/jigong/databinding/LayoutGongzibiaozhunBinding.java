/*
 * Declares the views with ids in the gongzibiaozhun layout, namely an EditText, four TextViews and
 * a LinearLayout, together with the included toolbar binding. The static inflate overloads inflate
 * R.layout.layout_gongzibiaozhun through inflateInternal, and bind attaches to a view already
 * inflated from it. Overloads that take no component use DataBindingUtil's default component.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.layout_gongzibiaozhun. */
public abstract class LayoutGongzibiaozhunBinding extends ViewDataBinding {
  @NonNull
  public final EditText etJine;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvJiaban;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShangban;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final LinearLayout viewMoney;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass casts each slot to match
   * this order.
   */
  protected LayoutGongzibiaozhunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etJine, ToolBarBinding toolbar, TextView tvJiaban, TextView tvName,
      TextView tvShangban, TextView tvTijiao, LinearLayout viewMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJine = etJine;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding; it runs after the field is set
    // because it reads that field.
    setContainedBinding(this.toolbar);
    this.tvJiaban = tvJiaban;
    this.tvName = tvName;
    this.tvShangban = tvShangban;
    this.tvTijiao = tvTijiao;
    this.viewMoney = viewMoney;
  }

  @NonNull
  public static LayoutGongzibiaozhunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGongzibiaozhunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGongzibiaozhunBinding>inflateInternal(inflater, R.layout.layout_gongzibiaozhun, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGongzibiaozhunBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root must be added to a view tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGongzibiaozhunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGongzibiaozhunBinding>inflateInternal(inflater, R.layout.layout_gongzibiaozhun, null, false, component);
  }

  @NonNull
  public static LayoutGongzibiaozhunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGongzibiaozhunBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for a view inflated from
    // layout_gongzibiaozhun.
    return (LayoutGongzibiaozhunBinding)bind(component, view, R.layout.layout_gongzibiaozhun);
  }
}
