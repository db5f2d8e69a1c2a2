/*
 * Declares the data-binding class for the custom_pay_channel_button layout, exposing a content
 * parent, two channel frames, a purchase check image and a channel tag label. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind, so the data-binding runtime builds the concrete object. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class CustomPayChannelButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alipay;

  @NonNull
  public final FrameLayout contentParent;

  @NonNull
  public final FrameLayout wechat;

  @NonNull
  public final ImageView purchaseCheck;

  @NonNull
  public final TextView channelTag;

  public CustomPayChannelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alipay, FrameLayout contentParent, FrameLayout wechat, ImageView purchaseCheck,
      TextView channelTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.contentParent = contentParent;
    this.wechat = wechat;
    this.purchaseCheck = purchaseCheck;
    this.channelTag = channelTag;
  }

  @NonNull
  public static CustomPayChannelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPayChannelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPayChannelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type by the explicit type argument.
    return ViewDataBinding.<CustomPayChannelButtonBinding>inflateInternal(inflater, R.layout.custom_pay_channel_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPayChannelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment, so the returned root view
    // gets no layout params from a parent.
    return ViewDataBinding.<CustomPayChannelButtonBinding>inflateInternal(inflater, R.layout.custom_pay_channel_button, null, false, component);
  }

  public static CustomPayChannelButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPayChannelButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of a different type.
    return (CustomPayChannelButtonBinding)bind(component, view, R.layout.custom_pay_channel_button);
  }
}
