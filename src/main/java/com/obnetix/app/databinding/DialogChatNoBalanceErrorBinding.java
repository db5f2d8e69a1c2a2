/*
 * Declares the views of a no-balance error dialog layout and the static factories that create its
 * binding. The views are header and banner images, a close button, a content area with its text,
 * and left and right text buttons. Being abstract, the class never looks views up itself. inflate
 * goes through ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, each
 * with this layout's id, and the library returns the concrete subclass registered for that layout.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogChatNoBalanceErrorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  /**
   * Stores views already located by the concrete subclass; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  public DialogChatNoBalanceErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, FrameLayout flParent, ImageView ivBanner,
      ImageView ivClose, ImageView ivHeader, TextView tvContent, TextView tvLeftButton,
      TextView tvRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flParent = flParent;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
  }

  @NonNull
  public static DialogChatNoBalanceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatNoBalanceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container supplies layout params.
    return ViewDataBinding.<DialogChatNoBalanceErrorBinding>inflateInternal(inflater, R.layout.dialog_chat_no_balance_error, null, false, component);
  }

  @NonNull
  public static DialogChatNoBalanceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflater adds the tree to root,
    // and otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatNoBalanceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatNoBalanceErrorBinding>inflateInternal(inflater, R.layout.dialog_chat_no_balance_error, root, attachToRoot, component);
  }

  public static DialogChatNoBalanceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatNoBalanceErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this class.
    return (DialogChatNoBalanceErrorBinding)bind(component, view, R.layout.dialog_chat_no_balance_error);
  }
}
