/*
 * Binding that looks up the icon and label of IconWithNum by id when built and clears both fields
 * on unbind.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class IconWithNum_ViewBinding implements Unbinder {
  private IconWithNum target;

  @Keep
  public IconWithNum_ViewBinding(IconWithNum target) {
    this(target, target);
  }

  @Keep
  public IconWithNum_ViewBinding(IconWithNum target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so layout and fields must agree.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", LikeAnimImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconWithNum target = this.target;
    // A second unbind throws, since the first sets target to null before clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mIvIcon = null;
  }
}
