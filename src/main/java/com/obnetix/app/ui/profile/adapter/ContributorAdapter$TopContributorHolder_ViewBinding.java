/*
 * Binds the seven views of a ContributorAdapter.TopContributorHolder, the first-place card, by id
 * from its inflated layout, and sets those holder fields back to null in unbind.
 */
package com.obnetix.app.ui.profile.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import com.obnetix.app.R;
import butterknife.internal.Utils;

public class ContributorAdapter$TopContributorHolder_ViewBinding implements Unbinder {
  private ContributorAdapter.TopContributorHolder target;

  @Keep
  public ContributorAdapter$TopContributorHolder_ViewBinding(ContributorAdapter.TopContributorHolder target, View source) {
    this.target = target;

    // Any id that is missing under source, or whose view is not the requested class, makes the
    // lookup throw an exception naming the quoted field, so the card layout must define all seven.
    target.ivPhotoGold = Utils.findRequiredViewAsType(source, R.id.iv_photo_gold, "field 'ivPhotoGold'", ImageView.class);
    target.tvNameGold = Utils.findRequiredViewAsType(source, R.id.tv_name_gold, "field 'tvNameGold'", TextView.class);
    target.tvCountGold = Utils.findRequiredViewAsType(source, R.id.tv_count_gold, "field 'tvCountGold'", TextView.class);
    target.flGold = Utils.findRequiredViewAsType(source, R.id.fl_gold, "field 'flGold'", FrameLayout.class);
    target.llWeekInfo = Utils.findRequiredViewAsType(source, R.id.ll_week_info, "field 'llWeekInfo'", LinearLayout.class);
    target.ivLevelGold = Utils.findRequiredViewAsType(source, R.id.iv_level_gold, "field 'ivLevelGold'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributorAdapter.TopContributorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind twice fails at the null check rather
    // than repeating the clearing.
    this.target = null;

    target.ivPhotoGold = null;
    target.tvNameGold = null;
    target.tvCountGold = null;
    target.flGold = null;
    target.llWeekInfo = null;
    target.ivLevelGold = null;
    target.ivSex = null;
  }
}
