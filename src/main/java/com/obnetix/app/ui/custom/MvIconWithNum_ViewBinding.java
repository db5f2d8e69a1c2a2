/*
 * Connects MvIconWithNum's annotated fields to views found by id, and clears them again on unbind.
 * The constructor must run once before the host touches those fields, and unbind must run only
 * once.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class MvIconWithNum_ViewBinding implements Unbinder {
  public MvIconWithNum target;

  @UiThread
  public MvIconWithNum_ViewBinding(MvIconWithNum target) {
    // Uses the target itself as the view to search, so lookups cover the target's own inflated
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MvIconWithNum_ViewBinding(MvIconWithNum target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view is not of the requested type, so
    // a layout mismatch fails here instead of later.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", LikeAnimImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvIconWithNum target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mIvIcon = null;
  }
}
