/*
 * Binds the six row views of a JointAudienceAdapter.ViewHolder from its item layout in the
 * constructor and clears them again in unbind. If a required id is missing or has the wrong type,
 * the lookup throws an exception that names the field.
 */
package com.obnetix.app.ui.liveshow.joint.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class JointAudienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JointAudienceAdapter.ViewHolder target;

  @Keep
  public JointAudienceAdapter$ViewHolder_ViewBinding(JointAudienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    // bottomDivider is looked up as a plain View, so any view type is accepted for that id.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JointAudienceAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws here instead of clearing
    // an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.ivLevel = null;
    target.tvButton = null;
    target.bottomDivider = null;
  }
}
