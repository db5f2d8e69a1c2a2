/*
 * Binds the joint settings layout: three JointSettingSwitch children and a back ImageView. Inflate
 * needs a non-null parent, inflates the layout into it and binds that parent as the root. Bind
 * checks the four ids in a fixed order and throws a NullPointerException naming the first that is
 * missing, so a returned binding never holds a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.joint.JointSettingSwitch;

public final class LayoutJointSettingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JointSettingSwitch anchorRequest;

  @NonNull
  public final JointSettingSwitch audienceRequest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final JointSettingSwitch unfollowAnchorRequest;

  public LayoutJointSettingBinding(@NonNull View rootView, @NonNull JointSettingSwitch anchorRequest,
      @NonNull JointSettingSwitch audienceRequest, @NonNull ImageView ivBack,
      @NonNull JointSettingSwitch unfollowAnchorRequest) {
    this.rootView = rootView;
    this.anchorRequest = anchorRequest;
    this.audienceRequest = audienceRequest;
    this.ivBack = ivBack;
    this.unfollowAnchorRequest = unfollowAnchorRequest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJointSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go directly into parent, and parent becomes the binding root, not a new view of
    // this layout.
    inflater.inflate(R.layout.layout_joint_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutJointSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id the error names; if both iv_back and
    // unfollow_anchor_request are missing, only iv_back is reported.
    missingId: {
      id = R.id.anchor_request;
      JointSettingSwitch anchorRequest = ViewBindings.findChildViewById(rootView, id);
      if (anchorRequest == null) {
        break missingId;
      }

      id = R.id.audience_request;
      JointSettingSwitch audienceRequest = ViewBindings.findChildViewById(rootView, id);
      if (audienceRequest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.unfollow_anchor_request;
      JointSettingSwitch unfollowAnchorRequest = ViewBindings.findChildViewById(rootView, id);
      if (unfollowAnchorRequest == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView is kept uncast as a plain View.
      return new LayoutJointSettingBinding(rootView, anchorRequest, audienceRequest, ivBack,
          unfollowAnchorRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
