/*
 * Binds the audience page's RecyclerView and SwipeRefreshLayout from its inflated root, requiring
 * both ids to exist, and nulls them again on unbind.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LiveShowAudiencePage_ViewBinding implements Unbinder {
  public LiveShowAudiencePage target;

  @UiThread
  public LiveShowAudiencePage_ViewBinding(LiveShowAudiencePage target, View source) {
    this.target = target;

    target.mRvAudiences = Utils.findRequiredViewAsType(source, R.id.rv_audiences, "field 'mRvAudiences'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShowAudiencePage target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching the page again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared; the page's other state is left as it is.
    target.mRvAudiences = null;
    target.mSwipeRefreshLayout = null;
  }
}
