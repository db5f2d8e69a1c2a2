/*
 * Attaches the follows page's list, its pull-to-refresh layout and two frame containers to a
 * HomeFollowsFragment, and detaches them again. Each view is looked up by id under the source view
 * and must exist with the stated class, or binding throws. unbind clears the stored target before
 * nulling the four fields, so calling it twice throws.
 */
package com.obnetix.app.ui.main.page.follow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public final class HomeFollowsFragment_ViewBinding implements Unbinder {
  public HomeFollowsFragment target;

  @UiThread
  public HomeFollowsFragment_ViewBinding(HomeFollowsFragment target, View source) {
    this.target = target;

    // rv_follows is cast to EmptyRecyclerView, so the layout must declare that view with this
    // class.
    target.mRvFollows = Utils.findRequiredViewAsType(source, R.id.rv_follows, "field 'mRvFollows'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mFlRvHolder = Utils.findRequiredViewAsType(source, R.id.fl_rv_holder, "field 'mFlRvHolder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFollowsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFollows = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
    target.mFlRvHolder = null;
  }
}
