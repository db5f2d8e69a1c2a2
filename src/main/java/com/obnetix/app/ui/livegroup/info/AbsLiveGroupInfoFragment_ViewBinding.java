/*
 * Connects an AbsLiveGroupInfoFragment to the views of its inflated layout and later disconnects
 * it. The constructor looks up each of the three views by id in source, casts it, and stores it in
 * the fragment. unbind clears those fields so the fragment stops holding the views.
 */
package com.obnetix.app.ui.livegroup.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import butterknife.internal.Utils;

public class AbsLiveGroupInfoFragment_ViewBinding implements Unbinder {
  public AbsLiveGroupInfoFragment target;

  @UiThread
  public AbsLiveGroupInfoFragment_ViewBinding(AbsLiveGroupInfoFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error that ButterKnife raises when the id is
    // missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", EmptyRecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsLiveGroupInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, which makes any later call fail at the check
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mRvUsers = null;
    target.mTvEmpty = null;
  }
}
