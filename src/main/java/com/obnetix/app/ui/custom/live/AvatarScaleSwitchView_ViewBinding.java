/*
 * Butterknife binding for AvatarScaleSwitchView: the constructor looks up the two required
 * ImageViews in the source view and stores them in the target's fields, and unbind nulls them
 * again.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class AvatarScaleSwitchView_ViewBinding implements Unbinder {
  private AvatarScaleSwitchView target;

  @Keep
  public AvatarScaleSwitchView_ViewBinding(AvatarScaleSwitchView target) {
    // The target itself is the view searched, since the ImageViews are its inflated children.
    this(target, target);
  }

  @Keep
  public AvatarScaleSwitchView_ViewBinding(AvatarScaleSwitchView target, View source) {
    this.target = target;

    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
    target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'mIvSecond'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarScaleSwitchView target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFirst = null;
    target.mIvSecond = null;
  }
}
