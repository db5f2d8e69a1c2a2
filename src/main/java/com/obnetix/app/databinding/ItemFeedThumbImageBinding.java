/*
 * View binding for the thumbnail image item. Its layout is one RoundedImageView that serves as
 * both the root and ivMoment. inflate always inflates without attaching, adds the view to the
 * parent only when asked, and then hands it to bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeedThumbImageBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivMoment;

  public ItemFeedThumbImageBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivMoment) {
    this.rootView = rootView;
    this.ivMoment = ivMoment;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedThumbImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedThumbImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing attachToParent as true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_thumb_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedThumbImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and ivMoment are the same object, and this cast throws ClassCastException if the
    // view is not a RoundedImageView.
    RoundedImageView ivMoment = (RoundedImageView) rootView;

    return new ItemFeedThumbImageBinding((RoundedImageView) rootView, ivMoment);
  }
}
