/*
 * Looks up the four child views of one applicant row by id in the row view and assigns them to the
 * ViewHolder's fields, throwing if any is missing or of the wrong class. unbind nulls those fields
 * and the holder reference, so a second unbind throws IllegalStateException.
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

public class JointAudienceApplicantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JointAudienceApplicantAdapter.ViewHolder holder;

  @UiThread
  public JointAudienceApplicantAdapter$ViewHolder_ViewBinding(JointAudienceApplicantAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // flParent is the whole-row view that the adapter registers for item clicks.
    holder.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JointAudienceApplicantAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvName = null;
    holder.tvTag = null;
    holder.flParent = null;
  }
}
