/*
 * Declares the typed view fields for the custom_chat_control_panel data-binding layout, which
 * holds three frame containers, four icons, a text field and an audio record button. The class is
 * abstract: its inflate and bind overloads hand off to ViewDataBinding, which creates the
 * generated implementation, and that implementation passes the looked-up views into this
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.chat.ChatAudioRecordButton;

public abstract class CustomChatControlPanelBinding extends ViewDataBinding {
  @NonNull
  public final ChatAudioRecordButton chatAudioRecordView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flPanelGift;

  @NonNull
  public final ImageView ivPanelGift;

  @NonNull
  public final ImageView ivPanelKeyboard;

  @NonNull
  public final ImageView ivPanelSend;

  @NonNull
  public final ImageView ivPanelVoice;

  @NonNull
  public final FrameLayout llPanelCenter;

  @NonNull
  public final FrameLayout llPanelLeft;

  @NonNull
  public final FrameLayout llPanelRight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved, so this constructor only stores them.
   */
  public CustomChatControlPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatAudioRecordButton chatAudioRecordView, EditText etInput,
      FrameLayout flPanelGift, ImageView ivPanelGift, ImageView ivPanelKeyboard,
      ImageView ivPanelSend, ImageView ivPanelVoice, FrameLayout llPanelCenter,
      FrameLayout llPanelLeft, FrameLayout llPanelRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAudioRecordView = chatAudioRecordView;
    this.etInput = etInput;
    this.flPanelGift = flPanelGift;
    this.ivPanelGift = ivPanelGift;
    this.ivPanelKeyboard = ivPanelKeyboard;
    this.ivPanelSend = ivPanelSend;
    this.ivPanelVoice = ivPanelVoice;
    this.llPanelCenter = llPanelCenter;
    this.llPanelLeft = llPanelLeft;
    this.llPanelRight = llPanelRight;
  }

  @NonNull
  public static CustomChatControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and false, so the result is
    // neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomChatControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning; only the
    // default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomChatControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id with the given component and returns
    // the binding created for it, typed as this class.
    return ViewDataBinding.<CustomChatControlPanelBinding>inflateInternal(inflater, R.layout.custom_chat_control_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomChatControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomChatControlPanelBinding>inflateInternal(inflater, R.layout.custom_chat_control_panel, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static CustomChatControlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomChatControlPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is told the layout id and returns a general ViewDataBinding, which the
    // cast narrows to this class.
    return (CustomChatControlPanelBinding)bind(component, view, R.layout.custom_chat_control_panel);
  }
}
