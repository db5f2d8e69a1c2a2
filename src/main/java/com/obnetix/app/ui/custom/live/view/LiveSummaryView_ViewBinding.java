/*
 * Binds the child views of a LiveSummaryView layout to its fields and sends clicks on six of them
 * to the view's single onClick method. The two-argument constructor looks up each id in the source
 * view. If an id is missing or the view has the wrong type, it throws an IllegalStateException
 * naming the field. It also keeps each clickable view in a field of this binder. unbind may be
 * called only once: it clears the target's fields, then uses the stored clickable views to remove
 * their listeners.
 */
package com.obnetix.app.ui.custom.live.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class LiveSummaryView_ViewBinding implements Unbinder {
  public LiveSummaryView target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove listeners after the target's references are set to null.
   */
  public View ll_replay;

  public View btn_follow;

  public View btn_back;

  public View btn_share_achievement;

  public View tv_delete_live;

  public View iv_close;

  @UiThread
  public LiveSummaryView_ViewBinding(LiveSummaryView target) {
    // Uses the target as its own search root, which fits a view whose children are already
    // inflated into it.
    this(target, target);
  }

  @UiThread
  public LiveSummaryView_ViewBinding(final LiveSummaryView target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it. findRequiredView checks that the view exists, and castView then checks
    // its type separately.
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay' and method 'onClick'");
    target.mLlReplay = Utils.castView(view, R.id.ll_replay, "field 'mLlReplay'", LinearLayout.class);
    ll_replay = view;
    // Each listener captures the final target, so these views keep the target reachable until
    // unbind removes the listeners. All six pass the clicked view on, letting onClick tell them
    // apart by id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRecordingHint = Utils.findRequiredViewAsType(source, R.id.tv_recording_hint, "field 'mTvRecordingHint'", TextView.class);
    target.mTvIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'mTvIncomeTitle'", TextView.class);
    target.mTvAudiencesCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count_title, "field 'mTvAudiencesCountTitle'", TextView.class);
    target.mTvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, "field 'mTvDurationTitle'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClick'");
    target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    btn_follow = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btn_back = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_achievement, "field 'mBtnShareAchievement' and method 'onClick'");
    target.mBtnShareAchievement = Utils.castView(view, R.id.btn_share_achievement, "field 'mBtnShareAchievement'", Button.class);
    btn_share_achievement = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_live, "field 'mTvDeleteLive' and method 'onClick'");
    target.mTvDeleteLive = Utils.castView(view, R.id.tv_delete_live, "field 'mTvDeleteLive'", TextView.class);
    tv_delete_live = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    iv_close = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    // The debug text view is bound but gets no listener, so unbind has nothing to remove for it.
    target.mDebugInfo = Utils.findRequiredViewAsType(source, R.id.tv_debug_info, "field 'mDebugInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSummaryView target = this.target;
    // Reading and nulling target first makes a second unbind fail at once with this exception
    // instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mLlReplay = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvRecordingHint = null;
    target.mTvIncomeTitle = null;
    target.mTvAudiencesCountTitle = null;
    target.mTvDurationTitle = null;
    target.mTvDuration = null;
    target.mTvIncome = null;
    target.mTvAudiencesCount = null;
    target.mBtnFollow = null;
    target.mBtnBack = null;
    target.mBtnShareAchievement = null;
    target.mTvDeleteLive = null;
    target.mIvClose = null;
    target.mDebugInfo = null;

    // Listeners are removed through this binder's own fields because the target's matching fields
    // were just set to null.
    ll_replay.setOnClickListener(null);
    ll_replay = null;
    btn_follow.setOnClickListener(null);
    btn_follow = null;
    btn_back.setOnClickListener(null);
    btn_back = null;
    btn_share_achievement.setOnClickListener(null);
    btn_share_achievement = null;
    tv_delete_live.setOnClickListener(null);
    tv_delete_live = null;
    iv_close.setOnClickListener(null);
    iv_close = null;
  }
}
