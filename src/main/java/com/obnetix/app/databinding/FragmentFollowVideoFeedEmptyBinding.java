/*
 * Wraps the follow video feed empty layout in typed view fields without data binding. inflate
 * always inflates detached and adds the view to the parent itself only when asked, then hands the
 * root to bind. bind looks up each child id in turn, casts the root to SwipeRefreshLayout, and
 * builds the instance from the results. If a required child is absent, it throws a
 * NullPointerException that names the resource of the first id it failed to find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;

public final class FragmentFollowVideoFeedEmptyBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, because bind passes the cast root into both
   * fields.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSummary;

  public FragmentFollowVideoFeedEmptyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clParent,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clParent = clParent;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowVideoFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the parent's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowVideoFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterward keeps one path for both cases. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_follow_video_feed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowVideoFeedEmptyBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the return, so
    // control reaches the throw below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView and returns null if the id is absent.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      CoordinatorLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no lookup is needed. If the root is not a
      // SwipeRefreshLayout, the cast throws a ClassCastException instead of the missing-id error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the swipeRefreshLayout
      // field.
      return new FragmentFollowVideoFeedEmptyBinding((SwipeRefreshLayout) rootView, appbar,
          clParent, collapsingToolbar, recyclerView, swipeRefreshLayout, tvSummary);
    }
    // For example, if appbar is found but cl_parent is not, id still equals R.id.cl_parent here,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
