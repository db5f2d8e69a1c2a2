/*
 * Gives typed access to the photo image and title text of the item_recommendation_navigation
 * layout. inflate builds the view tree and passes its root to bind. bind looks up both children by
 * ID in turn and fails with the name of the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemRecommendationNavigationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView titleText;

  public ItemRecommendationNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the parent can still provide layout params. If
    // attachToParent is true with a null parent, the call fails on addView.
    View root = inflater.inflate(R.layout.item_recommendation_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor, with id still holding the ID that was not
    // found. For example, it holds R.id.tv_title when only the photo view exists.
    missingId: {
      id = R.id.iv_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemRecommendationNavigationBinding((FrameLayout) rootView, photoImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
