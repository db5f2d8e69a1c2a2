/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a FrameLayout and an
 * EmptyRecyclerView. bind resolves the two children by id and reuses the root itself as
 * refreshLayout. rootView and refreshLayout are therefore one object, so changing either changes
 * the same view.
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

public final class FragmentUserLiveGroupBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvLiveGroup;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The last parameter becomes refreshLayout; bind passes the root here, so both fields refer to
   * the same view.
   */
  public FragmentUserLiveGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flParent, @NonNull EmptyRecyclerView rvLiveGroup,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.rvLiveGroup = rvLiveGroup;
    this.refreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_user_live_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLiveGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.rv_live_group;
      // A view with this id that is not an EmptyRecyclerView fails this assignment with
      // ClassCastException.
      EmptyRecyclerView rvLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveGroup == null) {
        break missingId;
      }

      // No lookup is made for the refresh view; the root fills that role, and the cast throws
      // ClassCastException if the layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUserLiveGroupBinding((SwipeRefreshLayout) rootView, flParent, rvLiveGroup,
          refreshLayout);
    }
    // Reached only if fl_parent or rv_live_group is absent; id holds whichever of the two failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
