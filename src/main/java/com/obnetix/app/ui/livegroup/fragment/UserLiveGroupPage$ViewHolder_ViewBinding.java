/*
 * Connects the title row's holder to its item view by looking up the title TextView, and clears
 * that field again on unbind. Because the target reference is dropped on the first unbind, a
 * second unbind throws.
 */
package com.obnetix.app.ui.livegroup.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class UserLiveGroupPage$ViewHolder_ViewBinding implements Unbinder {
  public UserLiveGroupPage.ViewHolder target;

  @UiThread
  public UserLiveGroupPage$ViewHolder_ViewBinding(UserLiveGroupPage.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLiveGroupPage.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
