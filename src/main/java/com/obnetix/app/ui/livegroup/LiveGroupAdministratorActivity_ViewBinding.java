/*
 * Binds the admin list activity's title, list, refresh layout and view stub by id and type,
 * searching the activity's decor view by default. unbind nulls the same four fields and may run
 * only once.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class LiveGroupAdministratorActivity_ViewBinding implements Unbinder {
  private LiveGroupAdministratorActivity target;

  @UiThread
  public LiveGroupAdministratorActivity_ViewBinding(LiveGroupAdministratorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupAdministratorActivity_ViewBinding(LiveGroupAdministratorActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvAssistants = Utils.findRequiredViewAsType(source, R.id.rv_assistants, "field 'mRvAssistants'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The stub is bound as a ViewStub, so this lookup must run before anything inflates it and
    // replaces it in the hierarchy.
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupAdministratorActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind throws rather than nulling
    // them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvAssistants = null;
    target.mSwipeRefreshLayout = null;
    target.mViewStub = null;
  }
}
