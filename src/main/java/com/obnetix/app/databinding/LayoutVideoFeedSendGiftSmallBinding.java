/*
 * Binds the compact send-gift layout, which bind reads with the same four child ids and widget
 * types as the full send-gift layout, though it is inflated from its own resource. inflate adds
 * the layout's views into the caller's parent and returns a binding rooted at that parent. bind
 * finds the container frame, the chat user image, the gift image and the content text in that
 * order and stops at the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutVideoFeedSendGiftSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout sendGiftContainer;

  @NonNull
  public final ImageView chatUserImage;

  @NonNull
  public final ImageView sendGiftImage;

  @NonNull
  public final TextView contentText;

  public LayoutVideoFeedSendGiftSmallBinding(@NonNull View rootView,
      @NonNull FrameLayout flSendGift, @NonNull ImageView ivChatUser, @NonNull ImageView ivSendGift,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.sendGiftContainer = flSendGift;
    this.chatUserImage = ivChatUser;
    this.sendGiftImage = ivSendGift;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedSendGiftSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views are attached to it and it is
    // later used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_video_feed_send_gift_small, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoFeedSendGiftSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking every child reports fl_send_gift.
      id = R.id.fl_send_gift;
      FrameLayout flSendGift = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSendGift == null) {
        break missingId;
      }

      id = R.id.iv_chat_user;
      ImageView ivChatUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatUser == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is the container given to bind, so with inflate it is the caller's parent rather
      // than a new view.
      return new LayoutVideoFeedSendGiftSmallBinding(rootView, flSendGift, ivChatUser, ivSendGift,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
