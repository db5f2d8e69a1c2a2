/*
 * Attaches a CommentTitleProvider.ViewHolder to its layout by finding the title TextView in the
 * given view and storing it in the holder, and clears that field on unbind. Unbind works once per
 * binding; a second call throws because target is already null.
 */
package com.obnetix.app.ui.comment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class CommentTitleProvider$ViewHolder_ViewBinding implements Unbinder {
  public CommentTitleProvider.ViewHolder target;

  @UiThread
  public CommentTitleProvider$ViewHolder_ViewBinding(CommentTitleProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentTitleProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
