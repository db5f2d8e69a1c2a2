/*
 * Binds the custom_short_video_scroll_bar_view layout, whose root is a NoHorizontalFrameLayout, to
 * typed fields for that root and four children. inflate creates the view tree detached and only
 * then optionally adds it to the parent. bind then looks up the children under the new root. The
 * root fills both rootView and flParent, so those two fields refer to the same object.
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
import com.obnetix.app.ui.custom.NoHorizontalFrameLayout;

public final class CustomShortVideoScrollBarViewBinding implements ViewBinding {
  @NonNull
  public final NoHorizontalFrameLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final NoHorizontalFrameLayout flParent;

  @NonNull
  public final FrameLayout flTextParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final TextView tvText;

  public CustomShortVideoScrollBarViewBinding(@NonNull NoHorizontalFrameLayout rootView,
      @NonNull NoHorizontalFrameLayout flParent, @NonNull FrameLayout flTextParent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRing, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flTextParent = flTextParent;
    this.ivAvatar = ivAvatar;
    this.ivRing = ivRing;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NoHorizontalFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShortVideoScrollBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout parameters generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShortVideoScrollBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching, so the root's own layout attributes apply.
    View root = inflater.inflate(R.layout.custom_short_video_scroll_bar_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShortVideoScrollBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException if rootView is not a NoHorizontalFrameLayout, before
      // any ID lookup happens.
      NoHorizontalFrameLayout flParent = (NoHorizontalFrameLayout) rootView;

      id = R.id.fl_text_parent;
      FrameLayout flTextParent = ViewBindings.findChildViewById(rootView, id);
      if (flTextParent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomShortVideoScrollBarViewBinding((NoHorizontalFrameLayout) rootView, flParent,
          flTextParent, ivAvatar, ivRing, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
