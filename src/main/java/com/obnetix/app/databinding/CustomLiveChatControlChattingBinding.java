/*
 * Declares the data-bound in-call controls layout: a recharge button, seven rows, three texts for
 * duration, income and balance, and a LiveChatViewModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind casts the binding the library finds
 * for a view already inflated from the layout. Overloads without a component parameter fill in
 * DataBindingUtil's default component.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;

public abstract class CustomLiveChatControlChattingBinding extends ViewDataBinding {
  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout handsFreeLayout;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout normalGiftContainer;

  @NonNull
  public final LinearLayout prettyLayout;

  @NonNull
  public final LinearLayout remainBalanceLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView remainBalanceText;

  /**
   * Null until assigned. getViewModel returns it with no default substituted.
   */
  @Bindable
  public LiveChatViewModel mViewModel;

  /**
   * The eleven views arrive already resolved from the inflated root. This constructor only stores
   * them and passes the component, root and observable field count to the base class.
   */
  public CustomLiveChatControlChattingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button rechargeButton, LinearLayout cancelLayout, LinearLayout giftLayout,
      LinearLayout handsFreeLayout, LinearLayout muteLayout, LinearLayout normalGiftContainer,
      LinearLayout prettyLayout, LinearLayout remainBalanceLayout, TextView durationText,
      TextView incomeText, TextView remainBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeButton = rechargeButton;
    this.cancelLayout = cancelLayout;
    this.giftLayout = giftLayout;
    this.handsFreeLayout = handsFreeLayout;
    this.muteLayout = muteLayout;
    this.normalGiftContainer = normalGiftContainer;
    this.prettyLayout = prettyLayout;
    this.remainBalanceLayout = remainBalanceLayout;
    this.durationText = durationText;
    this.incomeText = incomeText;
    this.remainBalanceText = remainBalanceText;
  }

  /**
   * Abstract: this class only holds the field, and the concrete binding decides how a new model
   * reaches the views.
   */
  public abstract void setViewModel(@Nullable LiveChatViewModel viewModel);

  @Nullable
  public LiveChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomLiveChatControlChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated views to that root. Otherwise they
    // stay detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLiveChatControlChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLiveChatControlChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root given, the views stay detached and receive no parent layout params.
    return ViewDataBinding.<CustomLiveChatControlChattingBinding>inflateInternal(inflater, R.layout.custom_live_chat_control_chatting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomLiveChatControlChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLiveChatControlChattingBinding>inflateInternal(inflater, R.layout.custom_live_chat_control_chatting, root, attachToRoot, component);
  }

  public static CustomLiveChatControlChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLiveChatControlChattingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the general type
    // that the base bind returns.
    return (CustomLiveChatControlChattingBinding)bind(component, view, R.layout.custom_live_chat_control_chatting);
  }
}
