/*
 * Looks up FollowersLivesFragment's four required views in the given source and assigns them to
 * its fields; unlike the activity binding, it installs no click listeners. unbind nulls those
 * fields and throws if run again after the target was cleared.
 */
package com.obnetix.app.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class FollowersLivesFragment_ViewBinding<T extends FollowersLivesFragment>
    implements Unbinder {
  protected T target;

  public FollowersLivesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the stated
    // class.
    target.mRvFollowList = finder.findRequiredViewAsType(source, R.id.rl_follow_list, "field 'mRvFollowList'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = finder.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvFollowList = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
    target.mFragmentContainer = null;

    this.target = null;
  }
}
