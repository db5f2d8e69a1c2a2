/*
 * Connects the progress bar and the no-more text of the following list's footer holder to views
 * found by id, and nulls both again on unbind. The constructor fails fast if either id is missing
 * from the footer layout, and a second unbind throws.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class FollowingAdapter$LoadMoreHolder_ViewBinding implements Unbinder {
  public FollowingAdapter.LoadMoreHolder target;

  @UiThread
  public FollowingAdapter$LoadMoreHolder_ViewBinding(FollowingAdapter.LoadMoreHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingAdapter.LoadMoreHolder target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvNoMore = null;
  }
}
