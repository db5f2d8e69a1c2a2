/*
 * Binds the item_short_video layout. It exposes the FrameLayout root, an error-cover FrameLayout,
 * five ImageViews, a LinearLayout that holds play counts and three TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up ten child ids in a fixed order and stops at the
 * first one that is missing, throwing a NullPointerException with that id's resource name.
 * Otherwise it returns a binding with every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout applyGrabbedDetails;

  /**
   * Holds the fl_error_cover FrameLayout, which is a child, not the root.
   */
  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds the root view again, since bind passes rootView as flParent.
   */
  @NonNull
  public final FrameLayout grabAnimator;

  /**
   * Holds the iv_avatar image.
   */
  @NonNull
  public final ImageView squareService;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlayTimesParent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRightBottomCount;

  /**
   * flErrorCover comes before flParent, and both are FrameLayout, so swapping them here or at the
   * call still compiles but crosses the fields.
   */
  public ItemShortVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flErrorCover,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull ImageView ivDelete, @NonNull ImageView ivHeart, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llPlayTimesParent, @NonNull TextView tvError,
      @NonNull TextView tvIncome, @NonNull TextView tvRightBottomCount) {
    this.applyGrabbedDetails = rootView;
    this.fragment = flErrorCover;
    this.grabAnimator = flParent;
    this.squareService = ivAvatar;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivHeart = ivHeart;
    this.ivPlay = ivPlay;
    this.llPlayTimesParent = llPlayTimesParent;
    this.tvError = tvError;
    this.tvIncome = tvIncome;
    this.tvRightBottomCount = tvRightBottomCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return applyGrabbedDetails;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than the parent; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // fl_error_cover is checked before the root cast. A root lacking it fails with
      // NullPointerException even if the root is not a FrameLayout; otherwise such a root fails
      // with ClassCastException on the next step.
      id = R.id.fl_error_cover;
      FrameLayout flErrorCover = ViewBindings.findChildViewById(rootView, id);
      if (flErrorCover == null) {
        break missingId;
      }

      // The parent is the root itself, so it needs no lookup.
      FrameLayout flParent = (FrameLayout) rootView;

      // For example, if iv_avatar is present but iv_cover is missing, id is R.id.iv_cover when the
      // block is left, and the message names iv_cover.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_play_times_parent;
      LinearLayout llPlayTimesParent = ViewBindings.findChildViewById(rootView, id);
      if (llPlayTimesParent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom_count;
      TextView tvRightBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottomCount == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; flParent already holds the same view.
      return new ItemShortVideoBinding((FrameLayout) rootView, flErrorCover, flParent, ivAvatar,
          ivCover, ivDelete, ivHeart, ivPlay, llPlayTimesParent, tvError, tvIncome,
          tvRightBottomCount);
    }
    // id holds whichever lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
