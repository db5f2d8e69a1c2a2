/*
 * Binds the layout_fans_clubs_members_view layout, rooted at a FrameLayout, to a RecyclerView, a
 * SwipeRefreshLayout and two TextViews. Inflating goes through bind, and bind can also be used
 * alone on an existing tree. bind searches for the four children in a fixed order and fails on the
 * first one it cannot find. Otherwise it returns a binding in which all four references and the
 * root are set, and callers read them as public fields.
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

public final class LayoutFansClubsMembersViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFansClubsMembers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyMember;

  @NonNull
  public final TextView tvMembersCount;

  public LayoutFansClubsMembersViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFansClubsMembers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmptyMember,
      @NonNull TextView tvMembersCount) {
    this.rootView = rootView;
    this.rvFansClubsMembers = rvFansClubsMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyMember = tvEmptyMember;
    this.tvMembersCount = tvMembersCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansClubsMembersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansClubsMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root; if attachToParent is set, it
    // is added to parent by hand below.
    View root = inflater.inflate(R.layout.layout_fans_clubs_members_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansClubsMembersViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The four lookups are all-or-nothing. For example, if only tv_members_count is missing, three
    // views are found, the break leaves id at R.id.tv_members_count, and the method throws instead
    // of returning a partial binding.
    missingId: {
      id = R.id.rv_fans_clubs_members;
      RecyclerView rvFansClubsMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvFansClubsMembers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_member;
      TextView tvEmptyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMember == null) {
        break missingId;
      }

      id = R.id.tv_members_count;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      // The cast to FrameLayout means bind only accepts a tree whose root is a FrameLayout; any
      // other root throws ClassCastException.
      return new LayoutFansClubsMembersViewBinding((FrameLayout) rootView, rvFansClubsMembers,
          swipeRefreshLayout, tvEmptyMember, tvMembersCount);
    }
    // Only a break reaches this line, and the name comes from the id that the last lookup set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
