/*
 * Binds four views of a FollowersActivity into its fields and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, the two-argument one
 * searches a given view, and each lookup throws if the id is absent or the view has another type.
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

public class FollowersActivity_ViewBinding implements Unbinder {
  public FollowersActivity target;

  @UiThread
  public FollowersActivity_ViewBinding(FollowersActivity target) {
    // The decor view is the window's root, so every view set by setContentView can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowersActivity_ViewBinding(FollowersActivity target, View source) {
    this.target = target;

    target.mRvFollowers = Utils.findRequiredViewAsType(source, R.id.rv_follower_list, "field 'mRvFollowers'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", UserEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowersActivity target = this.target;
    // A null target means unbind already ran; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFollowers = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
    target.mEmptyView = null;
  }
}
