/*
 * Gives typed access to the item_gift_chat_message layout, whose root is a LinearLayout, and to
 * nine named views beneath it. The inflate methods create the view and hand it to bind, and bind
 * also accepts a view inflated elsewhere. bind looks up the children one at a time in declaration
 * order and returns a binding only when all nine exist; otherwise it throws a NullPointerException
 * naming the first missing id. The fields keep references to the live views, so later updates
 * through them change what is shown.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemGiftChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final FrameLayout flGiftChat;

  @NonNull
  public final ImageView ivChatFail;

  @NonNull
  public final ImageView ivChatGift;

  @NonNull
  public final LinearLayout llGiftChatContainer;

  @NonNull
  public final LinearLayout llIncomeExp;

  @NonNull
  public final TextView tvChatGiftIncomeExp;

  @NonNull
  public final TextView tvChatGiftMsg;

  @NonNull
  public final TextView tvChatGiftSender;

  /**
   * Assigns the given views without checks; only bind guarantees that none of them is null.
   */
  public ItemGiftChatMessageBinding(@NonNull LinearLayout root, @NonNull ProgressBar chatProgress,
      @NonNull FrameLayout flGiftChat, @NonNull ImageView ivChatFail,
      @NonNull ImageView ivChatGift, @NonNull LinearLayout llGiftChatContainer,
      @NonNull LinearLayout llIncomeExp, @NonNull TextView tvChatGiftIncomeExp,
      @NonNull TextView tvChatGiftMsg, @NonNull TextView tvChatGiftSender) {
    this.root = root;
    this.chatProgress = chatProgress;
    this.flGiftChat = flGiftChat;
    this.ivChatFail = ivChatFail;
    this.ivChatGift = ivChatGift;
    this.llGiftChatContainer = llGiftChatContainer;
    this.llIncomeExp = llIncomeExp;
    this.tvChatGiftIncomeExp = tvChatGiftIncomeExp;
    this.tvChatGiftMsg = tvChatGiftMsg;
    this.tvChatGiftSender = tvChatGiftSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiftChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not in any hierarchy, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is attached by hand below only when
    // attachToParent is set, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_progress;
      // findChildViewById looks only beneath rootView, and the result is cast to ProgressBar on
      // assignment, so a view with this id but another class throws ClassCastException rather than
      // the named exception.
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.fl_gift_chat;
      FrameLayout flGiftChat = ViewBindings.findChildViewById(rootView, id);
      if (flGiftChat == null) {
        break missingId;
      }

      id = R.id.iv_chat_fail;
      ImageView ivChatFail = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFail == null) {
        break missingId;
      }

      id = R.id.iv_chat_gift;
      ImageView ivChatGift = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_chat_container;
      LinearLayout llGiftChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftChatContainer == null) {
        break missingId;
      }

      id = R.id.ll_income_exp;
      LinearLayout llIncomeExp = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeExp == null) {
        break missingId;
      }

      id = R.id.tv_chat_gift_income_exp;
      TextView tvChatGiftIncomeExp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftIncomeExp == null) {
        break missingId;
      }

      id = R.id.tv_chat_gift_msg;
      TextView tvChatGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_gift_sender;
      TextView tvChatGiftSender = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftSender == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout would raise ClassCastException.
      return new ItemGiftChatMessageBinding((LinearLayout) rootView, chatProgress, flGiftChat,
          ivChatFail, ivChatGift, llGiftChatContainer, llIncomeExp, tvChatGiftIncomeExp,
          tvChatGiftMsg, tvChatGiftSender);
    }
    // The message joins the fixed prefix with the full resource name. For example, a layout
    // without tv_chat_gift_sender but with the other eight views fails here naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
