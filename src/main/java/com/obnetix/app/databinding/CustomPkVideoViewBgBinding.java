/*
 * Binds the PK video background layout, whose FrameLayout root must contain one mask view. inflate
 * and bind follow the same path as the other bindings: build, optionally attach, then look up the
 * child. If the mask id is missing, bind throws a NullPointerException carrying its resource name.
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

import com.obnetix.app.R;

public final class CustomPkVideoViewBgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bgMask;

  public CustomPkVideoViewBgBinding(@NonNull FrameLayout rootView, @NonNull View viewPkBgMask) {
    this.rootView = rootView;
    // The constructor argument named after the layout id is stored under the shorter field name
    // bgMask.
    this.bgMask = viewPkBgMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPkVideoViewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pk_video_view_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPkVideoViewBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPkVideoViewBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.view_pk_bg_mask;
      View viewPkBgMask = ViewBindings.findChildViewById(rootView, id);
      if (viewPkBgMask == null) {
        break missingId;
      }

      // Only one child is required, so the only failure here besides a missing mask is the cast
      // when the root is not a FrameLayout.
      return new CustomPkVideoViewBgBinding((FrameLayout) rootView, viewPkBgMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
