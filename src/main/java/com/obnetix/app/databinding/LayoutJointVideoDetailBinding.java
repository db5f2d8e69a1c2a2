/*
 * Binds the joint video detail layout, which pairs a video view and images with user text fields.
 * Inflate requires a parent, inflates the layout into it and binds the parent as the root. Bind
 * resolves ten child ids in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it did not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutJointVideoDetailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flUserPhotoDetail;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserDetail;

  /**
   * Although named with an iv prefix, this field holds a TXCloudVideoView, not an ImageView, and
   * bind looks it up as that type.
   */
  @NonNull
  public final TXCloudVideoView ivUserVideoDetail;

  @NonNull
  public final RectSexAgeView rectSexAgeView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvUser;

  public LayoutJointVideoDetailBinding(@NonNull View rootView,
      @NonNull FrameLayout flUserPhotoDetail, @NonNull ImageView ivLevel, @NonNull ImageView ivUser,
      @NonNull ImageView ivUserDetail, @NonNull TXCloudVideoView ivUserVideoDetail,
      @NonNull RectSexAgeView rectSexAgeView, @NonNull TextView tvCity,
      @NonNull TextView tvDescription, @NonNull TextView tvReason, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.flUserPhotoDetail = flUserPhotoDetail;
    this.ivLevel = ivLevel;
    this.ivUser = ivUser;
    this.ivUserDetail = ivUserDetail;
    this.ivUserVideoDetail = ivUserVideoDetail;
    this.rectSexAgeView = rectSexAgeView;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvReason = tvReason;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check gives a clear NullPointerException with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as they are inflated, and bind then searches that parent;
    // each further call on the same parent adds another set of views.
    inflater.inflate(R.layout.layout_joint_video_detail, parent);
    // The binding root is the caller's container, so getRoot returns the parent passed in.
    return bind(parent);
  }

  @NonNull
  public static LayoutJointVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if fl_user_photo_detail through iv_user_detail are present but
    // iv_user_video_detail is missing, id holds R.id.iv_user_video_detail when the block exits,
    // and the later lookups do not run.
    missingId: {
      id = R.id.fl_user_photo_detail;
      FrameLayout flUserPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (flUserPhotoDetail == null) {
        break missingId;
      }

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

      id = R.id.iv_user_detail;
      ImageView ivUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDetail == null) {
        break missingId;
      }

      id = R.id.iv_user_video_detail;
      TXCloudVideoView ivUserVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVideoDetail == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the arguments follow the constructor's order,
      // which differs from no field here, so each view lands in its named field.
      return new LayoutJointVideoDetailBinding(rootView, flUserPhotoDetail, ivLevel, ivUser,
          ivUserDetail, ivUserVideoDetail, rectSexAgeView, tvCity, tvDescription, tvReason, tvUser);
    }
    // The full resource name, in "package:type/entry" form, goes into the message so a missing
    // view can be traced to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
