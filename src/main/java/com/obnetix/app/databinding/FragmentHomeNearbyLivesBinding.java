/*
 * Holds typed references into R.layout.fragment_home_nearby_lives: a root FrameLayout, a
 * RecyclerView and a SwipeRefreshLayout. Callers either go through inflate or call bind on a view
 * that is already inflated; bind casts the root, finds the two children in order and throws if
 * either is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentHomeNearbyLivesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView rvNewestList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentHomeNearbyLivesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull RecyclerView rvNewestList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = rootView;
    this.parentLayout = flParent;
    this.rvNewestList = rvNewestList;
    this.swipeRefresh = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeNearbyLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNearbyLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned value the inflated layout
    // itself; inflate with attachToRoot true would return the parent, which is not the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_home_nearby_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNearbyLivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout; the
      // same object becomes both root and parentLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_newest_list;
      RecyclerView rvNewestList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewestList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentHomeNearbyLivesBinding((FrameLayout) rootView, flParent, rvNewestList,
          swipeRefresh);
    }
    // Reached only through a break: getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
