/*
 * Gives typed access to the views of the item_ftl_match layout: an avatar switch, a matching frame
 * and a match-failed frame, an avatar image, a shimmer and a bottom text, all under a FrameLayout
 * root. The inflate methods create the view tree and pass its top view to bind. Bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find, naming it in the
 * exception. A holder is built only once all six children are found, so every field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AvatarAlphaSwitchView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemFtlMatchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AvatarAlphaSwitchView avatarSwitch;

  @NonNull
  public final FrameLayout flMatchFailed;

  @NonNull
  public final FrameLayout flMatching;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShimmerLayout loadingShimmer;

  @NonNull
  public final TextView tvBottom;

  public ItemFtlMatchBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarAlphaSwitchView avatarSwitch, @NonNull FrameLayout flMatchFailed,
      @NonNull FrameLayout flMatching, @NonNull ImageView ivAvatar,
      @NonNull ShimmerLayout loadingShimmer, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.avatarSwitch = avatarSwitch;
    this.flMatchFailed = flMatchFailed;
    this.flMatching = flMatching;
    this.ivAvatar = ivAvatar;
    this.loadingShimmer = loadingShimmer;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtlMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the inflated top view and not parent, which bind
    // relies on. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_ftl_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtlMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtlMatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // For example, if only iv_avatar is absent, avatar_switch_view, fl_match_failed and
    // fl_matching are found first, so the block exits with id set to R.id.iv_avatar, and
    // loading_shimmer and tv_bottom are never searched.
    missingId: {
      id = R.id.avatar_switch_view;
      AvatarAlphaSwitchView avatarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (avatarSwitch == null) {
        break missingId;
      }

      id = R.id.fl_match_failed;
      FrameLayout flMatchFailed = ViewBindings.findChildViewById(rootView, id);
      if (flMatchFailed == null) {
        break missingId;
      }

      id = R.id.fl_matching;
      FrameLayout flMatching = ViewBindings.findChildViewById(rootView, id);
      if (flMatching == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loading_shimmer;
      ShimmerLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is another type fails here
      // with a ClassCastException rather than the missing-view message.
      return new ItemFtlMatchBinding((FrameLayout) rootView, avatarSwitch, flMatchFailed,
          flMatching, ivAvatar, loadingShimmer, tvBottom);
    }
    // The numeric id is turned into its full resource name, ending in id/ and the entry name such
    // as iv_avatar, so the message names the child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
