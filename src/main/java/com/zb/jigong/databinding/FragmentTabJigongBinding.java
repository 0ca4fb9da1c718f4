/*
 * Gives typed access to the views of fragment_tab_jigong, whose root is a DrawerLayout. It holds a
 * calendar title row with arrow icons, a ResetHeightViewPager inside an ObservableScrollView,
 * several action text views and a left drawer LinearLayout, along with the static factories that
 * build the binding. Inflate overloads run ViewDataBinding.inflateInternal on
 * R.layout.fragment_tab_jigong, and bind overloads run ViewDataBinding.bind on the same id.
 * DataBindingUtil.getDefaultComponent() fills in the component when it is omitted.
 * FragmentTabJigongBindingImpl finds the 22 views and passes them through the protected
 * constructor.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allen.library.SuperTextView;
import com.rey.material.widget.TextView;
import com.zb.jigong.R;
import com.zb.jigong.view.ImageViewTouchChangeAlpha;
import com.zb.jigong.view.ObservableScrollView;
import com.zb.jigong.view.ResetHeightViewPager;
import com.zb.jigong.view.TextViewTouchChangeAlpha;

public abstract class FragmentTabJigongBinding extends ViewDataBinding {
  /**
   * Like every TextView field in this class, this is the imported
   * com.rey.material.widget.TextView, not android.widget.TextView.
   */
  @NonNull
  public final TextView btnJiesuan;

  @NonNull
  public final TextView btnJigong;

  @NonNull
  public final LinearLayout calendarTitleLayout;

  @NonNull
  public final ResetHeightViewPager calendarViewPager;

  @NonNull
  public final ImageViewTouchChangeAlpha dateLeftArrowIcon;

  @NonNull
  public final ImageViewTouchChangeAlpha dateRightArrowIcon;

  @NonNull
  public final ImageView ivBanzu;

  @NonNull
  public final ImageView ivGongren;

  /**
   * This is the layout root: the concrete binding fills it from slot 0, and it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  /**
   * Found as a descendant of mainDrawerLayout by the id main_left_drawer_layout.
   */
  @NonNull
  public final LinearLayout mainLeftDrawerLayout;

  @NonNull
  public final TextViewTouchChangeAlpha navigationRolerText;

  @NonNull
  public final ObservableScrollView scrollViewLayout;

  @NonNull
  public final TextViewTouchChangeAlpha title;

  @NonNull
  public final TextView tvBanzu;

  @NonNull
  public final TextView tvDaishouhuo;

  @NonNull
  public final TextView tvDaochu;

  @NonNull
  public final TextView tvGongren;

  @NonNull
  public final SuperTextView tvJifen;

  @NonNull
  public final TextView tvJigong;

  @NonNull
  public final TextView tvJizhang;

  @NonNull
  public final RelativeLayout viewBanzu;

  @NonNull
  public final RelativeLayout viewGongren;

  /**
   * Only stores references; the concrete binding passes zero local fields, so none of these views
   * is observed for changes.
   */
  protected FragmentTabJigongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJiesuan, TextView btnJigong, LinearLayout calendarTitleLayout,
      ResetHeightViewPager calendarViewPager, ImageViewTouchChangeAlpha dateLeftArrowIcon,
      ImageViewTouchChangeAlpha dateRightArrowIcon, ImageView ivBanzu, ImageView ivGongren,
      DrawerLayout mainDrawerLayout, LinearLayout mainLeftDrawerLayout,
      TextViewTouchChangeAlpha navigationRolerText, ObservableScrollView scrollViewLayout,
      TextViewTouchChangeAlpha title, TextView tvBanzu, TextView tvDaishouhuo, TextView tvDaochu,
      TextView tvGongren, SuperTextView tvJifen, TextView tvJigong, TextView tvJizhang,
      RelativeLayout viewBanzu, RelativeLayout viewGongren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJiesuan = btnJiesuan;
    this.btnJigong = btnJigong;
    this.calendarTitleLayout = calendarTitleLayout;
    this.calendarViewPager = calendarViewPager;
    this.dateLeftArrowIcon = dateLeftArrowIcon;
    this.dateRightArrowIcon = dateRightArrowIcon;
    this.ivBanzu = ivBanzu;
    this.ivGongren = ivGongren;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainLeftDrawerLayout = mainLeftDrawerLayout;
    this.navigationRolerText = navigationRolerText;
    this.scrollViewLayout = scrollViewLayout;
    this.title = title;
    this.tvBanzu = tvBanzu;
    this.tvDaishouhuo = tvDaishouhuo;
    this.tvDaochu = tvDaochu;
    this.tvGongren = tvGongren;
    this.tvJifen = tvJifen;
    this.tvJigong = tvJigong;
    this.tvJizhang = tvJizhang;
    this.viewBanzu = viewBanzu;
    this.viewGongren = viewGongren;
  }

  @NonNull
  public static FragmentTabJigongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params to the
    // inflated DrawerLayout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabJigongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabJigongBinding>inflateInternal(inflater, R.layout.fragment_tab_jigong, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabJigongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabJigongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentTabJigongBinding>inflateInternal(inflater, R.layout.fragment_tab_jigong, null, false, component);
  }

  public static FragmentTabJigongBinding bind(@NonNull View view) {
    // The view must be the DrawerLayout root of a fragment_tab_jigong inflation; a view that
    // already carries a binding returns that instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabJigongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabJigongBinding)bind(component, view, R.layout.fragment_tab_jigong);
  }
}
