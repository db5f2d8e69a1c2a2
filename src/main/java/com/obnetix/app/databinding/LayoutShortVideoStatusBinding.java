/*
 * Binds the short-video status layout, two FrameLayouts and a TextView, inflated into a required
 * parent that then acts as the root. bind searches that root for the three IDs in a fixed order
 * and throws a NullPointerException naming the first one absent. Any returned binding therefore
 * holds every view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutShortVideoStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flNotExisted;

  @NonNull
  public final FrameLayout flNotUpload;

  @NonNull
  public final TextView tvShortVideoUploading;

  public LayoutShortVideoStatusBinding(@NonNull View rootView,
      @NonNull FrameLayout flNotExisted, @NonNull FrameLayout flNotUpload,
      @NonNull TextView tvShortVideoUploading) {
    this.rootView = rootView;
    this.flNotExisted = flNotExisted;
    this.flNotUpload = flNotUpload;
    this.tvShortVideoUploading = tvShortVideoUploading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent, so a parent must be given; this throws before any
    // inflation when it is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the new views to it, which is why bind is given parent and
    // not the return value.
    inflater.inflate(R.layout.layout_short_video_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShortVideoStatusBinding bind(@NonNull View rootView) {
    int id;
    // The search order is fl_not_existed, fl_not_upload, then tv_short_video_uploading. If only
    // the upload text view is absent, the first two lookups pass and the message names
    // tv_short_video_uploading.
    missingId: {
      id = R.id.fl_not_existed;
      FrameLayout flNotExisted = ViewBindings.findChildViewById(rootView, id);
      if (flNotExisted == null) {
        break missingId;
      }

      id = R.id.fl_not_upload;
      FrameLayout flNotUpload = ViewBindings.findChildViewById(rootView, id);
      if (flNotUpload == null) {
        break missingId;
      }

      id = R.id.tv_short_video_uploading;
      TextView tvShortVideoUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoUploading == null) {
        break missingId;
      }

      // The root is kept as a plain View here, with no cast, so any container can serve as the
      // root as long as it holds the three children.
      return new LayoutShortVideoStatusBinding(rootView, flNotExisted, flNotUpload,
          tvShortVideoUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
