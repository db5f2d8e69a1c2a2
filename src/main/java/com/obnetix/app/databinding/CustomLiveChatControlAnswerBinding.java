/*
 * Declares the data-bound answer controls: a pay icon, four rows for accept, reject, pretty and
 * hint, a hint text, and a LiveChatViewModel variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * unless one is given. bind casts the binding the library resolves for an existing view. The
 * concrete subclass implements setViewModel and moves the model's values into the views.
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

public abstract class CustomLiveChatControlAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final LinearLayout prettyLayout;

  @NonNull
  public final LinearLayout rejectLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the model last given to setViewModel. It is null until one is set, and getViewModel
   * returns it as it is.
   */
  @Bindable
  public LiveChatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public CustomLiveChatControlAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView payIcon, LinearLayout acceptLayout, LinearLayout hintLayout,
      LinearLayout prettyLayout, LinearLayout rejectLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payIcon = payIcon;
    this.acceptLayout = acceptLayout;
    this.hintLayout = hintLayout;
    this.prettyLayout = prettyLayout;
    this.rejectLayout = rejectLayout;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable LiveChatViewModel viewModel);

  @Nullable
  public LiveChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomLiveChatControlAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLiveChatControlAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLiveChatControlAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the views join no parent and receive no parent
    // layout params.
    return ViewDataBinding.<CustomLiveChatControlAnswerBinding>inflateInternal(inflater, R.layout.custom_live_chat_control_answer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomLiveChatControlAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLiveChatControlAnswerBinding>inflateInternal(inflater, R.layout.custom_live_chat_control_answer, root, attachToRoot, component);
  }

  public static CustomLiveChatControlAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLiveChatControlAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (CustomLiveChatControlAnswerBinding)bind(component, view, R.layout.custom_live_chat_control_answer);
  }
}
