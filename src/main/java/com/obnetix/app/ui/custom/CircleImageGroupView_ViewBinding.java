/*
 * Fills CircleImageGroupView's three ContributorUserPhoto fields by view id and nulls them again
 * on unbind; ButterKnife.bind in the view's init reaches this class by its naming convention.
 */
package com.obnetix.app.ui.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import butterknife.internal.Utils;

public class CircleImageGroupView_ViewBinding implements Unbinder {
  public CircleImageGroupView target;

  @UiThread
  public CircleImageGroupView_ViewBinding(CircleImageGroupView target) {
    // The target doubles as the root view that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public CircleImageGroupView_ViewBinding(CircleImageGroupView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field name string is used in that error message.
    target.mContributorUserPhoto1 = Utils.findRequiredViewAsType(source, R.id.contributor_user_photo1, "field 'mContributorUserPhoto1'", ContributorUserPhoto.class);
    target.mContributorUserPhoto2 = Utils.findRequiredViewAsType(source, R.id.contributor_user_photo2, "field 'mContributorUserPhoto2'", ContributorUserPhoto.class);
    target.mContributorUserPhoto3 = Utils.findRequiredViewAsType(source, R.id.contributor_user_photo3, "field 'mContributorUserPhoto3'", ContributorUserPhoto.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleImageGroupView target = this.target;
    // A second unbind throws; target is cleared before the fields so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContributorUserPhoto1 = null;
    target.mContributorUserPhoto2 = null;
    target.mContributorUserPhoto3 = null;
  }
}
