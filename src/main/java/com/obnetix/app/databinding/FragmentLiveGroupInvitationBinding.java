/*
 * Binds the fragment_live_group_invitation layout, whose FrameLayout root holds an rv_users list
 * and a swipe_refresh_layout. inflate builds the tree and passes its root to bind. bind resolves
 * both children by ID and returns a holder whose public final fields point at them. A missing
 * child ends binding with an exception naming its ID.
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

public final class FragmentLiveGroupInvitationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentLiveGroupInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull EmptyRecyclerView rvUsers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.rvUsers = rvUsers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_group_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGroupInvitationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // flParent is the root view itself, taken by cast rather than found by ID, so flParent and
      // rootView always refer to the same FrameLayout; a root of another type fails here with
      // ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_users;
      EmptyRecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentLiveGroupInvitationBinding((FrameLayout) rootView, flParent, rvUsers,
          swipeRefreshLayout);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching; if rv_users and swipe_refresh_layout were both absent, the message names rv_users
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
