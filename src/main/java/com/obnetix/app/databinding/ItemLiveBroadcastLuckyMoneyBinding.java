/*
 * Binds the item_live_broadcast_lucky_money layout: its FrameLayout root, a background image and a
 * remark text. The inflate overloads create the tree and call bind, which looks up the two
 * children by ID and throws, naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveBroadcastLuckyMoneyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout luckyMoney;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView remark;

  public ItemLiveBroadcastLuckyMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLuckyMoney, @NonNull ImageView ivLuckyMoneyBg,
      @NonNull TextView tvLuckyMoneyRemark) {
    this.rootView = rootView;
    this.luckyMoney = flLuckyMoney;
    this.background = ivLuckyMoneyBg;
    this.remark = tvLuckyMoneyRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the item root is what gets returned. addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_broadcast_lucky_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastLuckyMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as flLuckyMoney, so it is not searched for. The cast throws
      // ClassCastException for a root that is not a FrameLayout.
      FrameLayout flLuckyMoney = (FrameLayout) rootView;

      id = R.id.iv_lucky_money_bg;
      ImageView ivLuckyMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMoneyBg == null) {
        break missingId;
      }

      id = R.id.tv_lucky_money_remark;
      TextView tvLuckyMoneyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMoneyRemark == null) {
        break missingId;
      }

      return new ItemLiveBroadcastLuckyMoneyBinding((FrameLayout) rootView, flLuckyMoney,
          ivLuckyMoneyBg, tvLuckyMoneyRemark);
    }
    // Reached only through a break, with id left on the lookup that returned null. For example, it
    // is R.id.tv_lucky_money_remark when only the background was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
