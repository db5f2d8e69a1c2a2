/*
 * Binds the layout_fans_clubs_joining_view layout, rooted at a FrameLayout, to six typed child
 * views. Both inflate overloads inflate the layout and hand the root to bind. bind finds each
 * required child by id and builds the binding only when all six are present. If one is absent, it
 * throws a NullPointerException that names the first missing id. A returned binding therefore has
 * every field set, and callers reach the whole tree through getRoot.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutFansClubsJoiningViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView fansClubsHint;

  @NonNull
  public final ImageView ivFansClubsJoiningBack;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final RecyclerView rvRenewStrategies;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvExpiredAt;

  /**
   * Assigns the views without checking them; use bind to get a binding whose children are
   * verified.
   */
  public LayoutFansClubsJoiningViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fansClubsHint, @NonNull ImageView ivFansClubsJoiningBack,
      @NonNull RecyclerView rvPrivileges, @NonNull RecyclerView rvRenewStrategies,
      @NonNull TextView tvCost, @NonNull TextView tvExpiredAt) {
    this.rootView = rootView;
    this.fansClubsHint = fansClubsHint;
    this.ivFansClubsJoiningBack = ivFansClubsJoiningBack;
    this.rvPrivileges = rvPrivileges;
    this.rvRenewStrategies = rvRenewStrategies;
    this.tvCost = tvCost;
    this.tvExpiredAt = tvExpiredAt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansClubsJoiningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansClubsJoiningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root itself and not the
    // parent, and that root is what bind must search.
    View root = inflater.inflate(R.layout.layout_fans_clubs_joining_view, parent, false);
    // When attachToParent is true, the root is added as the last child of parent, and this happens
    // before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansClubsJoiningViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order. If rv_renew_strategies is missing, the first three ids are
    // found, the break leaves id at R.id.rv_renew_strategies, that name goes into the exception,
    // and tv_cost and tv_expired_at are never searched.
    missingId: {
      id = R.id.fans_clubs_hint;
      TextView fansClubsHint = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsHint == null) {
        break missingId;
      }

      id = R.id.iv_fans_clubs_joining_back;
      ImageView ivFansClubsJoiningBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFansClubsJoiningBack == null) {
        break missingId;
      }

      id = R.id.rv_privileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.rv_renew_strategies;
      RecyclerView rvRenewStrategies = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewStrategies == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_expired_at;
      TextView tvExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredAt == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException once all
      // children have been found.
      return new LayoutFansClubsJoiningViewBinding((FrameLayout) rootView, fansClubsHint,
          ivFansClubsJoiningBack, rvPrivileges, rvRenewStrategies, tvCost, tvExpiredAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
