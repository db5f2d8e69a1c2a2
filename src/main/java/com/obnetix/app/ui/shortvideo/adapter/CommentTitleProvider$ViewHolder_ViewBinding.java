/*
 * Binds the title TextView of a CommentTitleProvider.ViewHolder by its resource id and clears it
 * on unbind, which can run only once.
 */
package com.obnetix.app.ui.shortvideo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class CommentTitleProvider$ViewHolder_ViewBinding implements Unbinder {
  private CommentTitleProvider.ViewHolder target;

  @UiThread
  public CommentTitleProvider$ViewHolder_ViewBinding(CommentTitleProvider.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363398, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The stored reference is nulled before the view field is cleared, so any later unbind hits
    // the already-cleared check.
    CommentTitleProvider.ViewHolder target = this.target;
    this.target = null;

    target.tvTitle = null;
  }
}
