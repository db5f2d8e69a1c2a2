/*
 * Finds the recording-shows activity's views under a root view and stores them in its fields.
 * Clicks on the empty-state button go through a debounced listener to the activity's onClick.
 * unbind clears the fields and that listener, and it may run only once.
 */
package com.obnetix.app.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.UserEmptyView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class MyRecordingShowsActivity_ViewBinding implements Unbinder {
  public MyRecordingShowsActivity activity;

  /**
   * The activity has no field for this button, so the binding keeps it here in order to remove the
   * listener in unbind.
   */
  public View emptyButton;

  @UiThread
  public MyRecordingShowsActivity_ViewBinding(MyRecordingShowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordingShowsActivity_ViewBinding(final MyRecordingShowsActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", UserEmptyView.class);
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    activity.mRvShows = Utils.findRequiredViewAsType(source, R.id.my_recording_shows, "field 'mRvShows'", EmptyRecyclerView.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Found as a plain View because only its click is bound. If the id is missing, the error
    // message names onClick.
    view = Utils.findRequiredView(source, R.id.btn_empty, "method 'onClick'");
    emptyButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordingShowsActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is nulled before the fields are cleared, a repeated call throws above
    // instead of touching the activity again.
    activity = null;

    target.mEmptyView = null;
    target.mTvTitle = null;
    target.mRvShows = null;
    target.mSwipeRefreshLayout = null;

    emptyButton.setOnClickListener(null);
    emptyButton = null;
  }
}
