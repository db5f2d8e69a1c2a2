/*
 * Fills ShortVideoIconWithNum's two child-view fields by id and fails if either is missing or has
 * the wrong type; ButterKnife.bind(view) reaches the one-argument constructor, which searches from
 * the view itself.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ShortVideoIconWithNum_ViewBinding implements Unbinder {
  private ShortVideoIconWithNum target;

  @UiThread
  public ShortVideoIconWithNum_ViewBinding(ShortVideoIconWithNum target) {
    this(target, target);
  }

  @UiThread
  public ShortVideoIconWithNum_ViewBinding(ShortVideoIconWithNum target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", LikeAnimImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoIconWithNum target = this.target;
    // A second unbind throws, because target is cleared first and the check then fails on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mIvIcon = null;
  }
}
