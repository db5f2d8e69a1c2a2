/*
 * Fills FollowButton's icon and container fields by view id and nulls them on unbind, which can
 * only succeed once.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FollowButton_ViewBinding implements Unbinder {
  public FollowButton target;

  @UiThread
  public FollowButton_ViewBinding(FollowButton target) {
    // The button itself is the root view searched for the ids.
    this(target, target);
  }

  @UiThread
  public FollowButton_ViewBinding(FollowButton target, View source) {
    this.target = target;

    // Throws if iv_follow_state is not an ImageView or ll_parent is not a LinearLayout, or if
    // either is missing.
    target.mIvFollowState = Utils.findRequiredViewAsType(source, R.id.iv_follow_state, "field 'mIvFollowState'", ImageView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowButton target = this.target;
    // Second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFollowState = null;
    target.mLlParent = null;
  }
}
