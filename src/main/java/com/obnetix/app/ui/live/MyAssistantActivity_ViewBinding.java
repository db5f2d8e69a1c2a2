/*
 * Binds five views of a MyAssistantActivity into its fields and later clears them. The
 * one-argument constructor uses the window's decor view as the search root. unbind works once per
 * binding object, since the stored target is cleared first.
 */
package com.obnetix.app.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class MyAssistantActivity_ViewBinding implements Unbinder {
  private MyAssistantActivity target;

  @UiThread
  public MyAssistantActivity_ViewBinding(MyAssistantActivity target) {
    // The decor view covers the activity's whole view tree, so all five ids are searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssistantActivity_ViewBinding(MyAssistantActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the quoted
    // field in the error.
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvAssistants = Utils.findRequiredViewAsType(source, R.id.rv_assistants, "field 'mRvAssistants'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssistantActivity target = this.target;
    // A second unbind finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mTvTitle = null;
    target.mRvAssistants = null;
    target.mSwipeRefreshLayout = null;
    target.mViewStub = null;
  }
}
