/*
 * Connects ButterKnife-style view bindings to a LiveGroupWidgetsView. The constructor looks up
 * every required child view under a source view and writes it into the target's fields. It also
 * attaches one debouncing click listener to each of twelve clickable views, and every listener
 * forwards to the same target.onViewClicked. The binder keeps its own reference to each clickable
 * view so that unbind can detach those listeners later. unbind can run only once: it clears the
 * target's fields first, then removes the listeners.
 */
package com.obnetix.app.ui.livegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.MusicNoteView;
import com.obnetix.app.ui.custom.ProgressArc;
import com.obnetix.app.ui.custom.live.LiveInputBarView;
import com.youth.banner.Banner;

/**
 * Holds the target plus one reference per clickable view; both kinds of reference are dropped in
 * unbind, after which this object is spent.
 */
public class LiveGroupWidgetsView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private LiveGroupWidgetsView target;

  /**
   * Kept only so unbind can remove the listener; the other View fields below play the same role
   * for their own clickable views.
   */
  private View openInputBarView;

  private View liveGroupInfoView;

  private View actorInfoView;

  private View timeLeftView;

  private View luckMoneyView;

  private View ktvView;

  private View shareView;

  private View giftView;

  private View closeView;

  /**
   * The arrow, mask and state-button views have no field on the target, so these fields hold the
   * only reference this class keeps to them.
   */
  private View topRightArrowView;

  private View maskView;

  private View stateButtonView;

  /**
   * Uses the target itself as the root to search, which suits a custom view that has already
   * inflated its own children.
   */
  @UiThread
  public LiveGroupWidgetsView_ViewBinding(LiveGroupWidgetsView target) {
    this(target, target);
  }

  /**
   * Each lookup below throws if the id is missing under source, or if the view is not of the
   * requested class, so a layout change surfaces here instead of as a later NullPointerException;
   * the quoted description is the text used in that error.
   */
  @UiThread
  public LiveGroupWidgetsView_ViewBinding(final LiveGroupWidgetsView target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one call; clickable ones are found first and then
    // cast, because the raw View is also needed for the listener.
    target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_live_group_info, "field 'mFlLiveGroupInfo' and method 'onViewClicked'");
    target.mFlLiveGroupInfo = Utils.castView(view, R.id.fl_live_group_info, "field 'mFlLiveGroupInfo'", FrameLayout.class);
    // Stored before the listener is set so unbind can later clear exactly this view's listener.
    liveGroupInfoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a double tap
    // does not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view routes to this one method, so onViewClicked must tell the views
        // apart by the id of the view it is given.
        target.onViewClicked(view);
      }
    });
    target.mFlTopViews = Utils.findRequiredViewAsType(source, R.id.fl_top_views, "field 'mFlTopViews'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_actor_info, "field 'mFlActorInfo' and method 'onViewClicked'");
    target.mFlActorInfo = Utils.castView(view, R.id.fl_actor_info, "field 'mFlActorInfo'", FrameLayout.class);
    actorInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mIvActorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_actor_avatar, "field 'mIvActorAvatar'", ImageView.class);
    target.mTvActorName = Utils.findRequiredViewAsType(source, R.id.tv_actor_name, "field 'mTvActorName'", TextView.class);
    target.mTvActorIncome = Utils.findRequiredViewAsType(source, R.id.tv_actor_income, "field 'mTvActorIncome'", TextView.class);
    target.mIvAvatarMedal = Utils.findRequiredViewAsType(source, R.id.iv_actor_medal, "field 'mIvAvatarMedal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_left, "field 'mTimeLeftParent' and method 'onViewClicked'");
    target.mTimeLeftParent = Utils.castView(view, R.id.ll_time_left, "field 'mTimeLeftParent'", LinearLayout.class);
    timeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mTvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    target.mTvLeaveGroupShow = Utils.findRequiredViewAsType(source, R.id.tv_leave_group_show, "field 'mTvLeaveGroupShow'", TextView.class);
    target.mTvForceCloseShow = Utils.findRequiredViewAsType(source, R.id.tv_force_close_group_show, "field 'mTvForceCloseShow'", TextView.class);
    target.mTvLiveGroupName = Utils.findRequiredViewAsType(source, R.id.tv_live_group_name, "field 'mTvLiveGroupName'", TextView.class);
    target.mTvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    target.mRvAudiences = Utils.findRequiredViewAsType(source, R.id.rv_audiences, "field 'mRvAudiences'", RecyclerView.class);
    target.mIvLiveGroup = Utils.findRequiredViewAsType(source, R.id.iv_live_group, "field 'mIvLiveGroup'", ImageView.class);
    target.mFlBroadcastParent = Utils.findRequiredViewAsType(source, R.id.fl_broadcast_parent, "field 'mFlBroadcastParent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_open_input_bar, "field 'mIvOpenInputBar' and method 'onViewClicked'");
    target.mIvOpenInputBar = Utils.castView(view, R.id.iv_open_input_bar, "field 'mIvOpenInputBar'", ImageView.class);
    openInputBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luck_money, "field 'mIvLuckMoney' and method 'onViewClicked'");
    target.mIvLuckMoney = Utils.castView(view, R.id.iv_luck_money, "field 'mIvLuckMoney'", ImageView.class);
    luckMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ktv, "field 'mIvKtv' and method 'onViewClicked'");
    target.mIvKtv = Utils.castView(view, R.id.iv_ktv, "field 'mIvKtv'", ImageView.class);
    ktvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onViewClicked'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mLlBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'mLlBottomButtons'", LinearLayout.class);
    target.mLiveInputBar = Utils.findRequiredViewAsType(source, R.id.input_bar, "field 'mLiveInputBar'", LiveInputBarView.class);
    target.mIvComingPreviewAvatar = Utils.findRequiredViewAsType(source, R.id.iv_coming_preview_avatar, "field 'mIvComingPreviewAvatar'", ImageView.class);
    target.mTvComingPreviewName = Utils.findRequiredViewAsType(source, R.id.tv_coming_preview_name, "field 'mTvComingPreviewName'", TextView.class);
    target.mLlComingPreview = Utils.findRequiredViewAsType(source, R.id.ll_coming_preview, "field 'mLlComingPreview'", LinearLayout.class);
    target.mIvSoundAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sound_avatar, "field 'mIvSoundAvatar'", ImageView.class);
    target.mFlSoundIndicator = Utils.findRequiredViewAsType(source, R.id.fl_sound_indicator, "field 'mFlSoundIndicator'", FrameLayout.class);
    target.mVolumeRing = Utils.findRequiredViewAsType(source, R.id.volume_ring, "field 'mVolumeRing'", ProgressArc.class);
    target.mMusicNoteView = Utils.findRequiredViewAsType(source, R.id.music_note, "field 'mMusicNoteView'", MusicNoteView.class);
    target.mMusicScoreContainer = Utils.findRequiredViewAsType(source, R.id.music_score_container, "field 'mMusicScoreContainer'", FrameLayout.class);
    target.mIvSoundEqualizer = Utils.findRequiredViewAsType(source, R.id.iv_sound_equalizer, "field 'mIvSoundEqualizer'", ImageView.class);
    target.mIvWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mIvWave'", ImageView.class);
    target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.live_banner_pager, "field 'mBannerPager'", Banner.class);
    target.mAccompanyGradeView = Utils.findRequiredViewAsType(source, R.id.accompany_score_result_view, "field 'mAccompanyGradeView'", AccompanyGradeView.class);
    // No class is requested here, so mBlackMask is typed only as View and no cast can fail.
    target.mBlackMask = Utils.findRequiredView(source, R.id.black_mask, "field 'mBlackMask'");
    target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    target.mIvHintArrow = Utils.findRequiredViewAsType(source, R.id.iv_hint_arrow, "field 'mIvHintArrow'", ImageView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvSingingScoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_singing_score_rank_message, "field 'mTvSingingScoreMessage'", AccompanySingMessageView.class);
    target.mFlScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_scroll_bar_container, "field 'mFlScrollBarContainer'", FrameLayout.class);
    target.mDanmakuContainer = Utils.findRequiredViewAsType(source, R.id.ll_danmaku_container, "field 'mDanmakuContainer'", FrameLayout.class);
    target.mNormalGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_normal_gift_container, "field 'mNormalGiftContainer'", LinearLayout.class);
    target.mSpecialGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_special_gift_container, "field 'mSpecialGiftContainer'", FrameLayout.class);
    target.mSpineGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_spine_gift_container, "field 'mSpineGiftContainer'", FrameLayout.class);
    // Only a click handler is bound for this id, not a field, so the target never gets a reference
    // to this arrow view.
    view = Utils.findRequiredView(source, R.id.iv_top_right_arrow, "method 'onViewClicked'");
    topRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Handled the same way as the arrow: listener only, with topRightArrowView, maskView and
    // stateButtonView holding the sole references.
    view = Utils.findRequiredView(source, R.id.mask, "method 'onViewClicked'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.state_button, "method 'onViewClicked'");
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Must be called at most once, on the UI thread; subclasses that override it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so it can be nulled before the fields are cleared, leaving the
    // binder marked as unbound even partway through.
    LiveGroupWidgetsView target = this.target;
    // A second call finds the field already null and fails fast here instead of dereferencing
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the view hierarchy be collected even if the target object
    // outlives it.
    target.mIvFollow = null;
    target.mFlLiveGroupInfo = null;
    target.mFlTopViews = null;
    target.mFlActorInfo = null;
    target.mIvActorAvatar = null;
    target.mTvActorName = null;
    target.mTvActorIncome = null;
    target.mIvAvatarMedal = null;
    target.mTimeLeftParent = null;
    target.mTvTimeLeft = null;
    target.mTvLeaveGroupShow = null;
    target.mTvForceCloseShow = null;
    target.mTvLiveGroupName = null;
    target.mTvAudiencesCount = null;
    target.mRvAudiences = null;
    target.mIvLiveGroup = null;
    target.mFlBroadcastParent = null;
    target.mIvOpenInputBar = null;
    target.mIvLuckMoney = null;
    target.mIvKtv = null;
    target.mIvShare = null;
    target.mIvGift = null;
    target.mIvClose = null;
    target.mLlBottomButtons = null;
    target.mLiveInputBar = null;
    target.mIvComingPreviewAvatar = null;
    target.mTvComingPreviewName = null;
    target.mLlComingPreview = null;
    target.mIvSoundAvatar = null;
    target.mFlSoundIndicator = null;
    target.mVolumeRing = null;
    target.mMusicNoteView = null;
    target.mMusicScoreContainer = null;
    target.mIvSoundEqualizer = null;
    target.mIvWave = null;
    target.mBannerPager = null;
    target.mAccompanyGradeView = null;
    target.mBlackMask = null;
    target.mLlHint = null;
    target.mIvHintArrow = null;
    target.mTvHint = null;
    target.mTvSingingScoreMessage = null;
    target.mFlScrollBarContainer = null;
    target.mDanmakuContainer = null;
    target.mNormalGiftContainer = null;
    target.mSpecialGiftContainer = null;
    target.mSpineGiftContainer = null;

    // Removing each listener drops the anonymous class's hold on the target; without this, a view
    // that is still attached would keep the target reachable and keep forwarding clicks to it.
    liveGroupInfoView.setOnClickListener(null);
    liveGroupInfoView = null;
    actorInfoView.setOnClickListener(null);
    actorInfoView = null;
    timeLeftView.setOnClickListener(null);
    timeLeftView = null;
    openInputBarView.setOnClickListener(null);
    openInputBarView = null;
    luckMoneyView.setOnClickListener(null);
    luckMoneyView = null;
    ktvView.setOnClickListener(null);
    ktvView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    topRightArrowView.setOnClickListener(null);
    topRightArrowView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
  }
}
