/*
 * Gives typed access to the views of the activity_live_play layout: a TXCloudVideoView from the
 * Tencent RTMP SDK, two ImageViews, an AppCompatSeekBar, a TextView and a LiveWidgetsView. The
 * inflate overloads inflate the layout and pass its root to bind, which resolves six children in
 * order and stops at the first one it cannot find. The root view also serves as flParent, so both
 * fields refer to one FrameLayout.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLivePlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView play;

  @NonNull
  public final AppCompatSeekBar seekBarPlay;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final LiveWidgetsView widgetsView;

  /**
   * Assigns the references without checks; only bind guarantees that none of them is null.
   */
  public ActivityLivePlayBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull AppCompatSeekBar seekBarPlay, @NonNull TextView tvRemainTime,
      @NonNull LiveWidgetsView widgetsView) {
    this.root = rootView;
    this.cloudVideoView = cloudVideoView;
    this.flParent = flParent;
    this.cover = ivCover;
    this.play = ivPlay;
    this.seekBarPlay = seekBarPlay;
    this.remainTime = tvRemainTime;
    this.widgetsView = widgetsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attachment happens only through addView below. A null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labelled block to the
    // throw below, skipping all later lookups.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      // This cast comes after the cloud_video_view lookup, so a missing video view is reported
      // even when the root is not a FrameLayout. Otherwise a root of another type fails here with
      // ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar_play;
      AppCompatSeekBar seekBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlay == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.widgets_view;
      LiveWidgetsView widgetsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsView == null) {
        break missingId;
      }

      return new ActivityLivePlayBinding((FrameLayout) rootView, cloudVideoView, flParent, ivCover,
          ivPlay, seekBarPlay, tvRemainTime, widgetsView);
    }
    // This point is reached only through a break, and every break follows an assignment to id.
    // getResourceName turns that int into the view's qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
