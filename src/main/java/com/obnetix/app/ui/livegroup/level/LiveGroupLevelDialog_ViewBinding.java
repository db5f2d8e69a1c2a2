/*
 * Fills a LiveGroupLevelDialog's view fields from its inflated layout and routes clicks on the
 * info icon, the publish button, the close icon and the mask to the dialog's onViewClicked. The
 * constructor does every lookup at once, and ButterKnife's Utils helpers throw if an id is missing
 * or the view has another type. unbind undoes the work and may run only once per binding: it nulls
 * the dialog's fields, then detaches the four listeners through references this class kept for
 * that purpose.
 */
package com.obnetix.app.ui.livegroup.level;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressArc;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveGroupLevelDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public LiveGroupLevelDialog target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, because close and mask
   * have no field on the dialog.
   */
  public View viewIvInfo;

  public View viewBtnGoToPublish;

  public View viewIvClose;

  public View viewMask;

  @UiThread
  public LiveGroupLevelDialog_ViewBinding(final LiveGroupLevelDialog target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the view is missing or
    // not of the requested class.
    target.mIvBgStar = Utils.findRequiredViewAsType(source, R.id.iv_bg_star, "field 'mIvBgStar'", ImageView.class);
    target.mArcProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'mArcProgress'", ProgressArc.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'mIvInfo' and method 'onViewClicked'");
    target.mIvInfo = Utils.castView(view, R.id.iv_info, "field 'mIvInfo'", ImageView.class);
    viewIvInfo = view;
    // The listener calls onClicked rather than onClick; all four listeners call the same
    // target.onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLiveGroupName = Utils.findRequiredViewAsType(source, R.id.tv_live_group_name, "field 'mTvLiveGroupName'", TextView.class);
    target.mTvMyTotalContribution = Utils.findRequiredViewAsType(source, R.id.tv_my_total_contribution, "field 'mTvMyTotalContribution'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // These two progress views are bound as plain View, so no cast is checked.
    target.mUserContributionProgressCurrent = Utils.findRequiredView(source, R.id.user_contribution_progress_current, "field 'mUserContributionProgressCurrent'");
    target.mUserContributionProgressBg = Utils.findRequiredView(source, R.id.user_contribution_progress_bg, "field 'mUserContributionProgressBg'");
    target.mTvContributionToday = Utils.findRequiredViewAsType(source, R.id.tv_contribution_today, "field 'mTvContributionToday'", TextView.class);
    target.mTvContributionGap = Utils.findRequiredViewAsType(source, R.id.tv_contribution_gap, "field 'mTvContributionGap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_to_publish, "field 'mBtnGoToPublish' and method 'onViewClicked'");
    target.mBtnGoToPublish = Utils.castView(view, R.id.btn_go_to_publish, "field 'mBtnGoToPublish'", Button.class);
    viewBtnGoToPublish = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvMetal = Utils.findRequiredViewAsType(source, R.id.iv_metal, "field 'mIvMetal'", ImageView.class);
    // The close icon gets only a listener, since the dialog declares no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupLevelDialog target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBgStar = null;
    target.mArcProgress = null;
    target.mTvLevel = null;
    target.mIvInfo = null;
    target.mTvLiveGroupName = null;
    target.mTvMyTotalContribution = null;
    target.mIvAvatar = null;
    target.mTvUserName = null;
    target.mUserContributionProgressCurrent = null;
    target.mUserContributionProgressBg = null;
    target.mTvContributionToday = null;
    target.mTvContributionGap = null;
    target.mBtnGoToPublish = null;
    target.mIvMetal = null;

    // Each anonymous listener captures target, so removing them stops the views from holding on to
    // the dialog after unbind.
    viewIvInfo.setOnClickListener(null);
    viewIvInfo = null;
    viewBtnGoToPublish.setOnClickListener(null);
    viewBtnGoToPublish = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
  }
}
