/*
 * Binds the item_chat_message layout, whose root is a LinearLayout, to typed child views such as
 * ivAvatar, flContent, ivMsgLuckyMoney, tvIncome and tvTime. Both inflate overloads end in bind.
 * bind resolves each child by id in a set order inside a labeled block and either builds the
 * binding or throws a NullPointerException naming the first absent id. The fields are final and
 * fixed once construction finishes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout consContentWithLuckyMoney;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivMsgLuckyMoney;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views exactly as given, with parameter order mirroring field order. tvIncome and
   * tvTime share a type, so swapping them here or at the call in bind would compile yet bind the
   * wrong text.
   */
  public ItemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consContentWithLuckyMoney, @NonNull FrameLayout flContent,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivMsgLuckyMoney,
      @NonNull LinearLayout llContentParent, @NonNull TextView tvIncome, @NonNull TextView tvTime) {
    this.root = rootView;
    this.consContentWithLuckyMoney = consContentWithLuckyMoney;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.ivMsgLuckyMoney = ivMsgLuckyMoney;
    this.llContentParent = llContentParent;
    this.tvIncome = tvIncome;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params are built from the root's layout
    // attributes and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater build parent-appropriate layout params, while
    // adding the view is left to the caller's flag.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves the failing id ready for the error
   * message after the block.
   */
  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cons_content_with_lucky_money;
      ConstraintLayout consContentWithLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (consContentWithLuckyMoney == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_lucky_money;
      ImageView ivMsgLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgLuckyMoney == null) {
        break missingId;
      }

      id = R.id.ll_content_parent;
      LinearLayout llContentParent = ViewBindings.findChildViewById(rootView, id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemChatMessageBinding((LinearLayout) rootView, consContentWithLuckyMoney,
          flContent, ivAvatar, ivMsgLuckyMoney, llContentParent, tvIncome, tvTime);
    }
    // Turns the failed numeric id into its resource name for the message, for example one ending
    // in id/tv_income when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
