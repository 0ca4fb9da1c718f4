/*
 * Exposes typed references to the views of the fragment_tab_gongyou layout, which are an included
 * toolbar binding and five SuperTextView rows, along with the static entry points that create
 * them. The inflate overloads read R.layout.fragment_tab_gongyou through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The forms
 * without a component fall through to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass FragmentTabGongyouBindingImpl
 * locates the views and passes them to the protected constructor.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zb.jigong.R;

public abstract class FragmentTabGongyouBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final SuperTextView tvFensi;

  @NonNull
  public final SuperTextView tvFriend;

  @NonNull
  public final SuperTextView tvGongyouquan;

  @NonNull
  public final SuperTextView tvTongxunlu;

  @NonNull
  public final SuperTextView tvZixun;

  protected FragmentTabGongyouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar, SuperTextView tvFensi, SuperTextView tvFriend,
      SuperTextView tvGongyouquan, SuperTextView tvTongxunlu, SuperTextView tvZixun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained by this one, so rebind requests raised
    // by the toolbar are handled through this parent binding.
    setContainedBinding(this.toolbar);
    this.tvFensi = tvFensi;
    this.tvFriend = tvFriend;
    this.tvGongyouquan = tvGongyouquan;
    this.tvTongxunlu = tvTongxunlu;
    this.tvZixun = tvZixun;
  }

  @NonNull
  public static FragmentTabGongyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGongyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a view with no parent layout params; with a non-null root and attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentTabGongyouBinding>inflateInternal(inflater, R.layout.fragment_tab_gongyou, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabGongyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGongyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGongyouBinding>inflateInternal(inflater, R.layout.fragment_tab_gongyou, null, false, component);
  }

  /**
   * Works only on the root of a fragment_tab_gongyou view; a view that already carries a binding
   * gets that binding back.
   */
  public static FragmentTabGongyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGongyouBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabGongyouBinding)bind(component, view, R.layout.fragment_tab_gongyou);
  }
}
