/*
 * Fills the mTvNum and mIvIcon fields of a VideoIconWithNum with views found by id under the given
 * root, and clears them again in unbind.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public final class VideoIconWithNum_ViewBinding implements Unbinder {
  public VideoIconWithNum target;

  @UiThread
  public VideoIconWithNum_ViewBinding(VideoIconWithNum target) {
    this(target, target);
  }

  @UiThread
  public VideoIconWithNum_ViewBinding(VideoIconWithNum target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The icon is cast to LikeAnimImageView. findRequiredViewAsType fails when the view is missing
    // or is of another type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", LikeAnimImageView.class);
  }

  @Override
  public void unbind() {
    VideoIconWithNum target = this.target;
    // unbind may run only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mIvIcon = null;
  }
}
