/*
 * Wraps the link item layout, whose root is itself a LinkFeedView. The binding therefore does no
 * child lookups, and rootView and linkFeedView refer to the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.LinkFeedView;

public final class ItemFeedLinkBinding implements ViewBinding {
  @NonNull
  public final LinkFeedView rootView;

  @NonNull
  public final LinkFeedView linkFeedView;

  public ItemFeedLinkBinding(@NonNull LinkFeedView rootView, @NonNull LinkFeedView linkFeedView) {
    this.rootView = rootView;
    this.linkFeedView = linkFeedView;
  }

  @Override
  @NonNull
  public LinkFeedView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLinkBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, a null view is rejected here with the bare
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a LinkFeedView.
    LinkFeedView linkFeedView = (LinkFeedView) rootView;

    return new ItemFeedLinkBinding((LinkFeedView) rootView, linkFeedView);
  }
}
