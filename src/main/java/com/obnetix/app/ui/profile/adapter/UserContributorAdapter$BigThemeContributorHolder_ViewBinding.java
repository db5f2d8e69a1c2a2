/*
 * Connects the five view fields of the highlighted first contributor row to views found by id in
 * its layout, and clears them on unbind. Each lookup goes through Utils.findRequiredViewAsType, so
 * a missing id or a view of another class fails when the holder is created, not later during
 * binding. That covers the custom ContributorUserPhoto view as well as the plain layout views.
 * unbind may run only once.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import butterknife.internal.Utils;

public class UserContributorAdapter$BigThemeContributorHolder_ViewBinding implements Unbinder {
  public UserContributorAdapter.BigThemeContributorHolder target;

  @UiThread
  public UserContributorAdapter$BigThemeContributorHolder_ViewBinding(
      UserContributorAdapter.BigThemeContributorHolder target, View source) {
    this.target = target;

    target.tvNameGold = Utils.findRequiredViewAsType(source, R.id.tv_name_gold, "field 'tvNameGold'", TextView.class);
    target.tvCountGold = Utils.findRequiredViewAsType(source, R.id.tv_count_gold, "field 'tvCountGold'", TextView.class);
    target.flGold = Utils.findRequiredViewAsType(source, R.id.fl_gold, "field 'flGold'", FrameLayout.class);
    target.llWeekInfo = Utils.findRequiredViewAsType(source, R.id.ll_week_info, "field 'llWeekInfo'", LinearLayout.class);
    // The view with this id must be a ContributorUserPhoto, since the holder calls its photo
    // accessor and its normal and anonymous UI switches.
    target.contributorUserPhoto = Utils.findRequiredViewAsType(source, R.id.contributor_user_photo, "field 'contributorUserPhoto'", ContributorUserPhoto.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContributorAdapter.BigThemeContributorHolder target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameGold = null;
    target.tvCountGold = null;
    target.flGold = null;
    target.llWeekInfo = null;
    target.contributorUserPhoto = null;
  }
}
