/*
 * Abstract data binding for the invite control layout: it holds five views found in that layout
 * and the bindable view model. The static inflate and bind methods pass the layout id to
 * ViewDataBinding's inflateInternal or bind and return the binding created for it.
 * CustomLiveChatControlInviteBindingImpl extends this class and implements setViewModel.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;

public abstract class CustomLiveChatControlInviteBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPay;
  @NonNull
  public final LinearLayout llCancel;
  @NonNull
  public final LinearLayout llHint;
  @NonNull
  public final LinearLayout llPretty;
  @NonNull
  public final TextView tvHint;
  /**
   * Bindable property, written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public LiveChatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the invite implementation
   * passes 0.
   */
  public CustomLiveChatControlInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPay, LinearLayout llCancel, LinearLayout llHint,
      LinearLayout llPretty, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPay = ivPay;
    this.llCancel = llCancel;
    this.llHint = llHint;
    this.llPretty = llPretty;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LiveChatViewModel viewModel);

  @Nullable
  public LiveChatViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static CustomLiveChatControlInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<CustomLiveChatControlInviteBinding>inflateInternal(inflater, R.layout.custom_live_chat_control_invite, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLiveChatControlInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLiveChatControlInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLiveChatControlInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomLiveChatControlInviteBinding>inflateInternal(inflater, R.layout.custom_live_chat_control_invite, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static CustomLiveChatControlInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLiveChatControlInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (CustomLiveChatControlInviteBinding)bind(component, view, R.layout.custom_live_chat_control_invite);
  }
}
