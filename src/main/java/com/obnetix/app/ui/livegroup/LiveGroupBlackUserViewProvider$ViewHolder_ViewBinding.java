/*
 * Connects the eight views of one black-list row to the view holder's fields, and nulls them on
 * unbind. ButterKnife.bind in ViewHolder's constructor reaches this class, so every id here must
 * exist in the row layout. If one is missing or has the wrong type, creating the holder throws an
 * exception naming the field.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveGroupBlackUserViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private LiveGroupBlackUserViewProvider.ViewHolder target;

  @UiThread
  public LiveGroupBlackUserViewProvider$ViewHolder_ViewBinding(LiveGroupBlackUserViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.flUserBg = Utils.findRequiredViewAsType(source, R.id.fl_user_bg, "field 'flUserBg'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The TextView with id tv_name is stored in the field called ivName.
    target.ivName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'ivName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // ivMetal is the view that bindItem later fills with the medal image.
    target.ivMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'ivMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupBlackUserViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call always hits the check above.
    this.target = null;

    target.flUserBg = null;
    target.ivAvatar = null;
    target.ivName = null;
    target.ivSex = null;
    target.tvSignature = null;
    target.tvBlack = null;
    target.ivLevel = null;
    target.ivMetal = null;
  }
}
