/*
 * Binds the custom_media_preview_image_error layout, a FrameLayout root with one required TextView
 * under tv_image_error. The inflate overloads create the tree detached, optionally add it to a
 * parent, and pass the root to bind. bind fails with the missing ID's resource name when the text
 * view cannot be found.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomMediaPreviewImageErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvImageError;

  public CustomMediaPreviewImageErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvImageError) {
    this.rootView = rootView;
    this.tvImageError = tvImageError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMediaPreviewImageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMediaPreviewImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only for layout parameters; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.custom_media_preview_image_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMediaPreviewImageErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_image_error;
      TextView tvImageError = ViewBindings.findChildViewById(rootView, id);
      if (tvImageError == null) {
        break missingId;
      }

      // Cast to FrameLayout, so a root of another type throws ClassCastException.
      return new CustomMediaPreviewImageErrorBinding((FrameLayout) rootView, tvImageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
