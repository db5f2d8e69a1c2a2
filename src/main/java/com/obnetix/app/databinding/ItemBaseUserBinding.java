/*
 * Holds direct references to the views of the item_base_user row layout, so callers skip repeated
 * view lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by id in a fixed order and then either builds the holder or throws an
 * exception that names the first missing child. The root must be a FrameLayout, and every field is
 * set once in the constructor.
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

public final class ItemBaseUserBinding implements ViewBinding {
  /**
   * The same object getRoot returns. The cast in bind makes a root of any other type fail with
   * ClassCastException before construction.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RectSexAgeView rectSexAgeView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  public ItemBaseUserBinding(@NonNull FrameLayout rootView, @NonNull View bottomDivider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull RectSexAgeView rectSexAgeView, @NonNull TextView tvButton,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.rectSexAgeView = rectSexAgeView;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent. The parent still supplies layout params. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_base_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so at a break id names the view that was not found. For
    // example, if bottom_divider is found but iv_avatar is not, id is R.id.iv_avatar at the break
    // and the five later views are never searched.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ItemBaseUserBinding((FrameLayout) rootView, bottomDivider, ivAvatar, ivLevel,
          rectSexAgeView, tvButton, tvName, tvTag);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
