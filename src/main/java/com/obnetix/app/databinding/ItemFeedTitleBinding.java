/*
 * View binding for the feed title item: a FrameLayout root holding the tv_feed_title TextView.
 * inflate builds the view tree and passes it to bind. bind looks up the TextView by ID and, if it
 * is absent, fails at once with an error naming its resource.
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

public final class ItemFeedTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvFeedTitle;

  public ItemFeedTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFeedTitle) {
    this.rootView = rootView;
    this.tvFeedTitle = tvFeedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately from inflation, so bind receives the same root whether or
    // not it was added to the parent.
    View root = inflater.inflate(R.layout.item_feed_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTitleBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants for this ID; a null result means the
    // inflated layout lacks the view.
    TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, R.id.tv_feed_title);
    if (tvFeedTitle == null) {
      // getResourceName gives the ID in package:type/entry form, so the exception message names
      // exactly which view is missing.
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_feed_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFeedTitleBinding((FrameLayout) rootView, tvFeedTitle);
  }
}
