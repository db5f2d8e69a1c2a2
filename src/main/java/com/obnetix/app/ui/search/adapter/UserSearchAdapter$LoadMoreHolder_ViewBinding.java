/*
 * Fills the footer holder's progress bar and "no more" text from its inflated layout, and fails at
 * once if either view is missing. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.obnetix.app.ui.search.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class UserSearchAdapter$LoadMoreHolder_ViewBinding implements Unbinder {
  private UserSearchAdapter.LoadMoreHolder target;

  @Keep
  public UserSearchAdapter$LoadMoreHolder_ViewBinding(UserSearchAdapter.LoadMoreHolder target,
      View source) {
    this.target = target;

    // Both views are required, because the adapter changes the visibility of each one every time
    // the footer is bound.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchAdapter.LoadMoreHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressBar = null;
    target.tvNoMore = null;
  }
}
