/*
 * Gives typed access to the activity_setting_push layout: an EmptyRecyclerView list, a
 * SettingPushTitleLayout header and a SwipeRefreshLayout inside a FrameLayout root. The root is
 * exposed again as flParent. bind checks the root type first, then resolves the three children by
 * ID. It returns a populated instance or throws with the name of the first missing child.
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

public final class ActivitySettingPushBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final EmptyRecyclerView rvPushList;

  @NonNull
  public final SettingPushTitleLayout settingPushTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivitySettingPushBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only; attaching happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPushBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once. Every break below follows an assignment to id, which lets the
      // exception path read it.
      FrameLayout flParent = (FrameLayout) rootView;

      // The lookup order is rv_push_list, setting_push_title_layout, swipe_refresh_layout. For
      // example, if only the title layout is missing, the message names setting_push_title_layout.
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

      // rootView and flParent receive the same FrameLayout, so binding.rootView ==
      // binding.flParent.
      return new ActivitySettingPushBinding((FrameLayout) rootView, flParent, rvPushList,
          settingPushTitleLayout, swipeRefreshLayout);
    }
    // The resource name gives the full package:type/entry form of whichever ID was last set before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
