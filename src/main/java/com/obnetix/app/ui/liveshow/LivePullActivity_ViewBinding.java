/*
 * Binds a LivePullActivity's FrameLayout parent and its LiveSwitchViewPager onto the activity's
 * fields, and clears both on unbind.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.viewpager.LiveSwitchViewPager;
import butterknife.internal.Utils;

public class LivePullActivity_ViewBinding implements Unbinder {
  public LivePullActivity target;

  @UiThread
  public LivePullActivity_ViewBinding(LivePullActivity target) {
    // When no root view is given, the ids are looked up in the activity window's decor view, so
    // the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePullActivity_ViewBinding(LivePullActivity target, View source) {
    this.target = target;

    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mSwitchViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mSwitchViewPager'", LiveSwitchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePullActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mSwitchViewPager = null;
  }
}
