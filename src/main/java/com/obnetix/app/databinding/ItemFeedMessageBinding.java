/*
 * Holds the views of the feed message item layout: a FrameLayout root containing an audio comment
 * view, avatar, cover and play images, several text views, and a bottom divider. inflate builds
 * the tree and passes it to bind. bind looks up each required child by id in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find. The root fills both rootView and flParent, so the two fields refer to one FrameLayout.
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
import com.obnetix.app.ui.voicechat.base.AudioCommentView;

public final class ItemFeedMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AudioCommentView audioCommentView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRawContent;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Views are stored exactly as given; bind passes the root twice, as rootView and as flParent.
   */
  public ItemFeedMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AudioCommentView audioCommentView, @NonNull View bottomDivider,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar,
      @NonNull com.makeramen.roundedimageview.RoundedImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRawContent,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.audioCommentView = audioCommentView;
    this.bottomDivider = bottomDivider;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRawContent = tvRawContent;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView when
    // requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_feed_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMessageBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that the message after the labeled block names the
    // view that failed.
    int id;
    missingId: {
      id = R.id.audio_comment_view;
      AudioCommentView audioCommentView = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is the fl_parent view, so it is taken by cast rather than searched for. A
      // non-FrameLayout root throws ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The found view must be a RoundedImageView; findChildViewById casts it to the declared
      // type.
      com.makeramen.roundedimageview.RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_raw_content;
      TextView tvRawContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRawContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed, so no field of the binding is null.
      return new ItemFeedMessageBinding((FrameLayout) rootView, audioCommentView, bottomDivider,
          flParent, ivAvatar, ivCover, ivPlay, tvContent, tvName, tvRawContent, tvSubtitle);
    }
    // Example: a missing tv_subtitle gives "Missing required view with ID:
    // com.obnetix.app:id/tv_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
