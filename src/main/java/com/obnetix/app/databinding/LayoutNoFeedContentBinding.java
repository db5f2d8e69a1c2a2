/*
 * Keeps typed references to an empty-feed message and a publish label inside a LinearLayout root.
 * Either inflate overload produces a root that bind searches for the two labels by id. The root is
 * then cast to LinearLayout for rootView.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutNoFeedContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noFeedContent;

  @NonNull
  public final TextView publishFeed;

  public LayoutNoFeedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoFeedContent, @NonNull TextView tvPublishFeed) {
    this.rootView = rootView;
    this.noFeedContent = tvNoFeedContent;
    this.publishFeed = tvPublishFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and the root's XML layout parameters are not resolved without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent.
    View root = inflater.inflate(R.layout.layout_no_feed_content, parent, false);
    if (attachToParent) {
      // This runs only when requested and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFeedContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_no_feed_content;
      TextView tvNoFeedContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_feed;
      TextView tvPublishFeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFeed == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new LayoutNoFeedContentBinding((LinearLayout) rootView, tvNoFeedContent,
          tvPublishFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
