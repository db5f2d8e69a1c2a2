/*
 * Binds the custom_live_normal_gift layout, exposing its avatar and gift images, background
 * layout, stroked count text and two text views. The root FrameLayout is held twice, as rootView
 * and as parentFrame, because the fl_parent id sits on the root itself. The inflate overloads
 * create the tree and delegate to bind, which fills every field or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.StrokedTextView;

public final class CustomLiveNormalGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final StrokedTextView countText;

  @NonNull
  public final TextView giftDetailText;

  @NonNull
  public final TextView senderNameText;

  public CustomLiveNormalGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar, @NonNull ImageView ivGift,
      @NonNull LinearLayout llBg, @NonNull StrokedTextView tvCount,
      @NonNull TextView tvGiftDetail, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.parentFrame = flParent;
    this.avatarView = ivAvatar;
    this.giftView = ivGift;
    this.backgroundLayout = llBg;
    this.countText = tvCount;
    this.giftDetailText = tvGiftDetail;
    this.senderNameText = tvSenderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveNormalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated gift view, not the parent. Attaching then
    // happens only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_live_normal_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveNormalGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the fl_parent frame.
      FrameLayout flParent = (FrameLayout) rootView;

      // The root is cast before any lookup, so a root of another type fails with a
      // ClassCastException before any missing-id check runs. findChildViewById searches only below
      // rootView, so it could not have found fl_parent anyway.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The view at tv_count must be a StrokedTextView in this layout. The assignment casts to
      // that type.
      StrokedTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail;
      TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      return new CustomLiveNormalGiftBinding((FrameLayout) rootView, flParent, ivAvatar, ivGift,
          llBg, tvCount, tvGiftDetail, tvSenderName);
    }
    // id holds the last lookup tried, which is the first missing view in the order iv_avatar,
    // iv_gift, ll_bg, tv_count, tv_gift_detail, tv_sender_name. Its full name, e.g.
    // package:id/ll_bg, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
