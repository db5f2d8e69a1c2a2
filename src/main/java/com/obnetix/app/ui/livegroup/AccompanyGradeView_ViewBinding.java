/*
 * ButterKnife binding for the grade view. The constructor fills its three view fields by id and
 * type, and unbind clears them, after which the binding cannot be used again.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AccompanyGradeView_ViewBinding implements Unbinder {
  private AccompanyGradeView target;

  @UiThread
  public AccompanyGradeView_ViewBinding(AccompanyGradeView target) {
    // The view is its own search root, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public AccompanyGradeView_ViewBinding(AccompanyGradeView target, View source) {
    this.target = target;

    // The quoted field names are passed to Utils to identify each binding.
    target.mIvSunshine = Utils.findRequiredViewAsType(source, R.id.iv_sunshine, "field 'mIvSunshine'", ImageView.class);
    target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccompanyGradeView target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSunshine = null;
    target.mIvScore = null;
    target.mTvName = null;
  }
}
