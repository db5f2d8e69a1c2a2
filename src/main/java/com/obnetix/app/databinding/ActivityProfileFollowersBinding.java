/*
 * Inflates or wraps the followers layout and exposes its empty view, list, swipe-refresh container
 * and root as final fields. inflate leads to bind, which finds empty_view, rv_follower_list and
 * swipe_refresh_layout as children and throws with the name of the first one missing. The
 * FrameLayout root appears twice, as rootView and as flParent, and both point to the same view.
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

public final class ActivityProfileFollowersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserEmptyView emptyView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvFollowerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityProfileFollowersBinding(@NonNull FrameLayout rootView,
      @NonNull UserEmptyView emptyView, @NonNull FrameLayout flParent,
      @NonNull EmptyRecyclerView rvFollowerList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flParent = flParent;
    this.rvFollowerList = rvFollowerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to parent is left to the lines below rather than to the inflater, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFollowersBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      UserEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // flParent needs no lookup or null check because it is the root itself. A root that is not a
      // FrameLayout throws ClassCastException here, before the later lookups run.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_follower_list;
      EmptyRecyclerView rvFollowerList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowerList == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is a child found by id rather than the root, so if it is absent it
      // goes through the missing-view path with swipe_refresh_layout named.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityProfileFollowersBinding((FrameLayout) rootView, emptyView, flParent,
          rvFollowerList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
