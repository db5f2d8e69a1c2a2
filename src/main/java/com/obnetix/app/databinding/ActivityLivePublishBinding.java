/*
 * Binds the activity_live_publish layout, whose root is a LyricDragLayout, to typed fields: a
 * TXCloudVideoView, a SquareLyricView, two FrameLayout containers and a LiveWidgetsView. inflate
 * creates the view tree and defers to bind. bind checks each child id in turn and throws
 * NullPointerException naming the first one that is absent. getRoot returns the LyricDragLayout
 * type, so callers need no cast to reach it.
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
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLivePublishBinding implements ViewBinding {
  @NonNull
  public final LyricDragLayout root;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  /**
   * Typed SquareLyricView although its id is fl_lyric_container. If the view at that id has
   * another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareLyricView lyricContainer;

  /**
   * Same object as root; bind makes two casts of one rootView.
   */
  @NonNull
  public final LyricDragLayout flParent;

  @NonNull
  public final FrameLayout pkStickyViewsContainer;

  @NonNull
  public final FrameLayout videoParent;

  @NonNull
  public final LiveWidgetsView widgetsView;

  /**
   * Stores the references unchecked; a null can only be excluded by going through bind.
   */
  public ActivityLivePublishBinding(@NonNull LyricDragLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull SquareLyricView flLyricContainer,
      @NonNull LyricDragLayout flParent, @NonNull FrameLayout flPkStickyViewsContainer,
      @NonNull FrameLayout flVideoParent, @NonNull LiveWidgetsView widgetsView) {
    this.root = rootView;
    this.cloudVideoView = cloudVideoView;
    this.lyricContainer = flLyricContainer;
    this.flParent = flParent;
    this.pkStickyViewsContainer = flPkStickyViewsContainer;
    this.videoParent = flVideoParent;
    this.widgetsView = widgetsView;
  }

  @Override
  @NonNull
  public LyricDragLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLivePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent itself, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePublishBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.fl_lyric_container;
      SquareLyricView flLyricContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLyricContainer == null) {
        break missingId;
      }

      // The root cast runs after two lookups. A missing cloud_video_view or fl_lyric_container is
      // therefore reported before a root of the wrong type would be.
      LyricDragLayout flParent = (LyricDragLayout) rootView;

      id = R.id.fl_pk_sticky_views_container;
      FrameLayout flPkStickyViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPkStickyViewsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_parent;
      FrameLayout flVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (flVideoParent == null) {
        break missingId;
      }

      id = R.id.widgets_view;
      LiveWidgetsView widgetsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsView == null) {
        break missingId;
      }

      // Repeats the cast made for flParent, which is why root and flParent end up as the same
      // object.
      return new ActivityLivePublishBinding((LyricDragLayout) rootView, cloudVideoView,
          flLyricContainer, flParent, flPkStickyViewsContainer, flVideoParent, widgetsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
