/*
 * Binds the include_live_group_title layout, which is inflated into a required parent so that the
 * parent acts as the binding's root. After inflation, bind looks up four ImageViews and one
 * TextView by id under that root and stores them in final fields. A missing view stops the lookup
 * at once and throws with that view's resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeLiveGroupTitleBinding implements ViewBinding {
  /**
   * The container given to inflate or bind; child ids are searched for under this view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView editProfileIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView nameText;

  public IncludeLiveGroupTitleBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivLevel, @NonNull ImageView ivType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarIcon = ivAvatar;
    this.editProfileIcon = ivEditProfile;
    this.levelIcon = ivLevel;
    this.typeIcon = ivType;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to add the layout's views to, so null is rejected before
    // any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views directly to parent, so there is no separate root view to return.
    inflater.inflate(R.layout.include_live_group_title, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLiveGroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is avatar, edit-profile, level, type, name, and the first one missing is the id
    // the exception reports.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      ImageView ivEditProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null as annotated.
      return new IncludeLiveGroupTitleBinding(rootView, ivAvatar, ivEditProfile, ivLevel, ivType,
          tvName);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
