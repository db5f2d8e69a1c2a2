/*
 * Wraps the root FrameLayout of the custom_media_preview_video_not_found layout, which has no
 * child views with ids, so the binding holds only the root. Both inflate overloads end in bind,
 * which only checks for null and casts.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class CustomMediaPreviewVideoNotFoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CustomMediaPreviewVideoNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMediaPreviewVideoNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMediaPreviewVideoNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without attaching the view; attaching is done by hand below, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_media_preview_video_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMediaPreviewVideoNotFoundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomMediaPreviewVideoNotFoundBinding((FrameLayout) rootView);
  }
}
