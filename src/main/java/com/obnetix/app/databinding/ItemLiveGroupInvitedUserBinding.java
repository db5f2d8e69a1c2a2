/*
 * Inflates or wraps the invited-user list item layout and exposes its avatar, check mark, level
 * icon, sex/age view and name label as typed fields. Callers either use inflate, which creates the
 * view tree and passes it to bind, or call bind on a tree they already have. bind resolves each
 * child by id before building the instance, so a binding returned from it holds a non-null view in
 * every field. A layout that lacks a required id fails at once with a NullPointerException naming
 * that id.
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
import com.obnetix.app.ui.custom.RectSexAgeView;

public final class ItemLiveGroupInvitedUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RectSexAgeView rectSexAgeView;

  @NonNull
  public final TextView tvName;

  public ItemLiveGroupInvitedUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivChecked, @NonNull ImageView ivLevel,
      @NonNull RectSexAgeView rectSexAgeView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.ivLevel = ivLevel;
    this.rectSexAgeView = rectSexAgeView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupInvitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params while the add is left to the next step. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_live_group_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupInvitedUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root must itself be a FrameLayout; any other root type makes this cast throw
      // ClassCastException before any child lookup runs.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.rect_sex_age_view;
      RectSexAgeView rectSexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (rectSexAgeView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveGroupInvitedUserBinding((FrameLayout) rootView, flParent, ivAvatar,
          ivChecked, ivLevel, rectSexAgeView, tvName);
    }
    // id still holds the last value assigned before the break. For example, if iv_checked is the
    // first child missing, getResourceName returns its qualified name in package:id/iv_checked
    // form, and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
