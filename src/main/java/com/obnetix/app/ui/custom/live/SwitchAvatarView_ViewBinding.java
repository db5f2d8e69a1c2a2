/*
 * Finds the two avatar ImageViews by id in a source view and assigns them to a SwitchAvatarView's
 * fields. unbind clears them and may be called only once.
 */
package com.obnetix.app.ui.custom.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class SwitchAvatarView_ViewBinding implements Unbinder {
  private SwitchAvatarView target;

  @UiThread
  public SwitchAvatarView_ViewBinding(SwitchAvatarView target) {
    // The view that inflated the layout is its own source.
    this(target, target);
  }

  @UiThread
  public SwitchAvatarView_ViewBinding(SwitchAvatarView target, View source) {
    this.target = target;

    target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
    target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'mIvSecond'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAvatarView target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFirst = null;
    target.mIvSecond = null;
  }
}
