/*
 * Butterknife binding for JointRequestBarManager: it assigns the required avatar ImageView and
 * text TextView from the given source view, and unbind nulls them.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class JointRequestBarManager_ViewBinding implements Unbinder {
  private JointRequestBarManager target;

  @Keep
  public JointRequestBarManager_ViewBinding(JointRequestBarManager target, View source) {
    this.target = target;

    target.mIvJointApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_joint_apply_avatar, "field 'mIvJointApplyAvatar'", ImageView.class);
    target.mTvJointApply = Utils.findRequiredViewAsType(source, R.id.tv_joint_apply, "field 'mTvJointApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointRequestBarManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because the target was cleared by the first.
    this.target = null;

    target.mIvJointApplyAvatar = null;
    target.mTvJointApply = null;
  }
}
