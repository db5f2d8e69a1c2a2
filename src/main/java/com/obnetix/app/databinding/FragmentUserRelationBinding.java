/*
 * Builds the fragment_user_relation view tree and exposes a follower list screen as fields: a
 * search bar with its icon, a content container, the list, a swipe-to-refresh wrapper and an
 * empty-state text. inflate and inflateWithParent create the views and defer to bind, which is
 * also the entry point for an already inflated tree. bind checks all six child ids before building
 * the object, so partially bound instances never reach callers.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentUserRelationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFollowersContent;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FrameLayout userSearchBar;

  public FragmentUserRelationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llFollowersContent, @NonNull RecyclerView rvFollowers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull FrameLayout userSearchBar) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llFollowersContent = llFollowersContent;
    this.rvFollowers = rvFollowers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.userSearchBar = userSearchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRelationBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params sized for that parent.
    // The optional addView below then attaches it, and it fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_user_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRelationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each view is looked up in turn under rootView, and id is updated before every lookup. When a
    // lookup returns null, the break carries that id to the error message. For example, a missing
    // tv_empty reports tv_empty even though iv_search and rv_followers were already found.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_followers_content;
      LinearLayout llFollowersContent = ViewBindings.findChildViewById(rootView, id);
      if (llFollowersContent == null) {
        break missingId;
      }

      id = R.id.rv_followers;
      RecyclerView rvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The search bar is typed as a FrameLayout, so the view with this id must be a FrameLayout
      // or a subclass.
      id = R.id.user_search_bar;
      FrameLayout userSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (userSearchBar == null) {
        break missingId;
      }

      // Reached only after all six views are found. The root is cast to FrameLayout, matching the
      // rootView field type.
      return new FragmentUserRelationBinding((FrameLayout) rootView, ivSearch, llFollowersContent,
          rvFollowers, swipeRefreshLayout, tvEmpty, userSearchBar);
    }
    // getResourceName turns the int id into its readable resource name for the message. The
    // failure is raised as a NullPointerException, so callers catching other exception types will
    // not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
