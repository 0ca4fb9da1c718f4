/*
 * Declares typed fields for the views of the item_home row, five text views and the viewDaiyu
 * LinearLayout, along with the static factories that create the binding. inflate builds the row
 * from R.layout.item_home through ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * along. The fields are final and are assigned once in the constructor.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.item_home. */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDaiyu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXinzi;

  /**
   * The only field that is a container rather than a TextView.
   */
  @NonNull
  public final LinearLayout viewDaiyu;

  /**
   * The subclass passes the six views already cast, in field order; _localFieldCount is the count
   * of observable fields tracked.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDaiyu, TextView tvInfo, TextView tvJianjie, TextView tvTitle, TextView tvXinzi,
      LinearLayout viewDaiyu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDaiyu = tvDaiyu;
    this.tvInfo = tvInfo;
    this.tvJianjie = tvJianjie;
    this.tvTitle = tvTitle;
    this.tvXinzi = tvXinzi;
    this.viewDaiyu = viewDaiyu;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only contributes layout
    // parameters.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row without layout parameters from a container.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_home layout so that the returned binding can be
    // cast to this type.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
