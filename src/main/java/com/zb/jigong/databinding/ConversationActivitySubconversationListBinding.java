/*
 * Exposes the conversation_activity_subconversation_list layout as typed fields: a FrameLayout
 * held in rongContent and the included toolbar's own binding. Static factories either inflate that
 * layout or bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which hand the layout id to
 * ViewDataBinding so the concrete subclass can fill the fields.
 */
package com.zb.jigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.R;

/** Views with an id in R.layout.conversation_activity_subconversation_list. */
public abstract class ConversationActivitySubconversationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rongContent;

  @NonNull
  public final ToolBarBinding toolbar;

  protected ConversationActivitySubconversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rongContent, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rongContent = rongContent;
    this.toolbar = toolbar;
    // Ties the toolbar binding to this one, so its rebind requests are sent here rather than
    // scheduled separately.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ConversationActivitySubconversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationActivitySubconversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot false means the root is used only for layout
    // parameters.
    return ViewDataBinding.<ConversationActivitySubconversationListBinding>inflateInternal(inflater, R.layout.conversation_activity_subconversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationActivitySubconversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationActivitySubconversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<ConversationActivitySubconversationListBinding>inflateInternal(inflater, R.layout.conversation_activity_subconversation_list, null, false, component);
  }

  @NonNull
  public static ConversationActivitySubconversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationActivitySubconversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from conversation_activity_subconversation_list.
    return (ConversationActivitySubconversationListBinding)bind(component, view, R.layout.conversation_activity_subconversation_list);
  }
}
