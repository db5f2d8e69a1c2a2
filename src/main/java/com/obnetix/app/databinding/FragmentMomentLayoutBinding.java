/*
 * Inflates or wraps the fragment_moment_layout layout: a FrameLayout root with a no-content frame,
 * a TXCloudVideoView, a feed recycler and a SwipeRefreshLayout as required descendants. inflate
 * creates the tree and passes it to bind. bind finds those four views by ID in field order, takes
 * flParent from the root itself, and constructs the binding only when all four are found.
 * Otherwise it throws with the resource name of the first ID that failed.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.FeedLogRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentMomentLayoutBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to FrameLayout; flParent refers to the same object in any
   * binding built by bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoFeedContent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TXCloudVideoView forwardVideoView;

  @NonNull
  public final FeedLogRecyclerView rvFeeds;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores references without lookups or checks, so passing views from different trees goes
   * unnoticed; bind avoids that by taking all of them from one root.
   */
  public FragmentMomentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoFeedContent, @NonNull FrameLayout flParent,
      @NonNull TXCloudVideoView forwardVideoView, @NonNull FeedLogRecyclerView rvFeeds,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flNoFeedContent = flNoFeedContent;
    this.flParent = flParent;
    this.forwardVideoView = forwardVideoView;
    this.rvFeeds = rvFeeds;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_no_feed_content;
      FrameLayout flNoFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (flNoFeedContent == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here, after the no-content frame has been
      // found but before the video view is looked up.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.forward_video_view;
      TXCloudVideoView forwardVideoView = ViewBindings.findChildViewById(rootView, id);
      if (forwardVideoView == null) {
        break missingId;
      }

      id = R.id.rv_feeds;
      FeedLogRecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMomentLayoutBinding((FrameLayout) rootView, flNoFeedContent, flParent,
          forwardVideoView, rvFeeds, swipeRefreshLayout);
    }
    // For example, with the video view present but the feed recycler absent, id holds
    // R.id.rv_feeds, the refresh layout is never checked, and the message names rv_feeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
