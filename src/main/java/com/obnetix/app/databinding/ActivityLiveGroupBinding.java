/*
 * Binds the activity_live_group layout to typed fields for a pager, two video surfaces, a
 * voice-message holder and a publish volume indicator. inflate creates the view tree without
 * attaching it, optionally adds it to the given parent, and then calls bind. bind resolves five
 * required children in a fixed order and either builds the binding or throws NullPointerException
 * with the resource name of the first missing id. rootView and flParent refer to the same
 * FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.PublishVolumeIndicator;
import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TXCloudVideoView flVodPlayerVideoView;

  @NonNull
  public final FrameLayout flVoiceMessagePullHolder;

  @NonNull
  public final LiveSwitchViewPager viewPager;

  @NonNull
  public final TXCloudVideoView voiceMessagePublishVideoView;

  @NonNull
  public final PublishVolumeIndicator voicePublishIndicator;

  public ActivityLiveGroupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull TXCloudVideoView flVodPlayerVideoView, @NonNull FrameLayout flVoiceMessagePullHolder,
      @NonNull LiveSwitchViewPager viewPager, @NonNull TXCloudVideoView voiceMessagePublishVideoView,
      @NonNull PublishVolumeIndicator voicePublishIndicator) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flVodPlayerVideoView = flVodPlayerVideoView;
    this.flVoiceMessagePullHolder = flVoiceMessagePullHolder;
    this.viewPager = viewPager;
    this.voiceMessagePublishVideoView = voiceMessagePublishVideoView;
    this.voicePublishIndicator = voicePublishIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets it supply layout params without being
    // attached yet. If attachToParent is true, the parent cannot be null, since addView would
    // throw.
    View root = inflater.inflate(R.layout.activity_live_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupBinding bind(@NonNull View rootView) {
    // The root view itself is fl_parent.
    FrameLayout flParent = (FrameLayout) rootView;
    // Left holding the id of the lookup that failed when control breaks out of the block.
    int id;
    missingId: {
      id = R.id.fl_vod_player_video_view;
      // Only the root's descendants are searched. For example, if view_pager is missing, the two
      // earlier lookups succeed and the error names view_pager, whatever happens to the later two.
      TXCloudVideoView flVodPlayerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (flVodPlayerVideoView == null) {
        break missingId;
      }

      id = R.id.fl_voice_message_pull_holder;
      FrameLayout flVoiceMessagePullHolder = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceMessagePullHolder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LiveSwitchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voice_message_publish_video_view;
      TXCloudVideoView voiceMessagePublishVideoView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessagePublishVideoView == null) {
        break missingId;
      }

      id = R.id.voice_publish_indicator;
      PublishVolumeIndicator voicePublishIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voicePublishIndicator == null) {
        break missingId;
      }

      return new ActivityLiveGroupBinding((FrameLayout) rootView, flParent, flVodPlayerVideoView,
          flVoiceMessagePullHolder, viewPager, voiceMessagePublishVideoView, voicePublishIndicator);
    }
    // Reached only by a break. The numeric id is turned back into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
