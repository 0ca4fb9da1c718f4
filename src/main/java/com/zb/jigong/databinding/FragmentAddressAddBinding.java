/*
 * Exposes typed handles to the views of R.layout.fragment_address_add: three EditTexts, two
 * TextViews and a nested ToolBarBinding for an included toolbar layout. Static inflate and bind
 * overloads produce a binding for that layout. Each simpler overload substitutes DataBindingUtil's
 * default component and delegates to a deprecated overload carrying the layout id. The protected
 * constructor stores the views a subclass located and links the toolbar binding to this one.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_address_add. */
public abstract class FragmentAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etXiangxiAddress;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track;
   * FragmentAddressAddBindingImpl passes 1, used for the included toolbar.
   */
  protected FragmentAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etXiangxiAddress, ToolBarBinding toolbar,
      TextView tvChooseCity, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etXiangxiAddress = etXiangxiAddress;
    this.toolbar = toolbar;
    // Registers this binding as the toolbar's container, so pending work on the toolbar is carried
    // out through this binding rather than separately.
    setContainedBinding(this.toolbar);
    this.tvChooseCity = tvChooseCity;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding is built; root and attachToRoot decide where the inflated
    // view is placed.
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, null, false, component);
  }

  @NonNull
  public static FragmentAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressAddBinding)bind(component, view, R.layout.fragment_address_add);
  }
}
