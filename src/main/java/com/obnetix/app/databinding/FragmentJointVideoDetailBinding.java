/*
 * Binds R.layout.fragment_joint_video_detail, whose top view is itself a JointMediaDetailView, so
 * bind only checks and casts the root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.joint.invite.view.JointMediaDetailView;

public final class FragmentJointVideoDetailBinding implements ViewBinding {
  @NonNull
  public final JointMediaDetailView root;

  @NonNull
  public final JointMediaDetailView userMediaDetail;

  public FragmentJointVideoDetailBinding(@NonNull JointMediaDetailView rootView,
      @NonNull JointMediaDetailView jointUserMediaDetailView) {
    this.root = rootView;
    this.userMediaDetail = jointUserMediaDetailView;
  }

  @Override
  @NonNull
  public JointMediaDetailView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentJointVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJointVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, and addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.fragment_joint_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJointVideoDetailBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so this check keeps null out of the non-null fields and reports
    // the problem as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and userMediaDetail end up as the same object; a root that is not a
    // JointMediaDetailView throws ClassCastException.
    JointMediaDetailView jointUserMediaDetailView = (JointMediaDetailView) rootView;

    return new FragmentJointVideoDetailBinding((JointMediaDetailView) rootView,
        jointUserMediaDetailView);
  }
}
