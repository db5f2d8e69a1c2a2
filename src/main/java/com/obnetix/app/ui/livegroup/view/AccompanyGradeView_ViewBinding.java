/*
 * Wires AccompanyGradeView's four bound fields to the views with matching ids in its inflated
 * layout, and clears them again in unbind. ButterKnife.bind in the view's init reaches this class.
 */
package com.obnetix.app.ui.livegroup.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import androidx.annotation.UiThread;

public class AccompanyGradeView_ViewBinding implements Unbinder {
  private AccompanyGradeView target;

  @UiThread
  public AccompanyGradeView_ViewBinding(AccompanyGradeView target) {
    // The view is its own source, so the lookups search its children.
    this(target, target);
  }

  @UiThread
  public AccompanyGradeView_ViewBinding(AccompanyGradeView target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view is of
    // another type.
    target.mIvSunshine = Utils.findRequiredViewAsType(source, R.id.iv_sunshine, "field 'mIvSunshine'", ImageView.class);
    target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccompanyGradeView target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSunshine = null;
    target.mIvScore = null;
    target.mTvName = null;
    target.mTvMessage = null;
  }
}
