/*
 * Wires five views from a ContributorsFragment layout into the fragment's fields and later clears
 * them. The constructor looks up each view by resource id inside the given source view, and
 * ButterKnife's lookup throws if a view is missing or of another type. unbind drops the target and
 * nulls the same fields, and may run only once per binding.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ContributorsFragment_ViewBinding implements Unbinder {
  public ContributorsFragment target;

  @UiThread
  public ContributorsFragment_ViewBinding(ContributorsFragment target, View source) {
    this.target = target;

    // The string argument only names the field in the error message thrown when the view cannot be
    // found or cast.
    target.mRvContributors = Utils.findRequiredViewAsType(source, R.id.rv_contributors, "field 'mRvContributors'", RecyclerView.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributorsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContributors = null;
    target.mFlParent = null;
    target.mTvEmpty = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
