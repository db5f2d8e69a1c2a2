/*
 * Binds the custom_feed_images layout, a LinearLayout root with a tag layout, a folding content
 * text inside its own FrameLayout, and a RecyclerView of images, into typed fields. Both inflate
 * overloads inflate without attaching, optionally add the view to the given parent, then call
 * bind. bind resolves the children by id in the order of the fields and stops at the first absent
 * one with a NullPointerException carrying its resource name. No state is shared beyond the view
 * references held in the fields.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedTagLayout;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;

public final class CustomFeedImagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FeedTagLayout feedTag;

  @NonNull
  public final FrameLayout contentParent;

  /**
   * The root view itself, stored a second time under this name by bind.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView momentImages;

  @NonNull
  public final SquareFolderTextView content;

  public CustomFeedImagesBinding(@NonNull LinearLayout rootView,
      @NonNull FeedTagLayout feedTagLayout, @NonNull FrameLayout flTvContentParent,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvMomentImages,
      @NonNull SquareFolderTextView tvContent) {
    this.root = rootView;
    this.feedTag = feedTagLayout;
    this.contentParent = flTvContentParent;
    this.parent = llParent;
    this.momentImages = rvMomentImages;
    this.content = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomFeedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it yet. Attaching is a separate step, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.custom_feed_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order written, so the first missing id in that order is the one reported.
    // For example, with both fl_tv_content_parent and rv_moment_images absent, the error names
    // fl_tv_content_parent.
    missingId: {
      id = R.id.feed_tag_layout;
      FeedTagLayout feedTag = ViewBindings.findChildViewById(rootView, id);
      if (feedTag == null) {
        break missingId;
      }

      id = R.id.fl_tv_content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById looks only at descendants.
      // A non-LinearLayout root throws ClassCastException before the remaining lookups run.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv_moment_images;
      RecyclerView momentImages = ViewBindings.findChildViewById(rootView, id);
      if (momentImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SquareFolderTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new CustomFeedImagesBinding((LinearLayout) rootView, feedTag, contentParent, parent,
          momentImages, content);
    }
    // Only reachable by break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
