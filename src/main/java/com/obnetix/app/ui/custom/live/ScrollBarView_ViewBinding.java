/*
 * Binding that fills the three child-view fields of ScrollBarView from a source view and sets them
 * back to null on unbind.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.NoBoundHorizontalLinearLayout;

public class ScrollBarView_ViewBinding implements Unbinder {
  private ScrollBarView target;

  @Keep
  public ScrollBarView_ViewBinding(ScrollBarView target) {
    this(target, target);
  }

  /**
   * ScrollBarView passes its attached layout root as source; each lookup throws
   * IllegalStateException when an id is missing or has another view type.
   */
  @Keep
  public ScrollBarView_ViewBinding(ScrollBarView target, View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", NoBoundHorizontalLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollBarView target = this.target;
    // Guards against double unbind: target is cleared before the fields, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mTvCount = null;
    target.mLlParent = null;
  }
}
