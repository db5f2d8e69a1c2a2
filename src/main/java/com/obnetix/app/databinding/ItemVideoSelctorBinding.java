/*
 * Holds references to the three views of the item_video_selctor layout. inflate creates the tree
 * and passes it to bind. bind casts the root to FrameLayout, keeps it as flParent, then looks up
 * ivCover and tvTime by id in that order. The first failed lookup throws an exception naming that
 * id's resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemVideoSelctorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final TextView tvTime;

  public ItemVideoSelctorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull SquareImageView ivCover, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a null parent is only safe when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_video_selctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flParent is the root itself, so a root of another type throws ClassCastException before
      // any id lookup.
      FrameLayout flParent = (FrameLayout) rootView;
      id = R.id.iv_cover;
      SquareImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemVideoSelctorBinding((FrameLayout) rootView, flParent, ivCover, tvTime);
    }
    // id holds whichever of the two lookups failed; it turns into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
