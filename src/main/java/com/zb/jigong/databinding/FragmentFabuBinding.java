/*
 * Exposes the fragment_fabu layout as typed fields. It holds five platform EditText inputs, eight
 * material-library TextViews, four RecyclerViews, a TagFlowLayout and a DrawerLayout. It also
 * holds two RelativeLayouts, three LinearLayout rows and the included toolbar as a nested
 * ToolBarBinding. The constructor stores each view once and links toolbar as a contained binding.
 * The inflate and bind overloads resolve R.layout.fragment_fabu through ViewDataBinding, and the
 * plain overloads supply DataBindingUtil's default component.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;
import com.zb.jigong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentFabuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etBiaoti;

  @NonNull
  public final EditText etDianhua;

  @NonNull
  public final EditText etGongsiname;

  @NonNull
  public final EditText etLianxiren;

  @NonNull
  public final EditText etXiangqing;

  /**
   * A DrawerLayout, so its drawers are opened and closed through this field's own API.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final RelativeLayout mainRightDrawerLayout;

  /**
   * Four separate RecyclerViews; each shows nothing until the caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  /**
   * The TagFlowLayout takes its items from an adapter set on it by the caller.
   */
  @NonNull
  public final TagFlowLayout tagDaiyu;

  /**
   * Nested binding for the included toolbar layout; reach its views through it, not through this
   * class.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvFenbao;

  @NonNull
  public final TextView tvGongzhong;

  @NonNull
  public final TextView tvGongzuo;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvXinzi;

  @NonNull
  public final LinearLayout viewFenbao;

  @NonNull
  public final LinearLayout viewGongsiname;

  @NonNull
  public final LinearLayout viewGongzhong;

  /**
   * Twenty-five views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because many share a type and a swapped pair would still compile.
   */
  protected FragmentFabuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFabu, RelativeLayout container, EditText etBiaoti, EditText etDianhua,
      EditText etGongsiname, EditText etLianxiren, EditText etXiangqing,
      DrawerLayout mainDrawerLayout, RelativeLayout mainRightDrawerLayout, RecyclerView recycler,
      RecyclerView recycler1, RecyclerView recycler2, RecyclerView recycler3,
      TagFlowLayout tagDaiyu, ToolBarBinding toolbar, TextView tvDiqu, TextView tvFenbao,
      TextView tvGongzhong, TextView tvGongzuo, TextView tvJiesuan, TextView tvQueding,
      TextView tvXinzi, LinearLayout viewFenbao, LinearLayout viewGongsiname,
      LinearLayout viewGongzhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFabu = btnFabu;
    this.container = container;
    this.etBiaoti = etBiaoti;
    this.etDianhua = etDianhua;
    this.etGongsiname = etGongsiname;
    this.etLianxiren = etLianxiren;
    this.etXiangqing = etXiangqing;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainRightDrawerLayout = mainRightDrawerLayout;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.tagDaiyu = tagDaiyu;
    this.toolbar = toolbar;
    // Links toolbar as a child so a lifecycle owner set on this binding also reaches the included
    // layout.
    setContainedBinding(this.toolbar);
    this.tvDiqu = tvDiqu;
    this.tvFenbao = tvFenbao;
    this.tvGongzhong = tvGongzhong;
    this.tvGongzuo = tvGongzuo;
    this.tvJiesuan = tvJiesuan;
    this.tvQueding = tvQueding;
    this.tvXinzi = tvXinzi;
    this.viewFenbao = viewFenbao;
    this.viewGongsiname = viewGongsiname;
    this.viewGongzhong = viewGongzhong;
  }

  @NonNull
  public static FragmentFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fabu and returns the binding for the new root;
    // attachToRoot decides whether that root is also added to the given parent.
    return ViewDataBinding.<FragmentFabuBinding>inflateInternal(inflater, R.layout.fragment_fabu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<FragmentFabuBinding>inflateInternal(inflater, R.layout.fragment_fabu, null, false, component);
  }

  public static FragmentFabuBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fabu.
    return (FragmentFabuBinding)bind(component, view, R.layout.fragment_fabu);
  }
}
