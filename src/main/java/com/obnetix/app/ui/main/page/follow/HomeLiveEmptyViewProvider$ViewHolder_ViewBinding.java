/*
 * Binds the single top_margin view of an empty-state row to its holder and clears it on unbind. A
 * second unbind throws because the target is already null.
 */
package com.obnetix.app.ui.main.page.follow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class HomeLiveEmptyViewProvider$ViewHolder_ViewBinding implements Unbinder {
  public HomeLiveEmptyViewProvider.ViewHolder target;

  @UiThread
  public HomeLiveEmptyViewProvider$ViewHolder_ViewBinding(HomeLiveEmptyViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // This view is fetched as a plain View with no class check, because the provider only changes
    // its visibility.
    target.topMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLiveEmptyViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMargin = null;
  }
}
