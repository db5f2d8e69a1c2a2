/*
 * Connects UserProfileLivePage's two view fields to an inflated layout. The constructor looks up
 * rv_profile and empty_view as required views of the given types and stores them on the target,
 * and unbind clears both fields and the target reference.
 */
package com.obnetix.app.ui.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.UserEmptyView;
import butterknife.internal.Utils;

public class UserProfileLivePage_ViewBinding implements Unbinder {
  public UserProfileLivePage target;

  @UiThread
  public UserProfileLivePage_ViewBinding(UserProfileLivePage target, View source) {
    this.target = target;

    target.mRvProfile = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'mRvProfile'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", UserEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileLivePage target = this.target;
    // A second unbind call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProfile = null;
    target.mEmptyView = null;
  }
}
