/*
 * Holds typed references to the views of the custom_video_feed_living_avatar_small layout so
 * callers reach them without repeated lookups. Either inflate overload creates the layout detached
 * and passes its root to bind. bind can also be called on a view inflated elsewhere. bind resolves
 * each required child id in turn and builds the binding, or throws rather than return a partial
 * one; the root view must be a ConstraintLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomVideoFeedLivingAvatarSmallBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind sets it to the very same object as flLivingAvatarRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flFollow;

  /**
   * Filled by casting the root view rather than by a child lookup, so it always aliases root.
   */
  @NonNull
  public final ConstraintLayout flLivingAvatarRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final View livingSpreadCircle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLivingIndicator;

  public CustomVideoFeedLivingAvatarSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFollow, @NonNull ConstraintLayout flLivingAvatarRoot,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull View livingSpreadCircle,
      @NonNull Space space, @NonNull TextView tvLivingIndicator) {
    this.root = rootView;
    this.flFollow = flFollow;
    this.flLivingAvatarRoot = flLivingAvatarRoot;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.livingSpreadCircle = livingSpreadCircle;
    this.space = space;
    this.tvLivingIndicator = tvLivingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomVideoFeedLivingAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoFeedLivingAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand lets parent supply layout params while the flag alone
    // decides attachment; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_video_feed_living_avatar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoFeedLivingAvatarSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the id of the first missing view
    // for the message below.
    missingId: {
      id = R.id.fl_follow;
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // after fl_follow is found but before any later id is checked.
      ConstraintLayout flLivingAvatarRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.living_spread_circle;
      View livingSpreadCircle = ViewBindings.findChildViewById(rootView, id);
      if (livingSpreadCircle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_living_indicator;
      TextView tvLivingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingIndicator == null) {
        break missingId;
      }

      return new CustomVideoFeedLivingAvatarSmallBinding((ConstraintLayout) rootView, flFollow,
          flLivingAvatarRoot, ivAvatar, ivFollow, livingSpreadCircle, space, tvLivingIndicator);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing iv_avatar is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
