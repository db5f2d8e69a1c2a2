/*
 * Binds the child views of a JointStateButton into its fields and clears them again. The
 * constructor resolves each id under the source view and fails if a view is missing or has the
 * wrong type, and unbind nulls every field it set.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class JointStateButton_ViewBinding implements Unbinder {
  private JointStateButton target;

  @Keep
  public JointStateButton_ViewBinding(JointStateButton target) {
    // Uses the target itself as the source, so each id is searched among the button's own
    // descendants.
    this(target, target);
  }

  @Keep
  public JointStateButton_ViewBinding(JointStateButton target, View source) {
    this.target = target;

    target.mIvNormalState = Utils.findRequiredViewAsType(source, R.id.iv_normal_state, "field 'mIvNormalState'", ImageView.class);
    target.mFlJointWait = Utils.findRequiredViewAsType(source, R.id.fl_joint_wait, "field 'mFlJointWait'", FrameLayout.class);
    target.mIvAudienceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_audience_avatar, "field 'mIvAudienceAvatar'", ImageView.class);
    target.mIvAudienceAvatarClone = Utils.findRequiredViewAsType(source, R.id.iv_audience_avatar_clone, "field 'mIvAudienceAvatarClone'", ImageView.class);
    target.mTvJointState = Utils.findRequiredViewAsType(source, R.id.tv_joint_state, "field 'mTvJointState'", TextView.class);
    // The three circle fields need only a View, so no type check is made for them.
    target.mCircle2 = Utils.findRequiredView(source, R.id.circle_2, "field 'mCircle2'");
    target.mCircle3 = Utils.findRequiredView(source, R.id.circle_3, "field 'mCircle3'");
    target.mCircle4 = Utils.findRequiredView(source, R.id.circle_4, "field 'mCircle4'");
  }

  @CallSuper
  @Override
  public void unbind() {
    JointStateButton target = this.target;
    // A second unbind call throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNormalState = null;
    target.mFlJointWait = null;
    target.mIvAudienceAvatar = null;
    target.mIvAudienceAvatarClone = null;
    target.mTvJointState = null;
    target.mCircle2 = null;
    target.mCircle3 = null;
    target.mCircle4 = null;
  }
}
