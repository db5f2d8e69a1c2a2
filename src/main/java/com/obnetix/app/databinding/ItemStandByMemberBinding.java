/*
 * Inflates a FrameLayout-rooted item layout and keeps typed references to its root and two child
 * image views. Both inflate overloads end in bind, which also serves views that were inflated
 * elsewhere, and the constructor only stores what bind found. The fields root and profileParent
 * always refer to the same view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemStandByMemberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout profileParent;

  @NonNull
  public final SquareImageView avatar;

  @NonNull
  public final ImageView owner;

  public ItemStandByMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProfileParent, @NonNull SquareImageView ivAvatar,
      @NonNull ImageView ivOwner) {
    this.root = rootView;
    this.profileParent = flProfileParent;
    this.avatar = ivAvatar;
    this.owner = ivOwner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStandByMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandByMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than the parent,
    // and that root is what bind receives; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_stand_by_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandByMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the profile parent, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flProfileParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      SquareImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_owner;
      ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      return new ItemStandByMemberBinding((FrameLayout) rootView, flProfileParent, ivAvatar,
          ivOwner);
    }
    // id holds the first lookup that failed: if iv_avatar is found but iv_owner is not, the
    // message names iv_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
