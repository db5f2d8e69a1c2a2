/*
 * Fills the six view fields of a user row holder from the row layout, looking each one up by id
 * and required type, and nulls them all again when unbound. The holder's constructor runs this
 * binding before it attaches the click listener, so flParent is already set by then.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import butterknife.internal.Utils;

public class LiveGroupInvitationUserViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public LiveGroupInvitationUserViewBinder.ViewHolder target;

  @UiThread
  public LiveGroupInvitationUserViewBinder$ViewHolder_ViewBinding(
      LiveGroupInvitationUserViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rectSexAgeView = Utils.findRequiredViewAsType(source, R.id.rect_sex_age_view, "field 'rectSexAgeView'", RectSexAgeView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupInvitationUserViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws; the first call drops the target reference so the holder's views can
    // be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChecked = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.rectSexAgeView = null;
    target.ivLevel = null;
    target.flParent = null;
  }
}
