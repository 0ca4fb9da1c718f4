/*
 * Exposes typed handles to the views of R.layout.fragment_address_edit: three EditTexts, three
 * TextViews and a ToolBarBinding for the included toolbar. The static overloads inflate or bind
 * that layout, and those without a component argument supply DataBindingUtil's default component
 * before delegating. The protected constructor stores the views a subclass found and makes this
 * binding the toolbar's container.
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

/** Views with an id in R.layout.fragment_address_edit. */
public abstract class FragmentAddressEditBinding extends ViewDataBinding {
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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field table;
   * FragmentAddressEditBindingImpl passes 1 for the toolbar include.
   */
  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etXiangxiAddress, ToolBarBinding toolbar,
      TextView tvChooseCity, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etXiangxiAddress = etXiangxiAddress;
    this.toolbar = toolbar;
    // Linking the toolbar here means its pending bindings are executed through this binding, so it
    // must be set before any binding pass runs.
    setContainedBinding(this.toolbar);
    this.tvChooseCity = tvChooseCity;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the fixed layout id; attachToRoot true adds the new view
    // to root as well as returning the binding.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives an unattached view tree.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by naming R.layout.fragment_address_edit; the result is cast to this
    // type.
    return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
  }
}
