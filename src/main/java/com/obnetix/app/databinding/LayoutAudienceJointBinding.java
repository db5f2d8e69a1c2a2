/*
 * Holds the views of the audience-joint layout: a frame, an accompaniment image and a text view.
 * inflate attaches the layout's views to a required parent and binds that parent, so getRoot
 * returns the caller's own group. bind looks up the three children in order and throws with the
 * resource name of the first missing one.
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

public final class LayoutAudienceJointBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout jointLayout;

  @NonNull
  public final ImageView playAccompanyImage;

  @NonNull
  public final TextView jointText;

  public LayoutAudienceJointBinding(@NonNull View rootView, @NonNull FrameLayout joint,
      @NonNull ImageView jointPlayAccompany, @NonNull TextView tvJoint) {
    this.rootView = rootView;
    this.jointLayout = joint;
    this.playAccompanyImage = jointPlayAccompany;
    this.jointText = tvJoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudienceJointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused up front because the two-argument inflate attaches only when it is given a
    // root, and bind needs that same root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_audience_joint, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAudienceJointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the root's descendants are searched, so a root that itself carried the joint ID would
      // not match.
      FrameLayout joint = ViewBindings.findChildViewById(rootView, R.id.joint);
      if (joint == null) {
        id = R.id.joint;
        break missingId;
      }
      ImageView jointPlayAccompany = ViewBindings.findChildViewById(rootView, R.id.joint_play_accompany);
      if (jointPlayAccompany == null) {
        id = R.id.joint_play_accompany;
        break missingId;
      }
      TextView tvJoint = ViewBindings.findChildViewById(rootView, R.id.tv_joint);
      if (tvJoint == null) {
        id = R.id.tv_joint;
        break missingId;
      }
      // The holder is constructed only after all three lookups return views.
      return new LayoutAudienceJointBinding(rootView, joint, jointPlayAccompany, tvJoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
