/*
 * Binds layout_user_photo_detail, a FrameLayout root holding a single ImageView. inflate creates
 * the view, adds it to parent only when asked, and passes it to bind. bind finds the image or
 * throws a NullPointerException naming iv_user_photo.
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

public final class LayoutUserPhotoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserPhoto;

  public LayoutUserPhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivUserPhoto) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_user_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPhotoDetailBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_user_photo;
      // The lookup covers only the root's descendants, so the image must sit below the view passed
      // to bind.
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the image is found, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view message.
      return new LayoutUserPhotoDetailBinding((FrameLayout) rootView, ivUserPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
