/*
 * Gives typed access to the activity_setting_black_list layout: an empty-state view, an
 * EmptyRecyclerView list and a SwipeRefreshLayout inside a FrameLayout root. bind finds the three
 * children by ID and also exposes the root a second time as flParent. If any child is missing,
 * bind throws and names that ID. The inflate overloads differ only in whether a parent supplies
 * layout parameters and takes the root.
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

public final class ActivitySettingBlackListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserEmptyView emptyView;

  /**
   * Holds the same object as rootView, because bind takes it from the root and does not look it up
   * by ID.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvBlackList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivitySettingBlackListBinding(@NonNull FrameLayout rootView,
      @NonNull UserEmptyView emptyView, @NonNull FrameLayout flParent,
      @NonNull EmptyRecyclerView rvBlackList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flParent = flParent;
    this.rvBlackList = rvBlackList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order is empty_view, rv_black_list, swipe_refresh_layout. The first lookup that
    // returns null decides the reported name.
    missingId: {
      id = R.id.empty_view;
      UserEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself has no ID assignment or null check. This cast throws ClassCastException if
      // the root is not a FrameLayout, which can only happen after empty_view was found.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_black_list;
      EmptyRecyclerView rvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // With all three children present, rootView and flParent receive the same FrameLayout, so
      // binding.rootView == binding.flParent.
      return new ActivitySettingBlackListBinding((FrameLayout) rootView, emptyView, flParent,
          rvBlackList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
