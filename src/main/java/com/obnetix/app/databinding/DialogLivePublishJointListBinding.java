/*
 * Binds the dialog_live_publish_joint_list layout to typed final fields. Both inflate overloads
 * inflate the layout and hand its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds five required children by id below the root, casts the root to FrameLayout
 * and builds the instance. A missing child stops construction with a NullPointerException naming
 * that id, so a layout edit that drops or renames an id fails when the binding is created.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.joint.JointPrivilegeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLivePublishJointListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicatorJoint;

  @NonNull
  public final ImageView ivJointSetting;

  @NonNull
  public final JointPrivilegeLayout jointPrivilege;

  @NonNull
  public final View mask;

  @NonNull
  public final ViewPager vpJoint;

  public DialogLivePublishJointListBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator indicatorJoint, @NonNull ImageView ivJointSetting,
      @NonNull JointPrivilegeLayout jointPrivilege, @NonNull View mask,
      @NonNull ViewPager vpJoint) {
    this.rootView = rootView;
    this.indicatorJoint = indicatorJoint;
    this.ivJointSetting = ivJointSetting;
    this.jointPrivilege = jointPrivilege;
    this.mask = mask;
    this.vpJoint = vpJoint;
  }

  /**
   * Returns the root as the FrameLayout that bind cast it to, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePublishJointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePublishJointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done by hand below, so bind sees the same bare root either way.
    View root = inflater.inflate(R.layout.dialog_live_publish_joint_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePublishJointListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.indicator_joint;
      MagicIndicator indicatorJoint = ViewBindings.findChildViewById(rootView, id);
      if (indicatorJoint == null) {
        break missingId;
      }

      id = R.id.iv_joint_setting;
      ImageView ivJointSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivJointSetting == null) {
        break missingId;
      }

      id = R.id.joint_privilege;
      JointPrivilegeLayout jointPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (jointPrivilege == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.vp_joint;
      ViewPager vpJoint = ViewBindings.findChildViewById(rootView, id);
      if (vpJoint == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up;
      // a root that is not a FrameLayout throws ClassCastException here.
      return new DialogLivePublishJointListBinding((FrameLayout) rootView, indicatorJoint,
          ivJointSetting, jointPrivilege, mask, vpJoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
