/*
 * Builds the fragment_user_short_videos view tree, whose root is itself a swipe-to-refresh layout.
 * The root holds an included empty-state block and a short-video list. The included block gets its
 * own nested binding, created through IncludeEmptyWithButtonBinding.bind. Inflation always ends in
 * bind, which throws if the include container or the list is missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class FragmentUserShortVideosBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final IncludeEmptyWithButtonBinding emptyBinding;

  @NonNull
  public final EmptyRecyclerView rvShortVideos;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentUserShortVideosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull IncludeEmptyWithButtonBinding emptyBinding,
      @NonNull EmptyRecyclerView rvShortVideos,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.rvShortVideos = rvShortVideos;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserShortVideosBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is a separate addView, so
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_short_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserShortVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentUserShortVideosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Only the include container's presence is checked here, under the include id. Its inner
      // views are resolved by IncludeEmptyWithButtonBinding.bind on the next step.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the list lookup, so a missing rv_short_videos is
      // reported only after the include has been bound.
      IncludeEmptyWithButtonBinding emptyBinding = IncludeEmptyWithButtonBinding.bind(include);

      id = R.id.rv_short_videos;
      EmptyRecyclerView rvShortVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvShortVideos == null) {
        break missingId;
      }

      // No lookup is done for the swipe-refresh layout, because it is the root view. rootView and
      // swipeRefreshLayout therefore refer to the same object, and the cast fails if the layout's
      // root is any other type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUserShortVideosBinding((SwipeRefreshLayout) rootView, emptyBinding,
          rvShortVideos, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
