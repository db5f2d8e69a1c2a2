/*
 * Binds a contributor rank item: a FrameLayout that holds a ContributorUserPhoto and a rank image.
 * inflate creates the layout and optionally adds it to a parent. bind then finds the photo first
 * and the rank image second, and throws on the first id it cannot find.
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
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;

public final class LayoutContributeRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's own ContributorUserPhoto, so the view under this id must be of that class
   * or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final ContributorUserPhoto photo;

  @NonNull
  public final ImageView rankImage;

  public LayoutContributeRankBinding(@NonNull FrameLayout rootView,
      @NonNull ContributorUserPhoto photo, @NonNull ImageView rankImage) {
    this.rootView = rootView;
    this.photo = photo;
    this.rankImage = rankImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, so the optional add below is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.layout_contribute_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributeRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contributor_user_photo;
      ContributorUserPhoto photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      // Both children were found to reach here; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new LayoutContributeRankBinding((FrameLayout) rootView, photo, rankImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
