/*
 * Binds the fragment's list, refresh layout and parent frame from the inflated view, and clears
 * those fields on unbind.
 */
package com.obnetix.app.ui.main.page.nearby;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class AbsNearbyLiveShowFragment_ViewBinding implements Unbinder {
  public AbsNearbyLiveShowFragment target;

  @UiThread
  public AbsNearbyLiveShowFragment_ViewBinding(AbsNearbyLiveShowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the field string only
    // names it in that error.
    target.mRvNearby = Utils.findRequiredViewAsType(source, R.id.rv_newest_list, "field 'mRvNearby'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsNearbyLiveShowFragment target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNearby = null;
    target.mSwipeRefreshLayout = null;
    target.mFlParent = null;
  }
}
