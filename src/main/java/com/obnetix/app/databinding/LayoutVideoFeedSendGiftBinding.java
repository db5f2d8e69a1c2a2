/*
 * Binds the send-gift layout: a container frame, a chat user image, a gift image and a content
 * text. inflate puts the layout's views directly into the caller's parent and binds the parent
 * itself, so getRoot returns that parent. bind resolves the four required children in order and,
 * on the first absent one, throws a NullPointerException naming its resource.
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

public final class LayoutVideoFeedSendGiftBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller-supplied container, not a view created by this
   * class.
   */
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

  public LayoutVideoFeedSendGiftBinding(@NonNull View rootView,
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
  public static LayoutVideoFeedSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate attaches to parent and then binds it as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_video_feed_send_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoFeedSendGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labelled block's break leaves it naming the
    // missing view.
    int id;
    missingId: {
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

      // Same widget type as iv_chat_user, so only the ids tell the two images apart.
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

      return new LayoutVideoFeedSendGiftBinding(rootView, flSendGift, ivChatUser, ivSendGift,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
