/*
 * Binds the activity_image_browser layout: a FrameLayout root holding one
 * SubsamplingScaleImageView with id imageView. inflate builds the tree and hands it to bind. bind
 * looks up that view and either returns the binding or throws NullPointerException with the id's
 * resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obnetix.app.R;

public final class ActivityImageBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Declared with the library's view type, so if the layout puts another view class under this id,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  public ActivityImageBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.root = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches here, so bind gets the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityImageBrowserBinding((FrameLayout) rootView, imageView);
    }
    // Reached only through the break, with id still R.id.imageView, so the message ends in
    // id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
