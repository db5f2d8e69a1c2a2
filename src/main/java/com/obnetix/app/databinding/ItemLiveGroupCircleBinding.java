/*
 * Wraps one inflated item layout whose root is a LinearLayout. It holds typed references to the
 * item's avatar frame, avatar image and name text, so callers need no repeated lookups. inflate
 * builds the view tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and either returns a fully filled binding or throws, naming the first id it could not
 * find.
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

public final class ItemLiveGroupCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvatarParent;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvName;

  public ItemLiveGroupCircleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvatarParent, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAvatarParent = flAvatarParent;
    this.ivAvatar = ivAvatar;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes resolve against it, while
   * attachToRoot stays false. Attaching is done by addView below, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemLiveGroupCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_group_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupCircleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, with iv_avatar absent, the message names iv_avatar and tv_name is never
    // searched.
    missingId: {
      id = R.id.fl_avatar_parent;
      FrameLayout flAvatarParent = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarParent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id exception, if the layout root is not a
      // LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveGroupCircleBinding((LinearLayout) rootView, flAvatarParent, ivAvatar,
          llParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
