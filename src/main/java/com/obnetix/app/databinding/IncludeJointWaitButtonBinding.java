/*
 * Binds include_joint_wait_button, whose views are added directly into a parent supplied by the
 * caller rather than forming a root of their own. inflate requires that parent, inflates into it
 * and binds the parent itself. rootView is therefore the parent, and the four ImageViews are
 * looked up among its descendants; a missing one throws with its id.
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

public final class IncludeJointWaitButtonBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received, not a view created by the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView applyCircle0;

  @NonNull
  public final ImageView applyCircle1;

  @NonNull
  public final ImageView applyCircle2;

  @NonNull
  public final ImageView applyCircle3;

  public IncludeJointWaitButtonBinding(@NonNull View rootView, @NonNull ImageView ivApplyCircle0,
      @NonNull ImageView ivApplyCircle1, @NonNull ImageView ivApplyCircle2,
      @NonNull ImageView ivApplyCircle3) {
    this.rootView = rootView;
    this.applyCircle0 = ivApplyCircle0;
    this.applyCircle1 = ivApplyCircle1;
    this.applyCircle2 = ivApplyCircle2;
    this.applyCircle3 = ivApplyCircle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJointWaitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the annotation at run time. The layout is always attached, so this inflate takes no
    // attachToParent flag.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is dropped because the binding
    // is built from parent.
    inflater.inflate(R.layout.include_joint_wait_button, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeJointWaitButtonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Circles are checked from 0 to 3; if none are present, the error names iv_apply_circle_0
    // because it is tried first.
    missingId: {
      id = R.id.iv_apply_circle_0;
      ImageView ivApplyCircle0 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyCircle0 == null) {
        break missingId;
      }

      id = R.id.iv_apply_circle_1;
      ImageView ivApplyCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_apply_circle_2;
      ImageView ivApplyCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_apply_circle_3;
      ImageView ivApplyCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyCircle3 == null) {
        break missingId;
      }

      // rootView is passed without a cast, since the root here may be any View.
      return new IncludeJointWaitButtonBinding(rootView, ivApplyCircle0, ivApplyCircle1,
          ivApplyCircle2, ivApplyCircle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
