/*
 * Binds the dialog_video_feed_filter layout to final fields: a FrameLayout root holding an
 * ImageView, a RecyclerView and a TextView. Inflation hands the root to bind, which casts it and
 * finds the three children in order. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing id. flParent and rootView reference the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogVideoFeedFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final RecyclerView rvVideoFilters;

  @NonNull
  public final TextView tvFilterName;

  public DialogVideoFeedFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ImageView ivOkay,
      @NonNull RecyclerView rvVideoFilters, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivOkay = ivOkay;
    this.rvVideoFilters = rvVideoFilters;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but does not receive the view here; only the explicit
    // addView attaches it. A null parent is therefore accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // flParent aliases the root, so changes made through either field affect the same
      // FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_okay;
      ImageView ivOkay = ViewBindings.findChildViewById(rootView, id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.rv_video_filters;
      RecyclerView rvVideoFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoFilters == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new DialogVideoFeedFilterBinding((FrameLayout) rootView, flParent, ivOkay,
          rvVideoFilters, tvFilterName);
    }
    // The lookup order fixes the reported name. With iv_okay present and both rv_video_filters and
    // tv_filter_name absent, the message names rv_video_filters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
