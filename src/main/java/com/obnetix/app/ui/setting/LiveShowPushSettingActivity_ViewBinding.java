/*
 * Connects the four view fields of LiveShowPushSettingActivity to views found by id, and clears
 * them again on unbind; ButterKnife.bind in the activity reaches this class.
 */
package com.obnetix.app.ui.setting;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class LiveShowPushSettingActivity_ViewBinding implements Unbinder {

  public LiveShowPushSettingActivity target;

  /**
   * Looks views up in the window's decor view, so setContentView must have run first.
   */
  @UiThread
  public LiveShowPushSettingActivity_ViewBinding(LiveShowPushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveShowPushSettingActivity_ViewBinding(LiveShowPushSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mSettingPushTitleLayout = Utils.findRequiredViewAsType(source, R.id.setting_push_title_layout, "field 'mSettingPushTitleLayout'", SettingPushTitleLayout.class);
    target.mRvPush = Utils.findRequiredViewAsType(source, R.id.rv_push_list, "field 'mRvPush'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowPushSettingActivity target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.mFlParent = null;
    target.mSettingPushTitleLayout = null;
    target.mRvPush = null;
    target.mSwipeRefreshLayout = null;
  }
}
