/*
 * Binds the custom_top_user_enter_room layout, exposing its FrameLayout root, an inner content
 * FrameLayout, four ImageViews, a RectMedalGroup and two TextViews as typed fields. inflate builds
 * the tree and defers to bind, which checks eight child ids in a fixed order and either returns
 * the complete binding or throws NullPointerException naming the first absent one. The fields are
 * final and set only in the constructor, so each binding refers to exactly one inflated tree.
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
import com.obnetix.app.ui.custom.RectMedalGroup;

public final class CustomTopUserEnterRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike parent, this is found by an id lookup below the root, not by casting the root itself.
   */
  @NonNull
  public final FrameLayout flContentParent;

  /**
   * Same object as rootView, filled by casting the root.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEnterAll;

  @NonNull
  public final ImageView ivEnterWeek;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  public CustomTopUserEnterRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentParent, @NonNull FrameLayout parent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEnterAll, @NonNull ImageView ivEnterWeek,
      @NonNull ImageView ivStar, @NonNull RectMedalGroup rectMedalGroup,
      @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flContentParent = flContentParent;
    this.parent = parent;
    this.ivAvatar = ivAvatar;
    this.ivEnterAll = ivEnterAll;
    this.ivEnterWeek = ivEnterWeek;
    this.ivStar = ivStar;
    this.rectMedalGroup = rectMedalGroup;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopUserEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopUserEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives LayoutParams only, and attaching is left to addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_top_user_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopUserEnterRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // fl_content_parent is looked up before the root is cast. If the root is not a ViewGroup,
    // findChildViewById finds nothing, so the error names fl_content_parent rather than raising a
    // ClassCastException.
    missingId: {
      id = R.id.fl_content_parent;
      FrameLayout flContentParent = ViewBindings.findChildViewById(rootView, id);
      if (flContentParent == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is a ViewGroup other than FrameLayout.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_enter_all;
      ImageView ivEnterAll = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterAll == null) {
        break missingId;
      }

      id = R.id.iv_enter_week;
      ImageView ivEnterWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterWeek == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      // The generic lookup is cast to RectMedalGroup on assignment. A view of another type under
      // this id throws ClassCastException instead of taking the missing-id path.
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomTopUserEnterRoomBinding((FrameLayout) rootView, flContentParent, parent,
          ivAvatar, ivEnterAll, ivEnterWeek, ivStar, rectMedalGroup, tvName, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
