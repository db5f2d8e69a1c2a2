/*
 * Connects a ContributorAdapter.LoadMoreHolder to its footer views. The constructor looks up the
 * progress bar and the no-more text by id under the given root view and stores them in the holder,
 * and unbind sets them back to null.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ContributorAdapter$LoadMoreHolder_ViewBinding implements Unbinder {
  private ContributorAdapter.LoadMoreHolder target;

  @Keep
  public ContributorAdapter$LoadMoreHolder_ViewBinding(ContributorAdapter.LoadMoreHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributorAdapter.LoadMoreHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvNoMore = null;
  }
}
