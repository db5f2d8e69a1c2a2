/*
 * Wraps an inflated single-live-group layout with final references to its FrameLayout root and
 * eleven child views. Both inflate overloads end in bind, and callers may also call bind directly
 * on a view they inflated themselves. bind looks up every child by resource id in a fixed order
 * and builds the binding only when all are found; otherwise it throws with the name of the first
 * id it could not find. The fields are final, so each one refers to the same view for the life of
 * the binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveLoadingView;
import com.obnetix.app.ui.livegroup.single.LiveGroupSingleViews;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentSingleLiveGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnEmptyGoToApply;

  @NonNull
  public final Button btnEmptyInvitesFriends;

  @NonNull
  public final View coverForeground;

  @NonNull
  public final FrameLayout flEmptyNotice;

  @NonNull
  public final FrameLayout flPullViewVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LiveLoadingView liveLoadingView;

  /**
   * publishVideoView, pullViewAudio and pullViewVideo share the TXCloudVideoView type and are told
   * apart only by the resource id each is looked up by in bind.
   */
  @NonNull
  public final TXCloudVideoView publishVideoView;

  @NonNull
  public final TXCloudVideoView pullViewAudio;

  @NonNull
  public final TXCloudVideoView pullViewVideo;

  @NonNull
  public final LiveGroupSingleViews singleLiveGroupViews;

  public FragmentSingleLiveGroupBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEmptyGoToApply, @NonNull Button btnEmptyInvitesFriends,
      @NonNull View coverForeground, @NonNull FrameLayout flEmptyNotice,
      @NonNull FrameLayout flPullViewVideo, @NonNull ImageView ivCover,
      @NonNull LiveLoadingView liveLoadingView, @NonNull TXCloudVideoView publishVideoView,
      @NonNull TXCloudVideoView pullViewAudio, @NonNull TXCloudVideoView pullViewVideo,
      @NonNull LiveGroupSingleViews singleLiveGroupViews) {
    this.rootView = rootView;
    this.btnEmptyGoToApply = btnEmptyGoToApply;
    this.btnEmptyInvitesFriends = btnEmptyInvitesFriends;
    this.coverForeground = coverForeground;
    this.flEmptyNotice = flEmptyNotice;
    this.flPullViewVideo = flPullViewVideo;
    this.ivCover = ivCover;
    this.liveLoadingView = liveLoadingView;
    this.publishVideoView = publishVideoView;
    this.pullViewAudio = pullViewAudio;
    this.pullViewVideo = pullViewVideo;
    this.singleLiveGroupViews = singleLiveGroupViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // returns the inflated root; with true it would return parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_single_live_group, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleLiveGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id is assigned before each
    // lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btn_empty_go_to_apply;
      // A null result means no view with this id exists under rootView; a view with this id but of
      // another class fails this assignment with ClassCastException instead.
      Button btnEmptyGoToApply = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyGoToApply == null) {
        break missingId;
      }

      id = R.id.btn_empty_invites_friends;
      Button btnEmptyInvitesFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyInvitesFriends == null) {
        break missingId;
      }

      id = R.id.cover_foreground;
      View coverForeground = ViewBindings.findChildViewById(rootView, id);
      if (coverForeground == null) {
        break missingId;
      }

      id = R.id.fl_empty_notice;
      FrameLayout flEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyNotice == null) {
        break missingId;
      }

      id = R.id.fl_pull_view_video;
      FrameLayout flPullViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (flPullViewVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      LiveLoadingView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.publish_video_view;
      TXCloudVideoView publishVideoView = ViewBindings.findChildViewById(rootView, id);
      if (publishVideoView == null) {
        break missingId;
      }

      id = R.id.pull_view_audio;
      TXCloudVideoView pullViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (pullViewAudio == null) {
        break missingId;
      }

      id = R.id.pull_view_video;
      TXCloudVideoView pullViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (pullViewVideo == null) {
        break missingId;
      }

      id = R.id.single_live_group_views;
      LiveGroupSingleViews singleLiveGroupViews = ViewBindings.findChildViewById(rootView, id);
      if (singleLiveGroupViews == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentSingleLiveGroupBinding((FrameLayout) rootView, btnEmptyGoToApply,
          btnEmptyInvitesFriends, coverForeground, flEmptyNotice, flPullViewVideo, ivCover,
          liveLoadingView, publishVideoView, pullViewAudio, pullViewVideo, singleLiveGroupViews);
    }
    // Example: if cover_foreground is absent, the first two lookups succeed, id stays
    // R.id.cover_foreground, no later lookup runs, and getResourceName turns the id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
