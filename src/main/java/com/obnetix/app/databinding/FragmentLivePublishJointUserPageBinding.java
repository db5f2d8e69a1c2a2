/*
 * Binds the fragment_live_publish_joint_user_page layout, a FrameLayout root with the
 * rv_joint_user list, a swipe_refresh_layout, and the fl_joint_empty and tv_joint_empty views.
 * inflate creates the tree and passes its root to bind. bind resolves the four children by ID in
 * order and returns a holder of final references, or throws naming the first absent ID.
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

public final class FragmentLivePublishJointUserPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flJointEmpty;

  @NonNull
  public final RecyclerView rvJointUser;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvJointEmpty;

  /**
   * Assigns the views unchanged; bind calls this only once all four lookups have succeeded, so no
   * field is null when built that way.
   */
  public FragmentLivePublishJointUserPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flJointEmpty, @NonNull RecyclerView rvJointUser,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvJointEmpty) {
    this.rootView = rootView;
    this.flJointEmpty = flJointEmpty;
    this.rvJointUser = rvJointUser;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvJointEmpty = tvJointEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePublishJointUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePublishJointUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false picks up the parent's layout parameters while
    // leaving the view unattached; addView then attaches it on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live_publish_joint_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePublishJointUserPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_joint_empty;
      FrameLayout flJointEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flJointEmpty == null) {
        break missingId;
      }

      id = R.id.rv_joint_user;
      RecyclerView rvJointUser = ViewBindings.findChildViewById(rootView, id);
      if (rvJointUser == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_joint_empty;
      TextView tvJointEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvJointEmpty == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found; a root of another
      // type throws ClassCastException.
      return new FragmentLivePublishJointUserPageBinding((FrameLayout) rootView, flJointEmpty,
          rvJointUser, swipeRefreshLayout, tvJointEmpty);
    }
    // For example, with fl_joint_empty and rv_joint_user present but swipe_refresh_layout missing,
    // id is R.id.swipe_refresh_layout, and the NullPointerException message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
