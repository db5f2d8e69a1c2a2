/*
 * Declares the data-binding type for the coin alert dialog layout: thirteen view fields plus
 * static entry points to inflate or bind it. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with the dialog_qu_coin_alert layout. Each bind variant ends in
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only through this constructor,
 * which a concrete subclass calls with views it has already resolved.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

/**
 * Abstract, so instances come from inflateInternal or bind, which return a concrete subclass for
 * this layout.
 */
public abstract class DialogQuCoinAlertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotShowNextTime;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llNotShowNextTime;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go to the ViewDataBinding base; the remaining
   * views are stored as given, with no lookup here.
   */
  public DialogQuCoinAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentParent, FrameLayout flDialogContent, FrameLayout flParent,
      ImageView ivClose, ImageView ivNotShowNextTime, ImageView ivTitle, LinearLayout llContent,
      LinearLayout llGuide, LinearLayout llNotShowNextTime, TextView tvBalance, TextView tvButton,
      TextView tvFirstHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentParent = flContentParent;
    this.flDialogContent = flDialogContent;
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.ivNotShowNextTime = ivNotShowNextTime;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.llGuide = llGuide;
    this.llNotShowNextTime = llNotShowNextTime;
    this.tvBalance = tvBalance;
    this.tvButton = tvButton;
    this.tvFirstHint = tvFirstHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQuCoinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this behaves like the four-argument form with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuCoinAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuCoinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding typed to this class; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<DialogQuCoinAlertBinding>inflateInternal(inflater, R.layout.dialog_qu_coin_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogQuCoinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and gets no container layout params.
    return ViewDataBinding.<DialogQuCoinAlertBinding>inflateInternal(inflater, R.layout.dialog_qu_coin_alert, null, false, component);
  }

  public static DialogQuCoinAlertBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuCoinAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component, the view and the layout id; the result is cast to this
    // type and would fail if the view came from another layout.
    return (DialogQuCoinAlertBinding)bind(component, view, R.layout.dialog_qu_coin_alert);
  }
}
