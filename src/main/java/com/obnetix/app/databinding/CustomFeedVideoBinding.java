/*
 * Binds the custom_feed_video layout into typed fields: a LinearLayout root with a tag layout, a
 * cover frame and image, a play-control frame with play and mute icons, a folding content text in
 * its own frame, and a TXCloudVideoView. The inflate overloads create the view without attaching
 * it, add it to the parent when asked, and hand it to bind. bind resolves nine children by id and
 * casts the root for the tenth field. The first child it cannot find aborts the whole binding with
 * a NullPointerException naming that id, so a layout variant missing any of these views cannot be
 * bound.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedTagLayout;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CustomFeedVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FeedTagLayout feedTag;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final FrameLayout playControl;

  @NonNull
  public final FrameLayout contentParent;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView playIcon;

  /**
   * The same object as root, filled by casting the root view in bind.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SquareFolderTextView content;

  /**
   * The video surface from the Tencent player SDK. This binding only holds the reference; starting
   * and stopping playback happen elsewhere.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Arguments are stored as given with no checks, so a caller that bypasses bind is responsible
   * for passing real views from one hierarchy.
   */
  public CustomFeedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FeedTagLayout feedTagLayout, @NonNull FrameLayout flCover,
      @NonNull FrameLayout flPlayControl, @NonNull FrameLayout flTvContentParent,
      @NonNull ImageView ivCover, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llParent, @NonNull SquareFolderTextView tvContent,
      @NonNull TXCloudVideoView videoView) {
    this.root = rootView;
    this.feedTag = feedTagLayout;
    this.cover = flCover;
    this.playControl = flPlayControl;
    this.contentParent = flTvContentParent;
    this.coverImage = ivCover;
    this.muteIcon = ivMute;
    this.playIcon = ivPlay;
    this.parent = llParent;
    this.content = tvContent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only. The explicit addView below means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order. If, for example, both iv_mute and tv_content were absent,
    // the error would name iv_mute, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.feed_tag_layout;
      FeedTagLayout feedTag = ViewBindings.findChildViewById(rootView, id);
      if (feedTag == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_play_control;
      FrameLayout playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.fl_tv_content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById examines only descendants
      // of rootView. A root of another type throws ClassCastException after the earlier lookups
      // have succeeded.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_content;
      SquareFolderTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new CustomFeedVideoBinding((LinearLayout) rootView, feedTag, cover, playControl,
          contentParent, coverImage, muteIcon, playIcon, parent, content, videoView);
    }
    // id still holds the failed lookup, and getResourceName expands it to the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
