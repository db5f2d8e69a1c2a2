/*
 * Looks up the child views of a LiveGroupWidgetsView by resource id, stores them in the target's
 * fields and wires click handling, then undoes all of it on unbind. The constructor does every
 * lookup in one pass and attaches a listener to fourteen views, each of which forwards the tapped
 * view to the same target.onViewClicked method. A reference to each clickable view is kept in this
 * binding so that unbind can detach those listeners later. unbind must be called at most once and
 * only after construction has finished; it clears the target's view fields and then the listeners.
 */
package com.obnetix.app.ui.livegroup.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.custom.live.view.LiveGroupJoinGameButton;
import com.obnetix.app.ui.custom.live.view.LiveInputBarView;
import com.obnetix.app.ui.custom.live.view.LiveRoomChatSendBar;
import com.obnetix.app.ui.custom.live.view.SendMessageTabBar;
import com.obnetix.app.ui.custom.live.view.TimerLuckyMoneyView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the widgets view is torn down. The binding and the target reference each other until then.
 */
public class LiveGroupWidgetsView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first effect of unbind; a null value here is how
   * unbind detects that it has already run.
   */
  public LiveGroupWidgetsView target;

  /**
   * This field and the thirteen below hold only the views that got a click listener, including six
   * that have no field on the target, so unbind can reach them to remove the listeners.
   */
  public View liveGroupInfoView;

  public View chatMaskView;

  public View timerLuckyMoneyView;

  public View ktvGuideLuckyMoneyView;

  public View bookAccompanyView;

  public View gameFtlInviteView;

  public View dailyIncomeView;

  public View shareView;

  public View giftView;

  public View closeView;

  public View luckyMoneyView;

  public View menuView;

  public View gameModeView;

  public View scoreChallengeView;

  /**
   * Uses the target itself as the root to search, which compiles only because LiveGroupWidgetsView
   * is a View; the lookups then run over its own subtree.
   */
  @UiThread
  public LiveGroupWidgetsView_ViewBinding(LiveGroupWidgetsView target) {
    this(target, target);
  }

  /**
   * Resolves every id under source in a fixed order. Because every lookup uses ButterKnife's
   * findRequired helpers, a missing id or a view of the wrong class throws IllegalStateException,
   * quoting the descriptive string, and the constructor stops part way. The target is then left
   * with some fields set and no usable binding to unbind.
   */
  @UiThread
  public LiveGroupWidgetsView_ViewBinding(final LiveGroupWidgetsView target, View source) {
    this.target = target;

    target.mJoinGameButton = Utils.findRequiredViewAsType(source, R.id.join_game_button, "field 'mJoinGameButton'", LiveGroupJoinGameButton.class);
    target.mIvFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    // Views that are both a target field and a click source are found first as a plain View, then
    // cast to the field's class. The same View object is also stored in the binding field below,
    // so the listener and the field always point at one instance.
    View liveGroupInfo = Utils.findRequiredView(source, R.id.fl_live_group_info, "field 'mFlLiveGroupInfo' and method 'onViewClicked'");
    target.mFlLiveGroupInfo = Utils.castView(liveGroupInfo, R.id.fl_live_group_info, "field 'mFlLiveGroupInfo'", FrameLayout.class);
    liveGroupInfoView = liveGroupInfo;
    // The anonymous listener captures the final target parameter. It also captures this binding,
    // because it is created inside the constructor. Until unbind removes it, the view keeps both
    // of them reachable.
    liveGroupInfo.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlTopViews = Utils.findRequiredViewAsType(source, R.id.fl_top_views, "field 'mFlTopViews'", FrameLayout.class);
    target.mTvLiveGroupName = Utils.findRequiredViewAsType(source, R.id.tv_live_group_name, "field 'mTvLiveGroupName'", TextView.class);
    target.mTvAudiencesCount = Utils.findRequiredViewAsType(source, R.id.tv_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    target.mRvAudiences = Utils.findRequiredViewAsType(source, R.id.rv_audiences, "field 'mRvAudiences'", RecyclerView.class);
    target.mIvLiveGroup = Utils.findRequiredViewAsType(source, R.id.iv_live_group, "field 'mIvLiveGroup'", ImageView.class);
    View chatMask = Utils.findRequiredView(source, R.id.chat_mask, "field 'mChatMask' and method 'onViewClicked'");
    // mChatMask is assigned without a cast, so the target field accepts a plain View. The chat
    // mask is still one of the click sources handled by onViewClicked.
    target.mChatMask = chatMask;
    chatMaskView = chatMask;
    chatMask.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChatSendBar = Utils.findRequiredViewAsType(source, R.id.chat_send_bar, "field 'mChatSendBar'", LiveRoomChatSendBar.class);
    target.mSendMessageTabBar = Utils.findRequiredViewAsType(source, R.id.send_message_tab_bar, "field 'mSendMessageTabBar'", SendMessageTabBar.class);
    target.mLiveInputBar = Utils.findRequiredViewAsType(source, R.id.input_bar, "field 'mLiveInputBar'", LiveInputBarView.class);
    target.mRvDanmakuThemes = Utils.findRequiredViewAsType(source, R.id.rv_danmaku_themes, "field 'mRvDanmakuThemes'", RecyclerView.class);
    target.mLlInputContainer = Utils.findRequiredViewAsType(source, R.id.ll_input_container, "field 'mLlInputContainer'", LinearLayout.class);
    target.mIvWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mIvWave'", ImageView.class);
    target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.live_banner_pager, "field 'mBannerPager'", Banner.class);
    target.mLlScrollParent = Utils.findRequiredViewAsType(source, R.id.ll_scroll_parent, "field 'mLlScrollParent'", LinearLayout.class);
    target.mFlScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_scroll_bar_container, "field 'mFlScrollBarContainer'", FrameLayout.class);
    target.mFlGiftScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_gift_scroll_bar_container, "field 'mFlGiftScrollBarContainer'", FrameLayout.class);
    target.mSpecialGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_special_gift_container, "field 'mSpecialGiftContainer'", FrameLayout.class);
    target.mSpineGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_spine_gift_container, "field 'mSpineGiftContainer'", FrameLayout.class);
    target.mMp4GiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_mp4_gift_container, "field 'mMp4GiftContainer'", FrameLayout.class);
    target.mFlFTLViewsContainer = Utils.findRequiredViewAsType(source, R.id.fl_ftl_views_container, "field 'mFlFTLViewsContainer'", FrameLayout.class);
    target.mFlPublishHint = Utils.findRequiredViewAsType(source, R.id.fl_publish_hint, "field 'mFlPublishHint'", FrameLayout.class);
    target.mHourlyAreaBannerLayout = Utils.findRequiredViewAsType(source, R.id.hourly_area_banner_layout, "field 'mHourlyAreaBannerLayout'", FlipViewLayout.class);
    target.mDynamicNarrowBannerLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_narrow_banner_layout, "field 'mDynamicNarrowBannerLayout'", FlipViewLayout.class);
    View timerLuckyMoney = Utils.findRequiredView(source, R.id.timer_lucky_money, "field 'mTimerLuckyMoneyView' and method 'onViewClicked'");
    target.mTimerLuckyMoneyView = Utils.castView(timerLuckyMoney, R.id.timer_lucky_money, "field 'mTimerLuckyMoneyView'", TimerLuckyMoneyView.class);
    timerLuckyMoneyView = timerLuckyMoney;
    timerLuckyMoney.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountDownBannerContainer = Utils.findRequiredViewAsType(source, R.id.count_down_banner_container, "field 'mCountDownBannerContainer'", FlipViewLayout.class);
    target.mLlBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'mLlBottomButtons'", LinearLayout.class);
    View ktvGuideLuckyMoney = Utils.findRequiredView(source, R.id.iv_ktv_guide_lucky_money, "field 'mIvKtvGuideLuckyMoney' and method 'onViewClicked'");
    target.mIvKtvGuideLuckyMoney = Utils.castView(ktvGuideLuckyMoney, R.id.iv_ktv_guide_lucky_money, "field 'mIvKtvGuideLuckyMoney'", ImageView.class);
    ktvGuideLuckyMoneyView = ktvGuideLuckyMoney;
    ktvGuideLuckyMoney.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMenuUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_menu_unread_count, "field 'mTvMenuUnreadCount'", TextView.class);
    // Bound as a plain View with no class check, so any view type in the layout under this id is
    // accepted.
    target.mHaveUnreadChat = Utils.findRequiredView(source, R.id.have_unread_chat, "field 'mHaveUnreadChat'");
    View bookAccompany = Utils.findRequiredView(source, R.id.iv_book_accompany, "field 'mIvBookAccompany' and method 'onViewClicked'");
    target.mIvBookAccompany = Utils.castView(bookAccompany, R.id.iv_book_accompany, "field 'mIvBookAccompany'", ImageView.class);
    bookAccompanyView = bookAccompany;
    bookAccompany.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    View gameFtlInvite = Utils.findRequiredView(source, R.id.iv_game_ftl_invite, "field 'mIvGameFtlInvite' and method 'onViewClicked'");
    target.mIvGameFtlInvite = Utils.castView(gameFtlInvite, R.id.iv_game_ftl_invite, "field 'mIvGameFtlInvite'", ImageView.class);
    gameFtlInviteView = gameFtlInvite;
    gameFtlInvite.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDailyIncome = Utils.findRequiredViewAsType(source, R.id.tv_daily_income, "field 'mTvDailyIncome'", TextView.class);
    // Only a field is bound for iv_menu; its clicks are handled by the cl_menu view bound further
    // down, not by iv_menu itself.
    target.mIvMenu = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu'");
    target.mNobleLevelUpSticky = Utils.findRequiredViewAsType(source, R.id.noble_level_up_sticky, "field 'mNobleLevelUpSticky'", NobleLevelUpStickyView.class);
    target.mCountDownBarContainer = Utils.findRequiredViewAsType(source, R.id.count_down_bar_container, "field 'mCountDownBarContainer'", FlipViewLayout.class);
    target.mClBottomViews = Utils.findRequiredViewAsType(source, R.id.cl_bottom_views, "field 'mClBottomViews'", ConstraintLayout.class);
    target.mLlBroadcastParent = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_parent, "field 'mLlBroadcastParent'", LinearLayout.class);
    target.mNormalGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_normal_gift_container, "field 'mNormalGiftContainer'", LinearLayout.class);
    target.mDanmakuContainer = Utils.findRequiredViewAsType(source, R.id.ll_danmaku_container, "field 'mDanmakuContainer'", FrameLayout.class);
    // One local variable is reused for the eight views bound only for clicks. They have no target
    // field, so the binding fields are the only reference to them that unbind can use.
    View view;
    // For example, a tap on ll_daily_income calls target.onViewClicked with that same view. Every
    // listener in this constructor calls the same method, so the only thing that differs between
    // them is the View argument.
    view = Utils.findRequiredView(source, R.id.ll_daily_income, "method 'onViewClicked'");
    dailyIncomeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lucky_money, "method 'onViewClicked'");
    luckyMoneyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_menu, "method 'onViewClicked'");
    menuView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game_mode, "method 'onViewClicked'");
    gameModeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the fourteen click bindings; any new clickable view needs a matching binding field
    // here and a matching removal in unbind, or its listener will keep the target alive after
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_score_challenge, "method 'onViewClicked'");
    scoreChallengeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Breaks every link that the constructor created. The target's view fields are cleared first,
   * then each stored view has its listener removed and its binding field cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, because the target is still
    // needed below to null its view fields.
    LiveGroupWidgetsView target = this.target;
    // A second call fails here, before any work is done. Without this check, the second call would
    // reach the listener removals below and fail with a NullPointerException, because those view
    // fields were set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set on the target, including those on click sources.
    // The target should not touch these views after unbind, because they are now null.
    target.mJoinGameButton = null;
    target.mIvFollow = null;
    target.mFlLiveGroupInfo = null;
    target.mFlTopViews = null;
    target.mTvLiveGroupName = null;
    target.mTvAudiencesCount = null;
    target.mRvAudiences = null;
    target.mIvLiveGroup = null;
    target.mChatMask = null;
    target.mChatSendBar = null;
    target.mSendMessageTabBar = null;
    target.mLiveInputBar = null;
    target.mRvDanmakuThemes = null;
    target.mLlInputContainer = null;
    target.mIvWave = null;
    target.mBannerPager = null;
    target.mLlScrollParent = null;
    target.mFlScrollBarContainer = null;
    target.mFlGiftScrollBarContainer = null;
    target.mSpecialGiftContainer = null;
    target.mSpineGiftContainer = null;
    target.mMp4GiftContainer = null;
    target.mFlFTLViewsContainer = null;
    target.mFlPublishHint = null;
    target.mHourlyAreaBannerLayout = null;
    target.mDynamicNarrowBannerLayout = null;
    target.mTimerLuckyMoneyView = null;
    target.mCountDownBannerContainer = null;
    target.mLlBottomButtons = null;
    target.mIvKtvGuideLuckyMoney = null;
    target.mTvMenuUnreadCount = null;
    target.mHaveUnreadChat = null;
    target.mIvBookAccompany = null;
    target.mIvGameFtlInvite = null;
    target.mTvDailyIncome = null;
    target.mIvMenu = null;
    target.mNobleLevelUpSticky = null;
    target.mCountDownBarContainer = null;
    target.mClBottomViews = null;
    target.mLlBroadcastParent = null;
    target.mNormalGiftContainer = null;
    target.mDanmakuContainer = null;

    // Removing each listener drops the view's reference to the listener, and so to the target and
    // this binding. If one of these calls is skipped, that view keeps both reachable for as long
    // as the view is alive.
    liveGroupInfoView.setOnClickListener(null);
    liveGroupInfoView = null;
    chatMaskView.setOnClickListener(null);
    chatMaskView = null;
    timerLuckyMoneyView.setOnClickListener(null);
    timerLuckyMoneyView = null;
    ktvGuideLuckyMoneyView.setOnClickListener(null);
    ktvGuideLuckyMoneyView = null;
    bookAccompanyView.setOnClickListener(null);
    bookAccompanyView = null;
    gameFtlInviteView.setOnClickListener(null);
    gameFtlInviteView = null;
    dailyIncomeView.setOnClickListener(null);
    dailyIncomeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    luckyMoneyView.setOnClickListener(null);
    luckyMoneyView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    gameModeView.setOnClickListener(null);
    gameModeView = null;
    // The order of removals does not matter, but all fourteen must run. If one were left out, its
    // field would stay non-null and its listener would stay attached.
    scoreChallengeView.setOnClickListener(null);
    scoreChallengeView = null;
  }
}
