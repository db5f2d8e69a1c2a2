/*
 * Finds the profile detail list under the fragment's view and stores it in the fragment's field.
 * unbind nulls that field and throws if it is called twice.
 */
package com.obnetix.app.ui.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.Utils;

public class UserProfileDetailPage_ViewBinding implements Unbinder {
  public UserProfileDetailPage target;

  @UiThread
  public UserProfileDetailPage_ViewBinding(UserProfileDetailPage target, View source) {
    this.target = target;

    target.mRvProfileDetail = Utils.findRequiredViewAsType(source, R.id.rv_profile_detail, "field 'mRvProfileDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileDetailPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference first is what makes a second unbind fail at the check
    // above.
    this.target = null;

    target.mRvProfileDetail = null;
  }
}
