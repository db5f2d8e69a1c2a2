/*
 * Connects LiveSummaryView to its inflated layout. It looks up each view by id, stores it in the
 * target's fields, and puts click listeners on the six clickable views that forward to
 * target.onClick. It keeps its own references to those six views, so unbind can detach their
 * listeners after it clears the target's fields. After unbind the target reference is null, and a
 * second unbind throws.
 */
package com.obnetix.app.ui.custom.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.Keep;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveSummaryView_ViewBinding implements Unbinder {
  private LiveSummaryView target;

  private View viewLlReplay;

  private View viewBtnFollow;

  private View viewBtnBack;

  private View viewBtnShareAchievement;

  private View viewTvDeleteLive;

  private View viewIvClose;

  @Keep
  public LiveSummaryView_ViewBinding(LiveSummaryView target) {
    // Uses the target itself as the root to search, which fits LiveSummaryView because it inflates
    // its layout into itself.
    this(target, target);
  }

  @Keep
  public LiveSummaryView_ViewBinding(LiveSummaryView target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast to the field type, kept in a private
    // field for unbind, and given a listener.
    View view;
    // The findRequiredView helpers throw, naming the quoted field, when an id is missing from the
    // layout, so every listed id must exist in the inflated layout.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay' and method 'onClick'");
    target.mLlReplay = Utils.castView(view, R.id.ll_replay, "field 'mLlReplay'", LinearLayout.class);
    viewLlReplay = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they are forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_achievement, "field 'mBtnShareAchievement' and method 'onClick'");
    target.mBtnShareAchievement = Utils.castView(view, R.id.btn_share_achievement, "field 'mBtnShareAchievement'", Button.class);
    viewBtnShareAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_live, "field 'mTvDeleteLive' and method 'onClick'");
    target.mTvDeleteLive = Utils.castView(view, R.id.tv_delete_live, "field 'mTvDeleteLive'", TextView.class);
    viewTvDeleteLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up like the other views but given no listener.
    target.mDebugInfo = Utils.findRequiredViewAsType(source, R.id.tv_debug_info, "field 'mDebugInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSummaryView target = this.target;
    // Checking before clearing the target means a second call throws instead of clearing the
    // fields again.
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

    // Listeners are removed through the saved views, because the target's fields were nulled just
    // above.
    viewLlReplay.setOnClickListener(null);
    viewLlReplay = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShareAchievement.setOnClickListener(null);
    viewBtnShareAchievement = null;
    viewTvDeleteLive.setOnClickListener(null);
    viewTvDeleteLive = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
