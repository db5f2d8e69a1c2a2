/*
 * Gives typed access to the versus layout: a FrameLayout root holding left and right bar
 * containers, a parent frame, two avatar images, two name texts, and a versus image with its
 * background. inflate creates the view tree and routes it through bind, which resolves all nine
 * children by id before constructing the binding. bind never returns an instance with a missing
 * child, because the first absent id aborts construction with a NullPointerException carrying that
 * id's resource name.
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

/**
 * Left and right members come in pairs (bar container, avatar, name), each bound to its own id.
 * Code that drives one side must use the matching Left or Right field.
 */
public final class CustomPkVsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPkBarLeft;

  @NonNull
  public final FrameLayout flPkBarRight;

  @NonNull
  public final FrameLayout flVsParent;

  @NonNull
  public final ImageView ivPkInfoAvatarLeft;

  @NonNull
  public final ImageView ivPkInfoAvatarRight;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ImageView ivVsBg;

  @NonNull
  public final TextView tvPkInfoNameLeft;

  @NonNull
  public final TextView tvPkInfoNameRight;

  public CustomPkVsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPkBarLeft,
      @NonNull FrameLayout flPkBarRight, @NonNull FrameLayout flVsParent,
      @NonNull ImageView ivPkInfoAvatarLeft, @NonNull ImageView ivPkInfoAvatarRight,
      @NonNull ImageView ivVs, @NonNull ImageView ivVsBg, @NonNull TextView tvPkInfoNameLeft,
      @NonNull TextView tvPkInfoNameRight) {
    this.rootView = rootView;
    this.flPkBarLeft = flPkBarLeft;
    this.flPkBarRight = flPkBarRight;
    this.flVsParent = flVsParent;
    this.ivPkInfoAvatarLeft = ivPkInfoAvatarLeft;
    this.ivPkInfoAvatarRight = ivPkInfoAvatarRight;
    this.ivVs = ivVs;
    this.ivVsBg = ivVsBg;
    this.tvPkInfoNameLeft = tvPkInfoNameLeft;
    this.tvPkInfoNameRight = tvPkInfoNameRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPkVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it. When a parent
    // is given, it still supplies the root's layout params even though the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.custom_pk_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPkVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPkVsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nine lookups follow the order of the constructor parameters: bar containers, the versus
    // parent, avatars, versus images, then names. Each lookup searches below rootView, so a child
    // nested at any depth under the root is found directly.
    missingId: {
      id = R.id.fl_pk_bar_left;
      FrameLayout flPkBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (flPkBarLeft == null) {
        break missingId;
      }

      id = R.id.fl_pk_bar_right;
      FrameLayout flPkBarRight = ViewBindings.findChildViewById(rootView, id);
      if (flPkBarRight == null) {
        break missingId;
      }

      id = R.id.fl_vs_parent;
      FrameLayout flVsParent = ViewBindings.findChildViewById(rootView, id);
      if (flVsParent == null) {
        break missingId;
      }

      id = R.id.iv_pk_info_avatar_left;
      ImageView ivPkInfoAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPkInfoAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_pk_info_avatar_right;
      ImageView ivPkInfoAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPkInfoAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.iv_vs_bg;
      ImageView ivVsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVsBg == null) {
        break missingId;
      }

      id = R.id.tv_pk_info_name_left;
      TextView tvPkInfoNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPkInfoNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_pk_info_name_right;
      TextView tvPkInfoNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPkInfoNameRight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children were found, so a root of another
      // type throws ClassCastException here.
      return new CustomPkVsBinding((FrameLayout) rootView, flPkBarLeft, flPkBarRight, flVsParent,
          ivPkInfoAvatarLeft, ivPkInfoAvatarRight, ivVs, ivVsBg, tvPkInfoNameLeft,
          tvPkInfoNameRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
