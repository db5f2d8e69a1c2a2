/*
 * Binds four views of a FollowingActivity into its fields by id and nulls them on unbind. The
 * search root is the window's decor view or a given view, and each lookup throws if a view is
 * missing or of another type. unbind throws if it is called a second time.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.UserEmptyView;
import butterknife.internal.Utils;

public class FollowingActivity_ViewBinding implements Unbinder {
  public FollowingActivity target;

  @UiThread
  public FollowingActivity_ViewBinding(FollowingActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowingActivity_ViewBinding(FollowingActivity target, View source) {
    this.target = target;

    target.mRvFollowing = Utils.findRequiredViewAsType(source, R.id.rv_following_list, "field 'mRvFollowing'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmpty'", UserEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingActivity target = this.target;
    // The target is cleared before the fields, so the null check catches any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFollowing = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
    target.mEmpty = null;
  }
}
