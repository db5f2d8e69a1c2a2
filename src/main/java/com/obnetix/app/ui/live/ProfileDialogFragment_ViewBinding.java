/*
 * Finds ProfileDialogFragment's views in the bound source, assigns them to its fields, and routes
 * clicks on seven views into its single onClick handler; unbind reverses all of it. The
 * constructor needs the inflated layout, which ProfileDialogFragment provides by binding in
 * onCreateView right after inflating. Each clickable view is also kept in a private field, so
 * unbind can detach its listener independently of the target's fields.
 */
package com.obnetix.app.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProfileData;

public class ProfileDialogFragment_ViewBinding<T extends ProfileDialogFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind and checked at its start, which turns a second unbind into an
   * exception.
   */
  protected T target;

  /**
   * These references exist only so unbind can remove their listeners. viewDismiss is the only
   * handle on fl_dismiss, because the target has no field for it.
   */
  private View viewLeftTop;

  private View viewClose;

  private View viewFollow;

  private View viewGotoProfile;

  private View viewDismiss;

  private View viewAvatar;

  private View viewTopContributor;

  public ProfileDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description names the field and method in
    // the error. castView then checks the view is a Button.
    view = finder.findRequiredView(source, R.id.btn_left_top, "field 'mBtnLeftTop' and method 'onClick'");
    target.mBtnLeftTop = finder.castView(view, R.id.btn_left_top, "field 'mBtnLeftTop'", Button.class);
    viewLeftTop = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the target's
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvSquareId = finder.findRequiredViewAsType(source, R.id.tv_square_id, "field 'mTvSquareId'", TextView.class);
    target.mTvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvSignature = finder.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    target.mFollowingNum = finder.findRequiredViewAsType(source, R.id.pd_following_num, "field 'mFollowingNum'", ProfileData.class);
    target.mFollowersNum = finder.findRequiredViewAsType(source, R.id.pd_followers_num, "field 'mFollowersNum'", ProfileData.class);
    target.mIncome = finder.findRequiredViewAsType(source, R.id.pd_income, "field 'mIncome'", ProfileData.class);
    target.mConsumption = finder.findRequiredViewAsType(source, R.id.pd_consumption, "field 'mConsumption'", ProfileData.class);
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClick'");
    target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goto_profile, "field 'mBtnGotoProfile' and method 'onClick'");
    target.mBtnGotoProfile = finder.castView(view, R.id.btn_goto_profile, "field 'mBtnGotoProfile'", Button.class);
    viewGotoProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvTopContributor = finder.findRequiredViewAsType(source, R.id.iv_top_contributor, "field 'mIvTopContributor'", ImageView.class);
    view = finder.findRequiredView(source, R.id.fl_top_contributor, "field 'mFlTopContributor' and method 'onClick'");
    target.mFlTopContributor = finder.castView(view, R.id.fl_top_contributor, "field 'mFlTopContributor'", FrameLayout.class);
    viewTopContributor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound only for its click, so nothing on the target is assigned.
    view = finder.findRequiredView(source, R.id.fl_dismiss, "method 'onClick'");
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.mBtnLeftTop = null;
    target.mIvClose = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mTvSquareId = null;
    target.mTvCity = null;
    target.mTvSignature = null;
    target.mFollowingNum = null;
    target.mFollowersNum = null;
    target.mIncome = null;
    target.mConsumption = null;
    target.mBtnFollow = null;
    target.mBtnGotoProfile = null;
    target.mIvAvatar = null;
    target.mIvTopContributor = null;
    target.mFlTopContributor = null;

    // Each listener captures the target, so it is removed before the view reference is dropped.
    viewLeftTop.setOnClickListener(null);
    viewLeftTop = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewGotoProfile.setOnClickListener(null);
    viewGotoProfile = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewTopContributor.setOnClickListener(null);
    viewTopContributor = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;

    this.target = null;
  }
}
