/*
 * Gives typed access to the views with ids in fragment_my_fankui: an EditText, a TextView and the
 * included toolbar's binding. Instances come from the static inflate and bind methods. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding. A subclass maps the inflated tree
 * and gives the views to the protected constructor.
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

/** Views with an id in R.layout.fragment_my_fankui. */
public abstract class FragmentMyFankuiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvTijiao;

  protected FragmentMyFankuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ToolBarBinding toolbar, TextView tvTijiao) {
    // The observed field count is supplied by the subclass; the toolbar is its single observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.toolbar = toolbar;
    // The toolbar becomes a child binding that rebinds with this one. The call reads this.toolbar,
    // so it has to follow that assignment.
    setContainedBinding(this.toolbar);
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static FragmentMyFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view detached; root only lends layout parameters.
    return ViewDataBinding.<FragmentMyFankuiBinding>inflateInternal(inflater, R.layout.fragment_my_fankui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and so gets no container layout parameters.
    return ViewDataBinding.<FragmentMyFankuiBinding>inflateInternal(inflater, R.layout.fragment_my_fankui, null, false, component);
  }

  @NonNull
  public static FragmentMyFankuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFankuiBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_my_fankui; a view from another layout fails the
    // cast.
    return (FragmentMyFankuiBinding)bind(component, view, R.layout.fragment_my_fankui);
  }
}
