/*
 * Binds a FrameLayout-rooted item holding an avatar image, a cover image and a date text. inflate
 * creates the views and hands them to bind, which checks that each required child exists before it
 * builds the binding. The parent and rootView fields refer to the same FrameLayout.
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

public final class ItemHomeFollowShortVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView date;

  public ItemHomeFollowShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHomeFollowShortVideoParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.parent = flHomeFollowShortVideoParent;
    this.avatar = ivAvatar;
    this.cover = ivCover;
    this.date = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here; addView below attaches only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_follow_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id still holding the
    // id searched last.
    missingId: {
      // The root doubles as the parent field, so a root that is not a FrameLayout throws
      // ClassCastException before any lookup.
      FrameLayout flHomeFollowShortVideoParent = (FrameLayout) rootView;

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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemHomeFollowShortVideoBinding((FrameLayout) rootView,
          flHomeFollowShortVideoParent, ivAvatar, ivCover, tvDate);
    }
    // Example: if iv_cover is absent, id still equals R.id.iv_cover and the message names that
    // resource; lookups after the first missing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
