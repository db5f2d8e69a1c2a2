/*
 * Declares the data-binding base for dialog_newbie_send_gift_guide. It exposes five views found by
 * id and one bindable variable, drawConfig, whose setter the concrete subclass supplies. Every
 * inflate and bind overload goes through ViewDataBinding. Those without a component argument pass
 * DataBindingUtil's default component, so the registered mapper picks the class that is actually
 * created.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig;

public abstract class DialogNewbieSendGiftGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDraw;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvFinance;

  /**
   * Read directly by getDrawConfig. It is written only through setDrawConfig, so that each change
   * is flagged dirty and a rebind is scheduled.
   */
  @Bindable
  public NewbieGuideSendGiftDrawConfig mDrawConfig;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * listeners.
   */
  public DialogNewbieSendGiftGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDraw, ImageView ivClose, ImageView ivGift, ImageView ivTitle,
      TextView tvFinance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDraw = btnDraw;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivTitle = ivTitle;
    this.tvFinance = tvFinance;
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules the text views to
   * refresh.
   */
  public abstract void setDrawConfig(@Nullable NewbieGuideSendGiftDrawConfig drawConfig);

  @Nullable
  public NewbieGuideSendGiftDrawConfig getDrawConfig() {
    return mDrawConfig;
  }

  @NonNull
  public static DialogNewbieSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewbieSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewbieSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload never attaches: it passes a null parent and false, so the caller adds the root
    // itself.
    return ViewDataBinding.<DialogNewbieSendGiftGuideBinding>inflateInternal(inflater, R.layout.dialog_newbie_send_gift_guide, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewbieSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewbieSendGiftGuideBinding>inflateInternal(inflater, R.layout.dialog_newbie_send_gift_guide, root, attachToRoot, component);
  }

  public static DialogNewbieSendGiftGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewbieSendGiftGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind looks up the binding registered for this layout id, so the cast holds
    // only for a view inflated from dialog_newbie_send_gift_guide.
    return (DialogNewbieSendGiftGuideBinding)bind(component, view, R.layout.dialog_newbie_send_gift_guide);
  }
}
