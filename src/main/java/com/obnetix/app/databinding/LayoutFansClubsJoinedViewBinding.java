/*
 * Gives typed access to the child views of the layout_fans_clubs_joined_view layout, whose root is
 * a NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind on a view tree they already have. bind looks up ten
 * required children by id and passes them, with the root, to the constructor, so every field of a
 * binding that bind returns is non-null. The binding only holds these references and adds no
 * behaviour of its own.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutFansClubsJoinedViewBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Declared as a plain View, so bind takes whatever view type carries the level_percent id.
   */
  @NonNull
  public final View levelPercent;

  @NonNull
  public final RecyclerView rvFansClubsTasks;

  @NonNull
  public final RecyclerView rvHasPrivileges;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRenew;

  /**
   * Stores the views exactly as given, with no checks of its own; bind confirms that each view was
   * found before it calls this.
   */
  public LayoutFansClubsJoinedViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivMedal, @NonNull View levelPercent,
      @NonNull RecyclerView rvFansClubsTasks, @NonNull RecyclerView rvHasPrivileges,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelTip, @NonNull TextView tvMedal,
      @NonNull TextView tvNextLevel, @NonNull TextView tvPercent, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.levelPercent = levelPercent;
    this.rvFansClubsTasks = rvFansClubsTasks;
    this.rvHasPrivileges = rvHasPrivileges;
    this.tvLevel = tvLevel;
    this.tvLevelTip = tvLevelTip;
    this.tvMedal = tvMedal;
    this.tvNextLevel = tvNextLevel;
    this.tvPercent = tvPercent;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansClubsJoinedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansClubsJoinedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. The addView below does the attaching, so that bind receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.layout_fans_clubs_joined_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansClubsJoinedViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step sets id before it searches, so when a break leaves this block, id still holds the
    // id that was not found. For example, if tv_level is absent, the first four lookups succeed,
    // id is R.id.tv_level, and the exception names that resource.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.level_percent;
      View levelPercent = ViewBindings.findChildViewById(rootView, id);
      if (levelPercent == null) {
        break missingId;
      }

      id = R.id.rv_fans_clubs_tasks;
      RecyclerView rvFansClubsTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvFansClubsTasks == null) {
        break missingId;
      }

      id = R.id.rv_has_privileges;
      RecyclerView rvHasPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvHasPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_tip;
      TextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Any other type throws
      // ClassCastException here, and only after all ten children have been found.
      return new LayoutFansClubsJoinedViewBinding((NestedScrollView) rootView, ivMedal,
          levelPercent, rvFansClubsTasks, rvHasPrivileges, tvLevel, tvLevelTip, tvMedal, tvNextLevel,
          tvPercent, tvRenew);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
