/*
 * Gives typed access to the views of layout_multi_live_group_views, which are inflated straight
 * into a caller-supplied parent rather than under a root of their own. inflate requires that
 * parent, adds the layout's views to it, then hands the same parent to bind, so the binding's root
 * is the caller's container. bind looks up the control view, the quick start image, the
 * FlexboxLayout and the RecyclerView in a fixed order and fails on the first one that is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.livegroup.view.LiveGroupShowControlView;

public final class LayoutMultiLiveGroupViewsBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final LiveGroupShowControlView controlView;

  @NonNull
  public final ImageView ivQuickStart;

  @NonNull
  public final FlexboxLayout llNormalPlacesLayout;

  @NonNull
  public final RecyclerView rvFtlPlaces;

  public LayoutMultiLiveGroupViewsBinding(@NonNull View rootView,
      @NonNull LiveGroupShowControlView controlView, @NonNull ImageView ivQuickStart,
      @NonNull FlexboxLayout llNormalPlacesLayout, @NonNull RecyclerView rvFtlPlaces) {
    this.root = rootView;
    this.controlView = controlView;
    this.ivQuickStart = ivQuickStart;
    this.llNormalPlacesLayout = llNormalPlacesLayout;
    this.rvFtlPlaces = rvFtlPlaces;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMultiLiveGroupViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails here with the message "parent" rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_multi_live_group_views, parent);
    // bind searches parent, which now contains the newly added views.
    return bind(parent);
  }

  @NonNull
  public static LayoutMultiLiveGroupViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_view;
      LiveGroupShowControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_quick_start;
      ImageView ivQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickStart == null) {
        break missingId;
      }

      id = R.id.ll_normal_places_layout;
      FlexboxLayout llNormalPlacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNormalPlacesLayout == null) {
        break missingId;
      }

      id = R.id.rv_ftl_places;
      RecyclerView rvFtlPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvFtlPlaces == null) {
        break missingId;
      }

      return new LayoutMultiLiveGroupViewsBinding(rootView, controlView, ivQuickStart,
          llNormalPlacesLayout, rvFtlPlaces);
    }
    // Reached only when a lookup failed; getResourceName turns the numeric ID into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
