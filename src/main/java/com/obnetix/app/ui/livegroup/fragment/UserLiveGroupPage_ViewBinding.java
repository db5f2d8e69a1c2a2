/*
 * Connects the page's recycler view, swipe-refresh layout and parent frame by id from the inflated
 * content view; the lookup fails if an id is missing or has another view type. Unbind nulls all
 * three fields, and the page calls it from onDestroyView only after detaching its layout manager.
 * A second unbind throws because the target is already cleared.
 */
package com.obnetix.app.ui.livegroup.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class UserLiveGroupPage_ViewBinding implements Unbinder {
  public UserLiveGroupPage target;

  @UiThread
  public UserLiveGroupPage_ViewBinding(UserLiveGroupPage target, View source) {
    this.target = target;

    target.mRvLiveGroups = Utils.findRequiredViewAsType(source, R.id.rv_live_group, "field 'mRvLiveGroups'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLiveGroupPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLiveGroups = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
  }
}
