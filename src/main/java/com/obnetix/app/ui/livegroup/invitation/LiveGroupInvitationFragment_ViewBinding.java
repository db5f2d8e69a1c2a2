/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup fails at once if the id is missing or the view has
 * another type.
 */
package com.obnetix.app.ui.livegroup.invitation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class LiveGroupInvitationFragment_ViewBinding implements Unbinder {
  public LiveGroupInvitationFragment target;

  @UiThread
  public LiveGroupInvitationFragment_ViewBinding(LiveGroupInvitationFragment target,
      View source) {
    this.target = target;

    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", EmptyRecyclerView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveGroupInvitationFragment target = this.target;
    // A second unbind throws rather than nulling fields of a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUsers = null;
    target.mFlParent = null;
    target.mRefreshLayout = null;
  }
}
