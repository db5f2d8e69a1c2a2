/*
 * Binds the include_video_feed_menu_small layout to the same six child types and the same ids as
 * the regular video feed menu binding, under a LinearLayout root. inflate loads the layout,
 * optionally attaches it, and always finishes in bind. bind either finds every child and
 * constructs the binding or throws naming the first absent id. Because the ids match, both layouts
 * must declare all six: icon_comment, icon_like, icon_qu_coin, icon_share, living_avatar and
 * send_gift.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.custom.VideoIconWithNum;
import com.obnetix.app.ui.videofeed.widgets.VideoFeedSendGiftView;

public final class IncludeVideoFeedMenuSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoIconWithNum comment;

  @NonNull
  public final VideoIconWithNum like;

  @NonNull
  public final VideoIconWithNum quCoin;

  @NonNull
  public final VideoIconWithNum share;

  @NonNull
  public final LivingAvatar livingAvatar;

  @NonNull
  public final VideoFeedSendGiftView sendGift;

  /**
   * Assigns the references unchecked; bind is the path that guarantees none is null before calling
   * this.
   */
  public IncludeVideoFeedMenuSmallBinding(@NonNull LinearLayout rootView,
      @NonNull VideoIconWithNum comment, @NonNull VideoIconWithNum like,
      @NonNull VideoIconWithNum quCoin, @NonNull VideoIconWithNum share,
      @NonNull LivingAvatar livingAvatar, @NonNull VideoFeedSendGiftView sendGift) {
    this.rootView = rootView;
    this.comment = comment;
    this.like = like;
    this.quCoin = quCoin;
    this.share = share;
    this.livingAvatar = livingAvatar;
    this.sendGift = sendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoFeedMenuSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root is inflated without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoFeedMenuSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the following addView rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_video_feed_menu_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoFeedMenuSmallBinding bind(@NonNull View rootView) {
    // On the first missing child, report the id that was being looked up.
    int id;
    // id is set before each lookup so the code after this block can report which view was missing.
    // If icon_like is absent, the break happens after icon_comment was found, and the message
    // names icon_like.
    missingId: {
      id = R.id.icon_comment;
      VideoIconWithNum comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.icon_like;
      VideoIconWithNum like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.icon_qu_coin;
      VideoIconWithNum quCoin = ViewBindings.findChildViewById(rootView, id);
      if (quCoin == null) {
        break missingId;
      }

      id = R.id.icon_share;
      VideoIconWithNum share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.living_avatar;
      LivingAvatar livingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (livingAvatar == null) {
        break missingId;
      }

      id = R.id.send_gift;
      VideoFeedSendGiftView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new IncludeVideoFeedMenuSmallBinding((LinearLayout) rootView, comment, like, quCoin,
          share, livingAvatar, sendGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
