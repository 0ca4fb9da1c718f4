/*
 * Exposes the views of fragment_zhaogong_detail: a toolbar included as a ToolBarBinding, two
 * ImageViews, a RecyclerView and a number of TextViews. It also provides static methods that
 * inflate that layout or bind to a view already inflated from it. A subclass locates the views and
 * passes them to the protected constructor. The constructor stores them in final fields and links
 * the toolbar binding as a contained child. Overloads without a component obtain the default one
 * and pass it to the deprecated overloads that name R.layout.fragment_zhaogong_detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zb.jigong.R;

/**
 * Abstract with a protected constructor; instances come only from inflate or bind.
 */
public abstract class FragmentZhaogongDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDianhua;

  @NonNull
  public final TextView btnLiaotian;

  @NonNull
  public final ImageView ivJiav;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * This class sets no adapter on the RecyclerView; that is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included toolbar layout rather than a view; its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvDaiyu;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvFabushijian;

  @NonNull
  public final TextView tvGongzhong;

  @NonNull
  public final TextView tvGongzuojingyan;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvLianxidianhua;

  @NonNull
  public final TextView tvLianxiren;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXinzi;

  /**
   * Views arrive in alphabetical order of field name. _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected FragmentZhaogongDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDianhua, TextView btnLiaotian, ImageView ivJiav,
      ImageView ivPhoto, RecyclerView recycler, ToolBarBinding toolbar, TextView tvDaiyu,
      TextView tvDiqu, TextView tvFabushijian, TextView tvGongzhong, TextView tvGongzuojingyan,
      TextView tvJianjie, TextView tvJiesuan, TextView tvLianxidianhua, TextView tvLianxiren,
      TextView tvLiulan, TextView tvTitle, TextView tvXinzi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDianhua = btnDianhua;
    this.btnLiaotian = btnLiaotian;
    this.ivJiav = ivJiav;
    this.ivPhoto = ivPhoto;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
    // through it. The call needs the field assigned on the line above.
    setContainedBinding(this.toolbar);
    this.tvDaiyu = tvDaiyu;
    this.tvDiqu = tvDiqu;
    this.tvFabushijian = tvFabushijian;
    this.tvGongzhong = tvGongzhong;
    this.tvGongzuojingyan = tvGongzuojingyan;
    this.tvJianjie = tvJianjie;
    this.tvJiesuan = tvJiesuan;
    this.tvLianxidianhua = tvLianxidianhua;
    this.tvLianxiren = tvLianxiren;
    this.tvLiulan = tvLiulan;
    this.tvTitle = tvTitle;
    this.tvXinzi = tvXinzi;
  }

  @NonNull
  public static FragmentZhaogongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhaogongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this class and its XML; renaming the layout file
    // breaks this reference.
    return ViewDataBinding.<FragmentZhaogongDetailBinding>inflateInternal(inflater, R.layout.fragment_zhaogong_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhaogongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhaogongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentZhaogongDetailBinding>inflateInternal(inflater, R.layout.fragment_zhaogong_detail, null, false, component);
  }

  public static FragmentZhaogongDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_zhaogong_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhaogongDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (FragmentZhaogongDetailBinding)bind(component, view, R.layout.fragment_zhaogong_detail);
  }
}
