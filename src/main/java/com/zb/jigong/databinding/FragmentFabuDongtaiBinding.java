/*
 * Gives typed access to the views with ids in the fragment_fabu_dongtai layout: a TextView, an
 * EditText, a RecyclerView and the included toolbar's own binding. Callers get an instance through
 * the static inflate and bind methods. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to ViewDataBinding. A subclass maps the inflated tree and passes the views to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zb.jigong.R;

/** Views with an id in R.layout.fragment_fabu_dongtai. */
public abstract class FragmentFabuDongtaiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final EditText etNeirong;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolBarBinding toolbar;

  protected FragmentFabuDongtaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFabu, EditText etNeirong, RecyclerView recycler, ToolBarBinding toolbar) {
    // The count of observed fields comes from the subclass; the included toolbar is the one such
    // field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFabu = btnFabu;
    this.etNeirong = etNeirong;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Makes the toolbar binding a child of this one so it is rebound along with it; the call reads
    // this.toolbar, so it has to follow that assignment.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentFabuDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentFabuDongtaiBinding>inflateInternal(inflater, R.layout.fragment_fabu_dongtai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabuDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFabuDongtaiBinding>inflateInternal(inflater, R.layout.fragment_fabu_dongtai, null, false, component);
  }

  @NonNull
  public static FragmentFabuDongtaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuDongtaiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_fabu_dongtai; the cast holds
    // only for a view from that layout.
    return (FragmentFabuDongtaiBinding)bind(component, view, R.layout.fragment_fabu_dongtai);
  }
}
