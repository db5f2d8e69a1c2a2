/*
 * Connects UserProfile's fields to the views in its inflated layout and sends clicks on three of
 * them to UserProfile.onClick. Each lookup searches from source and fails with an exception naming
 * the field if the id is absent or the view has the wrong type. The three clickable views are kept
 * here so that unbind can detach their listeners after clearing every field on the target.
 */
package com.obnetix.app.ui.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class UserProfile_ViewBinding implements Unbinder {
  private UserProfile target;

  /**
   * Kept only so unbind can remove the listeners; all three are null after unbind.
   */
  private View followingNumView;

  private View followersNumView;

  private View editProfileView;

  @UiThread
  public UserProfile_ViewBinding(UserProfile target) {
    // Uses the profile view itself as the search root, which is the form ButterKnife.bind(view)
    // reaches from UserProfile.init.
    this(target, target);
  }

  @UiThread
  public UserProfile_ViewBinding(UserProfile target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mLlLiving = Utils.findRequiredViewAsType(source, R.id.ll_living, "field 'mLlLiving'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvSquareId = Utils.findRequiredViewAsType(source, R.id.tv_square_id, "field 'mTvSquareId'", TextView.class);
    // Splitting the lookup into findRequiredView and castView lets the same View fill the field
    // and also receive a listener; the description names the field and onClick for the failure
    // message.
    view = Utils.findRequiredView(source, R.id.following_num, "field 'mFollowingNum' and method 'onClick'");
    target.mFollowingNum = Utils.castView(view, R.id.following_num, "field 'mFollowingNum'", ProfileData.class);
    followingNumView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
    // UserProfile.onClick, which tells the three ids apart with getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.followers_num, "field 'mFollowersNum' and method 'onClick'");
    target.mFollowersNum = Utils.castView(view, R.id.followers_num, "field 'mFollowersNum'", ProfileData.class);
    followersNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncome'", ProfileData.class);
    target.mConsumption = Utils.findRequiredViewAsType(source, R.id.consumption, "field 'mConsumption'", ProfileData.class);
    // mFlFollow gets no listener here; its click handler comes only from
    // setBtnFollowClickListener.
    target.mFlFollow = Utils.findRequiredViewAsType(source, R.id.fl_follow, "field 'mFlFollow'", FrameLayout.class);
    target.mIvFollowState = Utils.findRequiredViewAsType(source, R.id.iv_follow_state, "field 'mIvFollowState'", ImageView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_profile, "field 'mIvEditProfile' and method 'onClick'");
    target.mIvEditProfile = Utils.castView(view, R.id.iv_edit_profile, "field 'mIvEditProfile'", ImageView.class);
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mIvMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'mIvMetal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfile target = this.target;
    // A second unbind throws, because target is cleared first and the check then fails on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mLlLiving = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mTvSquareId = null;
    target.mFollowingNum = null;
    target.mFollowersNum = null;
    target.mIncome = null;
    target.mConsumption = null;
    target.mFlFollow = null;
    target.mIvFollowState = null;
    target.mTvFollow = null;
    target.mIvEditProfile = null;
    target.mIvLevel = null;
    target.mIvMetal = null;

    // Detaching the listeners stops a late click from calling onClick on a profile whose fields
    // are now null.
    followingNumView.setOnClickListener(null);
    followingNumView = null;
    followersNumView.setOnClickListener(null);
    followersNumView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
  }
}
