/*
 * Binds a two-option mode switch, with one ImageView and one LinearLayout for each of the delayed
 * and immediate options. inflate adds the layout's views straight into the given parent and then
 * binds that parent, so rootView is the caller's container rather than a view from the layout.
 * bind looks up the four children in a fixed order. It fails with a NullPointerException naming
 * the first one it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutLuckyMoneyModeSwitchBinding implements ViewBinding {
  /**
   * This is the caller's container when created through inflate. bind never casts it, so a root of
   * any View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivSwitchSendDelay;

  @NonNull
  public final ImageView ivSwitchSendImmediately;

  @NonNull
  public final LinearLayout llSendDelay;

  @NonNull
  public final LinearLayout llSendImmediately;

  public LayoutLuckyMoneyModeSwitchBinding(@NonNull View rootView,
      @NonNull ImageView ivSwitchSendDelay, @NonNull ImageView ivSwitchSendImmediately,
      @NonNull LinearLayout llSendDelay, @NonNull LinearLayout llSendImmediately) {
    this.rootView = rootView;
    this.ivSwitchSendDelay = ivSwitchSendDelay;
    this.ivSwitchSendImmediately = ivSwitchSendImmediately;
    this.llSendDelay = llSendDelay;
    this.llSendImmediately = llSendImmediately;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyMoneyModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the two-argument inflate with a non-null root attaches the
    // inflated views to it. That parent is then the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_lucky_money_mode_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLuckyMoneyModeSwitchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.iv_switch_send_delay;
      ImageView ivSwitchSendDelay = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSendDelay == null) {
        break missingId;
      }

      id = R.id.iv_switch_send_immediately;
      ImageView ivSwitchSendImmediately = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSendImmediately == null) {
        break missingId;
      }

      id = R.id.ll_send_delay;
      LinearLayout llSendDelay = ViewBindings.findChildViewById(rootView, id);
      if (llSendDelay == null) {
        break missingId;
      }

      id = R.id.ll_send_immediately;
      LinearLayout llSendImmediately = ViewBindings.findChildViewById(rootView, id);
      if (llSendImmediately == null) {
        break missingId;
      }

      return new LayoutLuckyMoneyModeSwitchBinding(rootView, ivSwitchSendDelay,
          ivSwitchSendImmediately, llSendDelay, llSendImmediately);
    }
    // Example: if iv_switch_send_delay is found and iv_switch_send_immediately is not, the message
    // names iv_switch_send_immediately, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
