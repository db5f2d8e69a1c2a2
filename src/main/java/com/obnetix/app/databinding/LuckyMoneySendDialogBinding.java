package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.ui.luckymoney.send.LuckyMoneySendModeSwitch;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.obnetix.app.R;

public final class LuckyMoneySendDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView hideOverlayButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final LuckyMoneySendModeSwitch sendModeSwitch;

  @NonNull
  public final TextView showOverlayButton;

  @NonNull
  public final ViewPager viewPager;

  public LuckyMoneySendDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView balanceText, @NonNull ImageView closeButton, @NonNull ImageView hideOverlayButton, @NonNull MagicIndicator indicator, @NonNull FrameLayout overlayLayout, @NonNull TextView sendButton, @NonNull LuckyMoneySendModeSwitch sendModeSwitch, @NonNull TextView showOverlayButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.closeButton = closeButton;
    this.hideOverlayButton = hideOverlayButton;
    this.indicator = indicator;
    this.overlayLayout = overlayLayout;
    this.sendButton = sendButton;
    this.sendModeSwitch = sendModeSwitch;
    this.showOverlayButton = showOverlayButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyMoneySendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyMoneySendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_money_send_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyMoneySendDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_hide_overlay;
      ImageView hideOverlayButton = ViewBindings.findChildViewById(rootView, id);
      if (hideOverlayButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.fl_overlay;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_mode_switch;
      LuckyMoneySendModeSwitch sendModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendModeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_show_overlay;
      TextView showOverlayButton = ViewBindings.findChildViewById(rootView, id);
      if (showOverlayButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LuckyMoneySendDialogBinding((FrameLayout) rootView, balanceText, closeButton, hideOverlayButton, indicator, overlayLayout, sendButton, sendModeSwitch, showOverlayButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
