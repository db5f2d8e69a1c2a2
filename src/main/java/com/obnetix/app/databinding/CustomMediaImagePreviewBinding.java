/*
 * Binds the custom_media_image_preview layout, a FrameLayout holding an image content container, a
 * progress container and a ViewStub for an error view. inflate builds the tree detached and passes
 * its root to bind, which requires all three children. The root itself is exposed twice, as
 * rootView and as imageDetailParent. The stub is returned as found, so its error layout appears
 * only once something inflates it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomMediaImagePreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImageContent;

  /**
   * Same object as rootView; no lookup backs it, so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout imageDetailParent;

  @NonNull
  public final FrameLayout progress;

  /**
   * Kept as a ViewStub; once the stub is inflated it leaves the hierarchy, and this reference no
   * longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub vsImageError;

  public CustomMediaImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImageContent, @NonNull FrameLayout imageDetailParent,
      @NonNull FrameLayout progress, @NonNull ViewStub vsImageError) {
    this.rootView = rootView;
    this.flImageContent = flImageContent;
    this.imageDetailParent = imageDetailParent;
    this.progress = progress;
    this.vsImageError = vsImageError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMediaImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMediaImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_media_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMediaImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_image_content;
      FrameLayout flImageContent = ViewBindings.findChildViewById(rootView, id);
      if (flImageContent == null) {
        break missingId;
      }

      // The root layout itself is the image detail parent
      FrameLayout imageDetailParent = (FrameLayout) rootView;

      id = R.id.fl_progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.vs_image_error;
      ViewStub vsImageError = ViewBindings.findChildViewById(rootView, id);
      if (vsImageError == null) {
        break missingId;
      }

      // Both casts of rootView need a FrameLayout root; any other root type throws
      // ClassCastException.
      return new CustomMediaImagePreviewBinding((FrameLayout) rootView, flImageContent,
          imageDetailParent, progress, vsImageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
