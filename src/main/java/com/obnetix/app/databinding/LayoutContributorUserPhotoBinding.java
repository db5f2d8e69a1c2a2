/*
 * Binds the contributor user photo views, a background view and an image, to a parent that the
 * layout was inflated into. Because inflate places the views under parent and then binds parent,
 * getRoot() returns the caller's own ViewGroup. bind can also be called on a parent that already
 * contains these ids.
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

public final class LayoutContributorUserPhotoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View anonymousBackground;

  @NonNull
  public final ImageView contributorUserImage;

  public LayoutContributorUserPhotoBinding(@NonNull View rootView,
      @NonNull View anonymousBackground, @NonNull ImageView contributorUserImage) {
    this.rootView = rootView;
    this.anonymousBackground = anonymousBackground;
    this.contributorUserImage = contributorUserImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributorUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException named "parent" instead of failing inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_contributor_user_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContributorUserPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The background is looked up before the image, so if both are missing only the background's
      // id is reported.
      id = R.id.anonymous_background;
      View anonymousBackground = ViewBindings.findChildViewById(rootView, id);
      if (anonymousBackground == null) {
        break missingId;
      }

      id = R.id.iv_contributor_user;
      ImageView contributorUserImage = ViewBindings.findChildViewById(rootView, id);
      if (contributorUserImage == null) {
        break missingId;
      }

      // Both children must be non-null to reach here, which is what the non-null fields rely on.
      return new LayoutContributorUserPhotoBinding(rootView, anonymousBackground,
          contributorUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
