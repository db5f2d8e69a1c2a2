/*
 * Fills the four view fields of HotLivesFragment from the inflated root by layout id, and nulls
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * and names the field in its message.
 */
package com.obnetix.app.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class HotLivesFragment_ViewBinding implements Unbinder {
  private HotLivesFragment target;

  @UiThread
  public HotLivesFragment_ViewBinding(HotLivesFragment target, View source) {
    this.target = target;

    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot_list, "field 'mRvHot'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLivesFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // running again, and the fragment stops holding references to detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHot = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
    target.mEmptyView = null;
  }
}
