/*
 * Inflates or wraps the following-list layout and exposes its empty view, list, swipe-refresh
 * container and root as final fields. Both inflate overloads pass the tree to bind, which looks up
 * empty_view, rv_following_list and swipe_refresh_layout in that order and throws, naming the
 * first one missing. rootView and flParent are the same FrameLayout, taken from the root rather
 * than found by id.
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
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.UserEmptyView;

public final class ActivityProfileFollowingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserEmptyView emptyView;

  /**
   * Holds the root cast to FrameLayout, the same reference as rootView.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvFollowingList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityProfileFollowingBinding(@NonNull FrameLayout rootView,
      @NonNull UserEmptyView emptyView, @NonNull FrameLayout flParent,
      @NonNull EmptyRecyclerView rvFollowingList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flParent = flParent;
    this.rvFollowingList = rvFollowingList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only if requested, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.activity_profile_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFollowingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // id always holds the most recent lookup target, so the error path names the first missing
    // view; if only rv_following_list is absent, the message carries its resource name.
    missingId: {
      id = R.id.empty_view;
      UserEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be null. A root of another type throws
      // ClassCastException here instead of reaching the missing-view message.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_following_list;
      EmptyRecyclerView rvFollowingList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after three non-null lookups, so no field of the binding can be null.
      return new ActivityProfileFollowingBinding((FrameLayout) rootView, emptyView, flParent,
          rvFollowingList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
