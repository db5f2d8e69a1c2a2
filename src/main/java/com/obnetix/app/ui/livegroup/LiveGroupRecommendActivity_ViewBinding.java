/*
 * Looks up the views of LiveGroupRecommendActivity by id, stores them in its fields and routes
 * taps on the empty-view button to onViewClicked. unbind reverses all of this and can run only
 * once.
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

public class LiveGroupRecommendActivity_ViewBinding implements Unbinder {
  private LiveGroupRecommendActivity target;

  private View viewBtnEmpty;

  @UiThread
  public LiveGroupRecommendActivity_ViewBinding(LiveGroupRecommendActivity target) {
    // The activity form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupRecommendActivity_ViewBinding(final LiveGroupRecommendActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    // The button is found as a plain View first, so the same reference can hold the listener and
    // be cast into the field.
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'mBtnEmpty' and method 'onViewClicked'");
    target.mBtnEmpty = Utils.castView(view, R.id.btn_empty, "field 'mBtnEmpty'", Button.class);
    // Kept so unbind can remove the click listener.
    viewBtnEmpty = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    LiveGroupRecommendActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmpty = null;
    target.mBtnEmpty = null;
    target.mEmptyView = null;
    target.mRvLiveGroups = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the button's reference to the activity.
    viewBtnEmpty.setOnClickListener(null);
    viewBtnEmpty = null;
  }
}
