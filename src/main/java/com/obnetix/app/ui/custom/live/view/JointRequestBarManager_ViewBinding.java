/*
 * Binds the avatar ImageView and request TextView of a JointRequestBarManager by id when
 * constructed, and clears both fields in unbind. unbind may be called once per binding, and a
 * repeat call throws IllegalStateException.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class JointRequestBarManager_ViewBinding implements Unbinder {
  public JointRequestBarManager jointRequestBarManager;

  @UiThread
  public JointRequestBarManager_ViewBinding(JointRequestBarManager jointRequestBarManager, View source) {
    this.jointRequestBarManager = jointRequestBarManager;

    // The lookup throws if the id is missing from the source or the view has another class. The
    // quoted name appears only in that message.
    jointRequestBarManager.mIvJointApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_joint_apply_avatar, "field 'mIvJointApplyAvatar'", ImageView.class);
    jointRequestBarManager.mTvJointApply = Utils.findRequiredViewAsType(source, R.id.tv_joint_apply, "field 'mTvJointApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointRequestBarManager jointRequestBarManager = this.jointRequestBarManager;
    if (jointRequestBarManager == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored reference first makes any later unbind call fail the check above.
    this.jointRequestBarManager = null;

    jointRequestBarManager.mIvJointApplyAvatar = null;
    jointRequestBarManager.mTvJointApply = null;
  }
}
