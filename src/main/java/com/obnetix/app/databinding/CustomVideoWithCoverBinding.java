/*
 * Binds the cover image and TXCloudVideoView of the custom_video_with_cover layout, which is
 * inflated into a required parent that then acts as the binding's root. bind checks iv_cover
 * before video_view and throws on the first one missing, so a returned binding always holds both
 * views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CustomVideoWithCoverBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TXCloudVideoView videoView;

  public CustomVideoWithCoverBinding(@NonNull View rootView, @NonNull ImageView ivCover,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoWithCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_video_with_cover, parent);
    // bind receives parent, not a new root, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static CustomVideoWithCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic lookup casts to TXCloudVideoView at assignment, so a plain view carrying
      // video_view fails with ClassCastException rather than null.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new CustomVideoWithCoverBinding(rootView, ivCover, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
