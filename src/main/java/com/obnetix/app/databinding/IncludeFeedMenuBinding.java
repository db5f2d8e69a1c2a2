/*
 * Binds include_feed_menu, a LinearLayout root with three FrameLayout children found by id.
 * inflate creates the view detached, adds it to parent when asked, and passes it to bind. bind
 * looks up the children in a fixed order and fails with the first one that is missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeFeedMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout publishMomentLayout;

  @NonNull
  public final FrameLayout uploadAlbumLayout;

  @NonNull
  public final FrameLayout uploadShortVideoLayout;

  /**
   * Parameters flPublishMoment, flUploadAlbum and flUploadShortVideo are stored as
   * publishMomentLayout, uploadAlbumLayout and uploadShortVideoLayout.
   */
  public IncludeFeedMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPublishMoment, @NonNull FrameLayout flUploadAlbum,
      @NonNull FrameLayout flUploadShortVideo) {
    this.rootView = rootView;
    this.publishMomentLayout = flPublishMoment;
    this.uploadAlbumLayout = flUploadAlbum;
    this.uploadShortVideoLayout = flUploadShortVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_feed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeedMenuBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // The lookup order is fl_publish_moment, fl_upload_album, fl_upload_short_video. Once one is
    // missing, the later ones are not checked.
    missingId: {
      id = R.id.fl_publish_moment;
      FrameLayout flPublishMoment = ViewBindings.findChildViewById(rootView, id);
      if (flPublishMoment == null) {
        break missingId;
      }

      id = R.id.fl_upload_album;
      FrameLayout flUploadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flUploadAlbum == null) {
        break missingId;
      }

      id = R.id.fl_upload_short_video;
      FrameLayout flUploadShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (flUploadShortVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new IncludeFeedMenuBinding((LinearLayout) rootView, flPublishMoment, flUploadAlbum,
          flUploadShortVideo);
    }
    // For example, if only fl_upload_album is absent, the message is the fixed prefix followed by
    // the package-qualified name ending in id/fl_upload_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
