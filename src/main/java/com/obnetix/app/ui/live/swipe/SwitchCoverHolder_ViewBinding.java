/*
 * Finds the cover image and page label by ID inside a source view and stores them on a
 * SwitchCoverHolder, then clears both again on unbind.
 */
package com.obnetix.app.ui.live.swipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class SwitchCoverHolder_ViewBinding implements Unbinder {
  private SwitchCoverHolder target;

  @Keep
  public SwitchCoverHolder_ViewBinding(SwitchCoverHolder target) {
    // The holder is passed as its own source, so both IDs are looked up in the holder's own view
    // tree.
    this(target, target);
  }

  @Keep
  public SwitchCoverHolder_ViewBinding(SwitchCoverHolder target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCoverHolder target = this.target;
    // unbind may run only once: a second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvPage = null;
  }
}
