/*
 * Binds the views of the joint photo detail layout by inflating it straight into a caller's
 * container and treating that container as the root. Inflate requires a parent, adds the layout's
 * views to it and then calls bind on the parent, which looks up seven child ids in order. Bind
 * throws a NullPointerException naming the first id it does not find, so every field of a returned
 * binding is non-null.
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
import com.obnetix.app.ui.custom.RectSexAgeView;

public final class LayoutJointPhotoDetailBinding implements ViewBinding {
  /**
   * Declared as a plain View, not the layout's own root: after inflate this is the parent that was
   * passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RectSexAgeView rectSexAgeView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSquareId;

  @NonNull
  public final TextView tvUser;

  public LayoutJointPhotoDetailBinding(@NonNull View rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivUser, @NonNull RectSexAgeView rectSexAgeView, @NonNull TextView tvCity,
      @NonNull TextView tvDescription, @NonNull TextView tvSquareId, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivUser = ivUser;
    this.rectSexAgeView = rectSexAgeView;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvSquareId = tvSquareId;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException with the message "parent" instead of a failure inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent; calling this twice on one parent adds the views a second time.
    inflater.inflate(R.layout.layout_joint_photo_detail, parent);
    // bind accepts any View, but here it always gets the container, so getRoot returns the
    // caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static LayoutJointPhotoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if iv_level and iv_user exist but rect_sex_age_view is missing, id holds
    // R.id.rect_sex_age_view when the block exits, and no text views are looked up.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rect_sex_age_view;
      RectSexAgeView rectSexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (rectSexAgeView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_square_id;
      TextView tvSquareId = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareId == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is passed through uncast, so bind works with a root of any View type as long as
      // all seven children are found.
      return new LayoutJointPhotoDetailBinding(rootView, ivLevel, ivUser, rectSexAgeView, tvCity,
          tvDescription, tvSquareId, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
