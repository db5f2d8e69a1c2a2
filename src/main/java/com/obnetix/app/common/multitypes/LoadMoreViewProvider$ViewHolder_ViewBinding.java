/*
 * Fills the load-more view holder's progress bar and hint text fields by looking up their ids in
 * the inflated item view, and clears both fields on unbind. Each lookup fails at bind time if the
 * view is absent or has a different type.
 */
package com.obnetix.app.common.multitypes;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class LoadMoreViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public LoadMoreViewProvider.ViewHolder target;

  @UiThread
  public LoadMoreViewProvider$ViewHolder_ViewBinding(LoadMoreViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadMoreViewProvider.ViewHolder target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the holder and its view references lets them be released once the row is gone.
    this.target = null;

    target.progressBar = null;
    target.tvNoMore = null;
  }
}
