/*
 * Connects an applicant row's ViewHolder to its four child views by resource id, and clears those
 * fields again in unbind. The constructor must run first, and unbind works only once per binding.
 */
package com.obnetix.app.ui.live.joint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class JointLiveShowApplicantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JointLiveShowApplicantAdapter.ViewHolder target;

  @UiThread
  public JointLiveShowApplicantAdapter$ViewHolder_ViewBinding(JointLiveShowApplicantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class; the
    // quoted field name goes into that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointLiveShowApplicantAdapter.ViewHolder target = this.target;
    // The target is cleared before the holder's fields, so a second unbind call finds it null and
    // throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTag = null;
    target.flParent = null;
  }
}
