/*
 * Binds the swipe-refresh layout, the group list and its parent frame to
 * AbsLiveGroupListActivity's fields, then nulls them on unbind. Each view is a required lookup
 * with a type check. The class is not final, so subclass bindings can extend it.
 */
package com.obnetix.app.ui.livegroup.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class AbsLiveGroupListActivity_ViewBinding implements Unbinder {
  public AbsLiveGroupListActivity target;

  @UiThread
  public AbsLiveGroupListActivity_ViewBinding(AbsLiveGroupListActivity target) {
    // With no source given, views are searched for from the window's decor view, which covers the
    // whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsLiveGroupListActivity_ViewBinding(AbsLiveGroupListActivity target, View source) {
    this.target = target;

    target.mRvLiveGroups = Utils.findRequiredViewAsType(source, R.id.rv_live_group, "field 'mRvLiveGroups'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  /**
   * Subclass bindings that override unbind must call this one, or these three fields stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    AbsLiveGroupListActivity target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLiveGroups = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
  }
}
