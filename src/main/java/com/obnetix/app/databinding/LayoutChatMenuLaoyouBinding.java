/*
 * Declares the data-binding holder for the live-chat menu layout and exposes its two panel
 * LinearLayouts, leaving the binding logic to a concrete subclass. The inflate overloads all
 * funnel into ViewDataBinding.inflateInternal with this layout's ID and fill in the default
 * DataBindingComponent when none is given. The bind overloads do the same through
 * ViewDataBinding's bind, passing the same layout ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class LayoutChatMenuLaoyouBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout panelLiveChat;

  @NonNull
  public final LinearLayout panelMedia;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  public LayoutChatMenuLaoyouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPanelLiveChat, LinearLayout llPanelMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelLiveChat = llPanelLiveChat;
    this.panelMedia = llPanelMedia;
  }

  @NonNull
  public static LayoutChatMenuLaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatMenuLaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatMenuLaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_menu_laoyou, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatMenuLaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached layout; the explicit type argument fixes
    // the return type of inflateInternal.
    return ViewDataBinding.<LayoutChatMenuLaoyouBinding>inflateInternal(inflater, R.layout.layout_chat_menu_laoyou, null, false, component);
  }

  public static LayoutChatMenuLaoyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatMenuLaoyouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout ID being a
    // LayoutChatMenuLaoyouBinding.
    return (LayoutChatMenuLaoyouBinding)bind(component, view, R.layout.layout_chat_menu_laoyou);
  }
}
