/*
 * Binds SettingButton's icon and label fields to views found by id in the given source view,
 * failing through Utils.findRequiredViewAsType when either view is missing or has the wrong type;
 * the one-argument constructor searches the button itself.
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

public class SettingButton_ViewBinding implements Unbinder {
  public SettingButton target;

  @UiThread
  public SettingButton_ViewBinding(SettingButton target) {
    this(target, target);
  }

  @UiThread
  public SettingButton_ViewBinding(SettingButton target, View source) {
    this.target = target;

    target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    SettingButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSetting = null;
    target.mTvSetting = null;
  }
}
