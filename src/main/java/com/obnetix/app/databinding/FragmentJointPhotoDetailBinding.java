/*
 * Binds R.layout.fragment_joint_photo_detail, whose top view is itself a JointPhotoDetailView, so
 * no child lookups are needed.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.joint.invite.view.JointPhotoDetailView;

public final class FragmentJointPhotoDetailBinding implements ViewBinding {
  @NonNull
  public final JointPhotoDetailView root;

  @NonNull
  public final JointPhotoDetailView userPhotoDetail;

  public FragmentJointPhotoDetailBinding(@NonNull JointPhotoDetailView rootView,
      @NonNull JointPhotoDetailView jointUserPhotoDetailView) {
    this.root = rootView;
    this.userPhotoDetail = jointUserPhotoDetailView;
  }

  @Override
  @NonNull
  public JointPhotoDetailView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentJointPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJointPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, goes to bind because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_joint_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJointPhotoDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding would hold null in
    // fields marked non-null; the exception is raised here instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is cast twice and stored as both root and userPhotoDetail; a root of any other
    // type throws ClassCastException.
    JointPhotoDetailView jointUserPhotoDetailView = (JointPhotoDetailView) rootView;

    return new FragmentJointPhotoDetailBinding((JointPhotoDetailView) rootView,
        jointUserPhotoDetailView);
  }
}
