/*
 * Binds the publish-state overlay, a cover progress image and a progress text. inflate merges the
 * layout into the given parent and binds that parent, so the binding's root is the caller's
 * container. bind looks up iv_cover_progress, then tv_progress, and throws for the first one
 * missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutVideoFeedPublishStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView coverProgressImage;

  @NonNull
  public final TextView progressText;

  public LayoutVideoFeedPublishStateBinding(@NonNull View rootView,
      @NonNull ImageView ivCoverProgress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.coverProgressImage = ivCoverProgress;
    this.progressText = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedPublishStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout is attached into it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_video_feed_publish_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoFeedPublishStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image is missing, the text is never looked up and the message names
      // iv_cover_progress.
      id = R.id.iv_cover_progress;
      ImageView ivCoverProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LayoutVideoFeedPublishStateBinding(rootView, ivCoverProgress, tvProgress);
    }
    // Only reached by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
