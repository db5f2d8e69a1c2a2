/*
 * Binds the microphone icon, content text and avatar switcher of a LiveGroupStateButton to its
 * fields by id, checking each view's type, and nulls them on unbind.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveGroupStateButton_ViewBinding implements Unbinder {
  private LiveGroupStateButton target;

  @Keep
  public LiveGroupStateButton_ViewBinding(LiveGroupStateButton target) {
    // Searches the button's own descendants for each id.
    this(target, target);
  }

  @Keep
  public LiveGroupStateButton_ViewBinding(LiveGroupStateButton target, View source) {
    this.target = target;

    target.mIvMicrophone = Utils.findRequiredViewAsType(source, R.id.iv_microphone, "field 'mIvMicrophone'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Fails at bind time if the view at iv_switch_avatar is not an AvatarScaleSwitchView.
    target.mSwitchAvatar = Utils.findRequiredViewAsType(source, R.id.iv_switch_avatar, "field 'mSwitchAvatar'", AvatarScaleSwitchView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupStateButton target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMicrophone = null;
    target.mTvContent = null;
    target.mSwitchAvatar = null;
  }
}
