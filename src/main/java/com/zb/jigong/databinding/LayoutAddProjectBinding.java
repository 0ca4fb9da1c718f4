/*
 * Exposes etName, tvSave and the included toolbar's own ToolBarBinding for layout_add_project,
 * along with static factories that inflate that layout or bind an existing tree. The constructor
 * links the toolbar binding to this one. Overloads without a component forward to the deprecated
 * ones using DataBindingUtil's default component.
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

/** Views with an id in R.layout.layout_add_project. */
public abstract class LayoutAddProjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass supplies etName, tvSave and an already created ToolBarBinding for the included
   * toolbar.
   */
  protected LayoutAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ToolBarBinding toolbar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.toolbar = toolbar;
    // Marks this binding as the container of the toolbar binding, so the toolbar's rebind requests
    // go through this binding; it reads this.toolbar, so it must follow that assignment.
    setContainedBinding(this.toolbar);
    this.tvSave = tvSave;
  }

  @NonNull
  public static LayoutAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddProjectBinding>inflateInternal(inflater, R.layout.layout_add_project, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddProjectBinding>inflateInternal(inflater, R.layout.layout_add_project, null, false, component);
  }

  @NonNull
  public static LayoutAddProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_add_project.
    return (LayoutAddProjectBinding)bind(component, view, R.layout.layout_add_project);
  }
}
