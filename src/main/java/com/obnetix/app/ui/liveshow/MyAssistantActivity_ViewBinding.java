/*
 * Binds MyAssistantActivity's five view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id under the given root and fails if a view is missing or has the wrong type. unbind nulls
 * the same fields and the stored target, and calling unbind a second time throws.
 */
package com.obnetix.app.ui.liveshow;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class MyAssistantActivity_ViewBinding implements Unbinder {
  public MyAssistantActivity target;

  @UiThread
  public MyAssistantActivity_ViewBinding(MyAssistantActivity target) {
    // The whole window is used as the search root, so the layout must already be set; the activity
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssistantActivity_ViewBinding(MyAssistantActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view is not
    // of the expected class.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlParent = null;
    target.mTvTitle = null;
    target.mRvAssistants = null;
    target.mSwipeRefreshLayout = null;
    target.mViewStub = null;
  }
}
