/*
 * Holds the two id'd parts of fragment_my_lianxiwomen: the included toolbar binding and the tvUser
 * text view. It offers static factories that either inflate that layout or bind a root that is
 * already inflated. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_my_lianxiwomen, and the instance comes from that call rather than from
 * calling the constructor directly.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_my_lianxiwomen. */
public abstract class FragmentMyLianxiwomenBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvUser;

  protected FragmentMyLianxiwomenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Must run after toolbar is assigned. It makes the nested binding rebind and invalidate along
    // with this one.
    setContainedBinding(this.toolbar);
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentMyLianxiwomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLianxiwomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater. With attachToRoot true, the new tree
    // is added to root.
    return ViewDataBinding.<FragmentMyLianxiwomenBinding>inflateInternal(inflater, R.layout.fragment_my_lianxiwomen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLianxiwomenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLianxiwomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the tree comes back detached.
    return ViewDataBinding.<FragmentMyLianxiwomenBinding>inflateInternal(inflater, R.layout.fragment_my_lianxiwomen, null, false, component);
  }

  @NonNull
  public static FragmentMyLianxiwomenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLianxiwomenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_lianxiwomen for the cast to hold.
    return (FragmentMyLianxiwomenBinding)bind(component, view, R.layout.fragment_my_lianxiwomen);
  }
}
