/*
 * Butter Knife binding for BaseMainMeFragment. It looks up views by id in the given root, assigns
 * them to the fragment's fields, and routes clicks on two views through debounced listeners to
 * target.onClick. Required lookups throw if the id is absent or the view has the wrong type.
 * Optional lookups leave the field null. unbind clears every field and listener and may run only
 * once per binding.
 */
package com.obnetix.app.ui.main.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.UserProfileLayout;
import com.obnetix.app.ui.main.customui.ProfileAdView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class BaseMainMeFragment_ViewBinding implements Unbinder {
  public BaseMainMeFragment target;

  /**
   * Kept so that unbind can detach the listener, because the view has no field on the fragment.
   */
  public View ivSettingView;

  public View productQualificationsView;

  @UiThread
  public BaseMainMeFragment_ViewBinding(final BaseMainMeFragment target, View source) {
    this.target = target;

    target.userProfile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'userProfile'", UserProfileLayout.class);
    target.lLParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'lLParent'", LinearLayout.class);
    target.flProfileParent = Utils.findRequiredViewAsType(source, R.id.fl_profile_parent, "field 'flProfileParent'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string appears only in the exception message when the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.flLaoyouAppCustomContainer = Utils.findRequiredViewAsType(source, R.id.fl_laoyou_app_custom_container, "field 'flLaoyouAppCustomContainer'", FrameLayout.class);
    // profile_ad is optional, so profileAdView may be null for layouts without it, and callers
    // must check for null.
    target.profileAdView = Utils.findOptionalViewAsType(source, R.id.profile_ad, "field 'profileAdView'", ProfileAdView.class);
    target.llEnrichRewards = Utils.findRequiredViewAsType(source, R.id.ll_enrich_rewards, "field 'llEnrichRewards'", LinearLayout.class);
    target.enrichRewardsRedPoint = Utils.findRequiredView(source, R.id.enrich_rewards_red_point, "field 'enrichRewardsRedPoint'");
    // This view is bound only for its click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.product_qualifications, "method 'onClick'");
    productQualificationsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMainMeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userProfile = null;
    target.lLParent = null;
    target.flProfileParent = null;
    target.tvTitle = null;
    target.ivSetting = null;
    target.flLaoyouAppCustomContainer = null;
    target.profileAdView = null;
    target.llEnrichRewards = null;
    target.enrichRewardsRedPoint = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    productQualificationsView.setOnClickListener(null);
    productQualificationsView = null;
  }
}
