/*
 * Binds and unbinds the four child views of a ProfileData. The constructor looks each one up by id
 * under the source view and stores it in the target's fields, and unbind clears them once.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ProfileData_ViewBinding implements Unbinder {
  public ProfileData target;

  @UiThread
  public ProfileData_ViewBinding(ProfileData target) {
    this(target, target);
  }

  @UiThread
  public ProfileData_ViewBinding(ProfileData target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, and the
    // message names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mIvDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'mIvDiamond'", ImageView.class);
    target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    ProfileData target = this.target;
    // A second unbind fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvData = null;
    target.mIvDiamond = null;
    target.mRedPoint = null;
  }
}
