/*
 * Connects a UserLiveGroupPage.ViewHolder to its row view: the constructor looks up the title
 * TextView by id and stores it in the holder, and unbind drops that reference again.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class UserLiveGroupPage$ViewHolder_ViewBinding implements Unbinder {
  private UserLiveGroupPage.ViewHolder target;

  @UiThread
  public UserLiveGroupPage$ViewHolder_ViewBinding(UserLiveGroupPage.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLiveGroupPage.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
