/*
 * View binding for a short-video item in the follow feed. The FrameLayout root also serves as
 * flHomeFollowShortVideoParent, next to an avatar image, a cover image and a date text. inflate
 * builds the tree, optionally attaches it, and delegates to bind. bind looks up the three children
 * in order, and any absent one makes it throw NullPointerException naming that ID.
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

public final class ItemFollowVideoFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomeFollowShortVideoParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDate;

  public ItemFollowVideoFeedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHomeFollowShortVideoParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.flHomeFollowShortVideoParent = flHomeFollowShortVideoParent;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true calls addView on it,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowVideoFeedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks out of this block; only if all lookups succeed does
    // the return inside it run.
    missingId: {
      // The root doubles as this field, so it needs no lookup and cannot be missing; a root that
      // is not a FrameLayout throws ClassCastException.
      FrameLayout flHomeFollowShortVideoParent = (FrameLayout) rootView;

      // Lookups run in the order avatar, cover, date. If both iv_avatar and tv_date are absent,
      // only iv_avatar is reported, because the first break skips the rest.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      // The root is passed twice, as rootView and as flHomeFollowShortVideoParent, so both fields
      // refer to one view.
      return new ItemFollowVideoFeedBinding((FrameLayout) rootView, flHomeFollowShortVideoParent,
          ivAvatar, ivCover, tvDate);
    }
    // Reached only after a break, so id names the first view that was not found, in
    // package:type/entry form once resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
