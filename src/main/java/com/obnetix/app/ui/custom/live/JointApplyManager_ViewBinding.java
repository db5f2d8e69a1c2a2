/*
 * ButterKnife binder that looks up the avatar image and the request text view in the source view
 * and assigns them to JointApplyManager's fields; unbind sets them back to null.
 */
package com.obnetix.app.ui.custom.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class JointApplyManager_ViewBinding implements Unbinder {
  private JointApplyManager target;

  @UiThread
  public JointApplyManager_ViewBinding(JointApplyManager target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mIvJointApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_joint_apply_avatar, "field 'mIvJointApplyAvatar'", ImageView.class);
    target.mTvJointApply = Utils.findRequiredViewAsType(source, R.id.tv_joint_apply, "field 'mTvJointApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointApplyManager target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvJointApplyAvatar = null;
    target.mTvJointApply = null;
  }
}
