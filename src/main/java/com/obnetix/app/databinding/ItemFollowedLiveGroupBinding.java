/*
 * Wraps the item_followed_live_group layout, whose top view is a single RecyclerView, so callers
 * can reach it through typed fields. The inflate methods build the view from the layout and hand
 * it to bind, which casts it and builds the holder, so rootView and liveGroups end up as the same
 * RecyclerView object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemFollowedLiveGroupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView liveGroups;

  public ItemFollowedLiveGroupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView liveGroups) {
    this.rootView = rootView;
    this.liveGroups = liveGroups;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own top view rather than parent,
    // which is what bind must receive. Parent still supplies layout params, and it must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_followed_live_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedLiveGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rv_live_groups = (RecyclerView) rootView;

    return new ItemFollowedLiveGroupBinding((RecyclerView) rootView, rv_live_groups);
  }
}
