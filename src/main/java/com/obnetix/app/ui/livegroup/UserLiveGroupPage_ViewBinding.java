/*
 * Wires a UserLiveGroupPage to its inflated layout: the constructor finds the empty-state text,
 * button and container, the list and the swipe layout by id and assigns them to the page's fields,
 * and attaches a debounced click listener to the empty button that calls onViewClicked. unbind
 * reverses this, nulling each field and detaching the listener.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class UserLiveGroupPage_ViewBinding implements Unbinder {
  private UserLiveGroupPage target;

  private View btnEmptyView;

  @UiThread
  public UserLiveGroupPage_ViewBinding(final UserLiveGroupPage target, View source) {
    this.target = target;

    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'mBtnEmpty' and method 'onViewClicked'");
    target.mBtnEmpty = Utils.castView(view, R.id.btn_empty, "field 'mBtnEmpty'", Button.class);
    // The button view is kept separately so unbind can remove its click listener after the page's
    // own field has been nulled.
    btnEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRvLiveGroups = Utils.findRequiredViewAsType(source, R.id.rv_live_group, "field 'mRvLiveGroups'", EmptyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLiveGroupPage target = this.target;
    // A second unbind finds target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmpty = null;
    target.mBtnEmpty = null;
    target.mEmptyView = null;
    target.mRvLiveGroups = null;
    target.mSwipeRefreshLayout = null;

    btnEmptyView.setOnClickListener(null);
    btnEmptyView = null;
  }
}
