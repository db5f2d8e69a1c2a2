/*
 * Connects a LuckMoneyResultView to the views of its layout: it fills the target's view fields and
 * routes clicks on seven views to the target's onViewClicked, then undoes all of it in unbind. The
 * two-argument constructor looks up each view by resource id under a source view, and the
 * one-argument form searches the target itself. The seven clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners even for the two views that have no
 * field on the target. Each binding can be unbound once.
 */
package com.obnetix.app.ui.luckmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LuckMoneyResultView_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null afterwards marks the bindings as cleared, which
   * is how a second unbind is detected.
   */
  private LuckMoneyResultView target;

  /**
   * This and the next six fields hold the clickable views only so unbind can remove their
   * listeners; nothing else reads them.
   */
  private View shareIgnoreView;

  private View closeView;

  private View recordView;

  private View grabView;

  private View grabAdditionView;

  /**
   * The share view and the reward-acknowledge view below have no matching field on the target, so
   * this is the only reference kept to them.
   */
  private View shareView;

  private View rewardKnowView;

  @UiThread
  public LuckMoneyResultView_ViewBinding(LuckMoneyResultView target) {
    // Searching the target itself means the target must already contain its inflated layout, or
    // every required lookup fails.
    this(target, target);
  }

  @UiThread
  public LuckMoneyResultView_ViewBinding(final LuckMoneyResultView target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, right before that view is stored in its own field.
    View view;
    // A required lookup throws IllegalStateException if the id is absent under source, and the
    // quoted text names the field in that message.
    target.mRedBottomBg = Utils.findRequiredView(source, R.id.red_bottom_bg, "field 'mRedBottomBg'");
    target.mPackRidge = Utils.findRequiredView(source, R.id.pack_ridge, "field 'mPackRidge'");
    target.mLuckMoneyBorder = Utils.findRequiredView(source, R.id.luck_money_border, "field 'mLuckMoneyBorder'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvLuckMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_luck_money_remark, "field 'mTvLuckMoneyRemark'", TextView.class);
    target.mGrabProgressBar = Utils.findRequiredViewAsType(source, R.id.grab_progress_bar, "field 'mGrabProgressBar'", ProgressBar.class);
    target.mTvGrab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'mTvGrab'", TextView.class);
    target.mLlDrawAfterShare = Utils.findRequiredViewAsType(source, R.id.ll_draw_after_share, "field 'mLlDrawAfterShare'", LinearLayout.class);
    target.mWhiteBottomBg = Utils.findRequiredView(source, R.id.white_bottom_bg, "field 'mWhiteBottomBg'");
    target.mTvLeftTop = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'mTvLeftTop'", TextView.class);
    target.mTvRightTop = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'mTvRightTop'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvGrabCount = Utils.findRequiredViewAsType(source, R.id.tv_grab_count, "field 'mTvGrabCount'", TextView.class);
    // The lookup checks the view against ImageView, so the layout's tv_diamond must be an image
    // view despite the field name, or the cast check throws.
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'mTvDiamond'", ImageView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    // The field name and the resource id differ here; the binding follows the id ll_grab_info.
    target.mGrabInfo = Utils.findRequiredViewAsType(source, R.id.ll_grab_info, "field 'mGrabInfo'", LinearLayout.class);
    // Clickable views take two steps, a plain lookup and then a typed cast, so one view object
    // serves the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_share_ignore, "field 'mTvShareIgnore' and method 'onViewClicked'");
    target.mTvShareIgnore = Utils.castView(view, R.id.tv_share_ignore, "field 'mTvShareIgnore'", TextView.class);
    shareIgnoreView = view;
    // The anonymous listener captures target, so every view keeps the target reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so the target has to
        // tell the sources apart from v alone.
        target.onViewClicked(v);
      }
    });
    target.mRlShareParent = Utils.findRequiredViewAsType(source, R.id.rl_share_parent, "field 'mRlShareParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvShareGuide = Utils.findRequiredViewAsType(source, R.id.tv_share_guide, "field 'mTvShareGuide'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlGrabResult = Utils.findRequiredViewAsType(source, R.id.ll_grab_result, "field 'mLlGrabResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_grab, "field 'mFlGrab' and method 'onViewClicked'");
    target.mFlGrab = Utils.castView(view, R.id.fl_grab, "field 'mFlGrab'", FrameLayout.class);
    grabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvShareReward = Utils.findRequiredViewAsType(source, R.id.tv_share_reward, "field 'mTvShareReward'", TextView.class);
    target.mLlShareReward = Utils.findRequiredViewAsType(source, R.id.ll_share_reward, "field 'mLlShareReward'", LinearLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mIvGrab = Utils.findRequiredViewAsType(source, R.id.iv_grab, "field 'mIvGrab'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_grab_addition, "field 'mTvGrabAddition' and method 'onViewClicked'");
    target.mTvGrabAddition = Utils.castView(view, R.id.tv_grab_addition, "field 'mTvGrabAddition'", TextView.class);
    grabAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlGrabbedDetail = Utils.findRequiredViewAsType(source, R.id.ll_grabbed_detail, "field 'mLlGrabbedDetail'", LinearLayout.class);
    target.mTvGrabbedTitle = Utils.findRequiredViewAsType(source, R.id.tv_grabbed_title, "field 'mTvGrabbedTitle'", TextView.class);
    target.mRvGrabbed = Utils.findRequiredViewAsType(source, R.id.rv_grabbed, "field 'mRvGrabbed'", RecyclerView.class);
    target.mLlNewbieReward = Utils.findRequiredViewAsType(source, R.id.ll_newbie_reward, "field 'mLlNewbieReward'", LinearLayout.class);
    target.mRewardProgressbar = Utils.findRequiredViewAsType(source, R.id.reward_progressbar, "field 'mRewardProgressbar'", ProgressBar.class);
    target.mLlNewbieRewardCount = Utils.findRequiredViewAsType(source, R.id.ll_newbie_reward_count, "field 'mLlNewbieRewardCount'", LinearLayout.class);
    target.mTvRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_reward_count, "field 'mTvRewardCount'", TextView.class);
    target.mTvRewardAddition = Utils.findRequiredViewAsType(source, R.id.tv_reward_addition, "field 'mTvRewardAddition'", TextView.class);
    // The share frame is bound only for its click, so the error text names just the method and no
    // target field is set.
    view = Utils.findRequiredView(source, R.id.fl_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as the share frame: the view is bound for its click only and is reachable afterward
    // only through rewardKnowView.
    view = Utils.findRequiredView(source, R.id.btn_reward_i_know, "method 'onViewClicked'");
    rewardKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has run.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckMoneyResultView target = this.target;
    // A repeat call fails here, before anything else is touched, rather than on a null view
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the target even though the remaining steps still
    // work on the local copy.
    this.target = null;

    // Dropping every view reference lets the view tree be collected even if the target outlives
    // it; once this runs, the target code must not touch these fields.
    target.mRedBottomBg = null;
    target.mPackRidge = null;
    target.mLuckMoneyBorder = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvDescription = null;
    target.mTvLuckMoneyRemark = null;
    target.mGrabProgressBar = null;
    target.mTvGrab = null;
    target.mLlDrawAfterShare = null;
    target.mWhiteBottomBg = null;
    target.mTvLeftTop = null;
    target.mTvRightTop = null;
    target.mTvEmpty = null;
    target.mTvGrabCount = null;
    target.mTvDiamond = null;
    target.mTvIncome = null;
    target.mGrabInfo = null;
    target.mTvShareIgnore = null;
    target.mRlShareParent = null;
    target.mBtnClose = null;
    target.mTvShareGuide = null;
    target.mDivider = null;
    target.mTvRecord = null;
    target.mLlGrabResult = null;
    target.mFlGrab = null;
    target.mTvTips = null;
    target.mTvShareReward = null;
    target.mLlShareReward = null;
    target.mFlParent = null;
    target.mProgressBar = null;
    target.mIvGrab = null;
    target.mTvGrabAddition = null;
    target.mLlGrabbedDetail = null;
    target.mTvGrabbedTitle = null;
    target.mRvGrabbed = null;
    target.mLlNewbieReward = null;
    target.mRewardProgressbar = null;
    target.mLlNewbieRewardCount = null;
    target.mTvRewardCount = null;
    target.mTvRewardAddition = null;

    // Removing the listeners breaks the reference each anonymous listener holds on the target;
    // without this a view that is still alive would keep the unbound target reachable and could
    // still deliver clicks to it.
    shareIgnoreView.setOnClickListener(null);
    shareIgnoreView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    grabView.setOnClickListener(null);
    grabView = null;
    grabAdditionView.setOnClickListener(null);
    grabAdditionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    rewardKnowView.setOnClickListener(null);
    rewardKnowView = null;
  }
}
