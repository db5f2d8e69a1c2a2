/*
 * Looks up the selector screen's video list, empty-state text and swipe-refresh layout under a
 * root view and stores them in the activity's fields. It also routes clicks on the cancel view to
 * the activity's no-argument onViewClicked. unbind reverses all of this and works once per
 * binding.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ShortVideoSelectorActivity_ViewBinding implements Unbinder {
  public ShortVideoSelectorActivity target;

  public View cancelView;

  @UiThread
  public ShortVideoSelectorActivity_ViewBinding(ShortVideoSelectorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoSelectorActivity_ViewBinding(final ShortVideoSelectorActivity target,
      View source) {
    this.target = target;

    target.mRvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'mRvVideos'", EmptyRecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Kept in this binding's own field, because the activity has no field for the cancel view and
    // unbind still needs it to detach the listener.
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws, instead of clearing views twice.
    this.target = null;

    target.mRvVideos = null;
    target.mTvEmpty = null;
    target.mSwipeRefreshLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
