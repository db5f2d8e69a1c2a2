/*
 * Gives typed, final references to the views of the activity_live_group_push_setting layout: the
 * FrameLayout root, an EmptyRecyclerView, a SettingPushTitleLayout and a SwipeRefreshLayout. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the three children
 * by ID and builds the instance, and it also accepts a view inflated elsewhere.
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
import com.obnetix.app.ui.setting.SettingPushTitleLayout;

public final class ActivityLiveGroupPushSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvPushList;

  @NonNull
  public final SettingPushTitleLayout settingPushTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityLiveGroupPushSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull EmptyRecyclerView rvPushList,
      @NonNull SettingPushTitleLayout settingPushTitleLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.rvPushList = rvPushList;
    this.settingPushTitleLayout = settingPushTitleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the add is manual, so the returned root is the inflated view. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_group_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupPushSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is used rather than looked up, so this view can never be the missing one.
      // The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      // Only the three children are checked, in order. If setting_push_title_layout is absent,
      // rv_push_list succeeds and the message names setting_push_title_layout.
      id = R.id.rv_push_list;
      EmptyRecyclerView rvPushList = ViewBindings.findChildViewById(rootView, id);
      if (rvPushList == null) {
        break missingId;
      }

      id = R.id.setting_push_title_layout;
      SettingPushTitleLayout settingPushTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingPushTitleLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityLiveGroupPushSettingBinding((FrameLayout) rootView, flParent, rvPushList,
          settingPushTitleLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
