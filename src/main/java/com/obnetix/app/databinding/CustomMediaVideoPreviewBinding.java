/*
 * Binds the views of the custom_media_video_preview layout: a root FrameLayout holding a control
 * panel, play and close buttons, a cover image, a seek bar, duration and remaining-time labels, a
 * TXCloudVideoView and a ViewStub for the not-found state. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id in a fixed order, then either builds the binding or
 * throws naming the first id it could not find. The resulting fields are final, so one binding
 * instance always refers to the same view objects.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CustomMediaVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout controlPanel;

  /**
   * Same object as rootView; bind assigns the root, cast to FrameLayout, to both fields.
   */
  @NonNull
  public final FrameLayout videoDetailParent;

  @NonNull
  public final ImageView centerPlay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Holds the stub itself; once the stub is inflated it is replaced in the hierarchy, so this
   * field then no longer points at an attached view.
   */
  @NonNull
  public final ViewStub videoNotFound;

  public CustomMediaVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout controlPanel, @NonNull FrameLayout videoDetailParent,
      @NonNull ImageView centerPlay, @NonNull ImageView close, @NonNull ImageView controlPlay,
      @NonNull ImageView cover, @NonNull AppCompatSeekBar seekBar, @NonNull TextView duration,
      @NonNull TextView remainTime, @NonNull TXCloudVideoView videoView,
      @NonNull ViewStub videoNotFound) {
    this.rootView = rootView;
    this.controlPanel = controlPanel;
    this.videoDetailParent = videoDetailParent;
    this.centerPlay = centerPlay;
    this.close = close;
    this.controlPlay = controlPlay;
    this.cover = cover;
    this.seekBar = seekBar;
    this.duration = duration;
    this.remainTime = remainTime;
    this.videoView = videoView;
    this.videoNotFound = videoNotFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMediaVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMediaVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root layout params from parent;
    // attachment happens only through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.custom_media_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMediaVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block exits early on the first null lookup, with id still holding the id just
    // searched for; for example, if both iv_cover and seek_bar are absent, the error names
    // iv_cover because it is looked up first.
    missingId: {
      id = R.id.fl_control_panel;
      FrameLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      // The root is not searched by id; it is reused as videoDetailParent, and a root that is not
      // a FrameLayout throws ClassCastException here.
      FrameLayout videoDetailParent = (FrameLayout) rootView;

      id = R.id.iv_center_play;
      ImageView centerPlay = ViewBindings.findChildViewById(rootView, id);
      if (centerPlay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_control_play;
      ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vs_video_not_found;
      ViewStub videoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (videoNotFound == null) {
        break missingId;
      }

      return new CustomMediaVideoPreviewBinding((FrameLayout) rootView, controlPanel,
          videoDetailParent, centerPlay, close, controlPlay, cover, seekBar, duration, remainTime,
          videoView, videoNotFound);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
