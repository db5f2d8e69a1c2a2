/*
 * Binds the followers-lives layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_home_followers_lives, may attach it to a parent, and passes the root to bind.
 * bind looks up each required child in turn and either builds the holder or throws. The root
 * FrameLayout is stored twice, as root and as parentLayout, so both fields point to the same view.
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

public final class FragmentHomeFollowersLivesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final FrameLayout rvHolder;

  @NonNull
  public final EmptyRecyclerView rvFollows;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentHomeFollowersLivesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull FrameLayout flRvHolder,
      @NonNull EmptyRecyclerView rvFollows, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = rootView;
    this.parentLayout = flParent;
    this.rvHolder = flRvHolder;
    this.rvFollows = rvFollows;
    this.swipeRefresh = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeFollowersLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFollowersLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root rather than the parent, so
    // bind below gets the right view; attaching is done by hand afterwards. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_followers_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFollowersLivesBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // first required view that was not found.
    int id;
    missingId: {
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_rv_holder;
      FrameLayout rvHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvHolder == null) {
        break missingId;
      }

      id = R.id.rv_follows;
      EmptyRecyclerView rvFollows = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFollows == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentHomeFollowersLivesBinding((FrameLayout) rootView, flParent, rvHolder,
          rvFollows, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
