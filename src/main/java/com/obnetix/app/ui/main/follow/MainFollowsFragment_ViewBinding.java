/*
 * Connects MainFollowsFragment's view fields to views found by id in the given root, then sets
 * them back to null on unbind. The constructor must run first, and unbind may run only once.
 */
package com.obnetix.app.ui.main.follow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import com.obnetix.app.common.EmptyRecyclerView;

public class MainFollowsFragment_ViewBinding implements Unbinder {
  private MainFollowsFragment target;

  @Keep
  public MainFollowsFragment_ViewBinding(MainFollowsFragment target, View source) {
    // Keeping the target lets unbind later null these same fields. A null here marks the bindings
    // as already cleared.
    this.target = target;

    // Each lookup is required. ButterKnife's Utils fails with an error naming the quoted field if
    // the id is absent or the view is not of the given class.
    target.mRvFollowList = Utils.findRequiredViewAsType(source, R.id.rv_follow_list, "field 'mRvFollowList'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlRvHolder = Utils.findRequiredViewAsType(source, R.id.fl_rv_holder, "field 'mFlRvHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFollowsFragment target = this.target;
    // A second unbind finds null here and throws rather than silently succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvFollowList = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
    target.mFlRvHolder = null;
  }
}
