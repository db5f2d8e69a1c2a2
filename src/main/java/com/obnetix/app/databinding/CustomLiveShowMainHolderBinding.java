/*
 * Gives typed access to the views of the custom_live_show_main_holder layout: a video view, a
 * lyric view, two frame containers, a cover image and a widgets view. Its root is a
 * LyricDragLayout that also carries the fl_live_show_parent id, so rootView and liveShowParent are
 * one object. Both inflate overloads hand the new tree to bind, which checks six child ids in
 * order and either fills every field or throws.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.live.view.LiveWidgetsView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CustomLiveShowMainHolderBinding implements ViewBinding {
  @NonNull
  public final LyricDragLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final LyricDragLayout liveShowParent;

  /**
   * Declared as SquareLyricView, so the view at fl_lyric_container must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SquareLyricView lyricContainer;

  @NonNull
  public final FrameLayout pkStickyContainer;

  @NonNull
  public final FrameLayout videoParent;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LiveWidgetsView widgetsView;

  public CustomLiveShowMainHolderBinding(@NonNull LyricDragLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull LyricDragLayout flLiveShowParent,
      @NonNull SquareLyricView flLyricContainer,
      @NonNull FrameLayout flPkStickyViewsContainer, @NonNull FrameLayout flVideoParent,
      @NonNull ImageView ivCover, @NonNull LiveWidgetsView widgetsView) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.liveShowParent = flLiveShowParent;
    this.lyricContainer = flLyricContainer;
    this.pkStickyContainer = flPkStickyViewsContainer;
    this.videoParent = flVideoParent;
    this.coverImage = ivCover;
    this.widgetsView = widgetsView;
  }

  @Override
  @NonNull
  public LyricDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveShowMainHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveShowMainHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the holder itself and not the parent. Attaching is
    // done below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_live_show_main_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveShowMainHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cloud_video_view is checked first, so if it is missing the error names it, whatever else
      // is absent. A root that is not a LyricDragLayout fails only afterwards, at the cast below.
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      // The root view itself is the fl_live_show_parent layout.
      LyricDragLayout flLiveShowParent = (LyricDragLayout) rootView;

      id = R.id.fl_lyric_container;
      SquareLyricView flLyricContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLyricContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.widgets_view;
      LiveWidgetsView widgetsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetsView == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, which ends up
      // stored in rootView and liveShowParent.
      return new CustomLiveShowMainHolderBinding((LyricDragLayout) rootView, cloudVideoView,
          flLiveShowParent, flLyricContainer, flPkStickyViewsContainer, flVideoParent, ivCover,
          widgetsView);
    }
    // The message carries the full resource name of the first missing id, in the order
    // cloud_video_view, fl_lyric_container, fl_pk_sticky_views_container, fl_video_parent,
    // iv_cover, widgets_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
