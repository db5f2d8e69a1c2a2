/*
 * Connects the fragment's three view fields to the views with ids rv_live_group,
 * swipe_refresh_layout and fl_parent in the inflated layout, and clears them again later. Each
 * lookup is required, so a missing id or a view of another type fails at bind time instead of
 * leaving a null field.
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

public class AbsLiveGroupListFragment_ViewBinding implements Unbinder {
  public AbsLiveGroupListFragment target;

  @UiThread
  public AbsLiveGroupListFragment_ViewBinding(AbsLiveGroupListFragment target, View source) {
    this.target = target;

    target.mRvLiveGroups = Utils.findRequiredViewAsType(source, R.id.rv_live_group, "field 'mRvLiveGroups'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AbsLiveGroupListFragment target = this.target;
    // unbind works once: the target reference is dropped first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLiveGroups = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
  }
}
