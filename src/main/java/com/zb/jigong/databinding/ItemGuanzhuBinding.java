/*
 * Declares typed fields for the image and two text views of the item_guanzhu row, along with the
 * factories that create the binding. inflate builds the row from R.layout.item_guanzhu through
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The fields are final and are
 * set only in the constructor.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.item_guanzhu. */
public abstract class ItemGuanzhuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already cast, in field order; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ItemGuanzhuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvGuanzhu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only sets its layout
    // parameters.
    return ViewDataBinding.<ItemGuanzhuBinding>inflateInternal(inflater, R.layout.item_guanzhu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout parameters are applied to the row.
    return ViewDataBinding.<ItemGuanzhuBinding>inflateInternal(inflater, R.layout.item_guanzhu, null, false, component);
  }

  @NonNull
  public static ItemGuanzhuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuanzhuBinding bind(@NonNull View view, @Nullable Object component) {
    // view needs to be the root of an inflated item_guanzhu layout for the cast to hold.
    return (ItemGuanzhuBinding)bind(component, view, R.layout.item_guanzhu);
  }
}
