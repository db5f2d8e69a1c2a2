/*
 * Connects the black-list activity's list, swipe-refresh layout and parent frame to its fields,
 * and clears them on unbind. The one-argument constructor searches under the window's decor view,
 * so it needs the content view to be set first. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class LiveGroupBlackListActivity_ViewBinding implements Unbinder {
  private LiveGroupBlackListActivity target;

  @UiThread
  public LiveGroupBlackListActivity_ViewBinding(LiveGroupBlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupBlackListActivity_ViewBinding(LiveGroupBlackListActivity target, View source) {
    this.target = target;

    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_black_list, "field 'mRvUsers'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupBlackListActivity target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUsers = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
  }
}
