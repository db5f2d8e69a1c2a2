/*
 * Gives typed access to the views of the pager_feed_short_play layout, whose root is a
 * SwipeRefreshLayout holding a video recycler, an error container and two text views. inflate
 * builds the tree and delegates to bind, which looks up each required child by id and fails with a
 * NullPointerException naming the first one missing. The root itself serves as the swipe refresh
 * control, so in a binding made by bind, root and swipeRefresh refer to the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class PagerFeedShortPlayBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView reloadText;

  public PagerFeedShortPlayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flError, @NonNull RecyclerView rvVideos,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvReload) {
    this.root = rootView;
    this.errorLayout = flError;
    this.videosRecycler = rvVideos;
    this.swipeRefresh = swipeRefreshLayout;
    this.emptyText = tvEmpty;
    this.reloadText = tvReload;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagerFeedShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFeedShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pager_feed_short_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFeedShortPlayBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing
    int id;
    // Lookups follow this order, so the first missing id in it is the one reported.
    missingId: {
      id = R.id.fl_error;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, R.id.fl_error);
      if (flError == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, R.id.rv_videos);
      if (rvVideos == null) {
        break missingId;
      }

      // the root view is itself the swipe refresh layout
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The cast above runs before tv_empty is looked up, so a root that is not a
      // SwipeRefreshLayout throws ClassCastException even when fl_error and rv_videos were found.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, R.id.tv_reload);
      if (tvReload == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as root and once as swipeRefresh.
      return new PagerFeedShortPlayBinding((SwipeRefreshLayout) rootView, flError, rvVideos,
          swipeRefresh, tvEmpty, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
