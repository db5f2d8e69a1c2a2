/*
 * Looks up each child view of a LiveWidgetsView by resource id, stores it in the matching field of
 * that widget, and attaches click listeners that all forward to the widget's single onClick
 * method. The constructor does every lookup and every listener attachment in one pass. unbind
 * undoes this: it first drops its own reference to the widget, then nulls every widget field it
 * set, then detaches each click listener through the views it kept in its own fields. Each
 * instance serves one bind and unbind cycle, and a second unbind throws.
 */
package com.obnetix.app.ui.custom.live.view;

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
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.custom.live.sticky.BroadcastWithUserStickyView;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;
import com.youth.banner.Banner;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep the returned object and release all
 * view references with one unbind call.
 */
public class LiveWidgetsView_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it. A null value is how unbind detects that it has
   * already run.
   */
  public LiveWidgetsView target;

  /**
   * Kept so unbind can remove the join button's listener after the widget's own field has been
   * nulled. Each View field below serves the same purpose for one clickable view.
   */
  public View joinButtonView;

  public View menuLayout;

  public View closeIcon;

  public View shareIcon;

  public View squareBorderIconView;

  public View audiencesCountView;

  public View followIcon;

  public View fansClubsIcon;

  /**
   * Refers to the same view as the widget's mClLiveChatAnchor, held here only for listener
   * removal.
   */
  public View liveChatAnchorLayout;

  public View giftIcon;

  public View incomeView;

  public View squareIdView;

  /**
   * Holds the chat mask view; the widget's mChatMask holds the same instance.
   */
  public View chatMaskView;

  public View hintView;

  public View timerLuckyMoneyView;

  public View audienceKtvView;

  public View cancelClearScreenView;

  /**
   * Only the binding keeps this reference. The anchor-info layout is not assigned to any widget
   * field, so without it unbind could not detach its listener.
   */
  public View anchorInfoView;

  /**
   * Uses the widget itself as the root to search, so every id must be found inside the widget's
   * own view tree.
   */
  @UiThread
  public LiveWidgetsView_ViewBinding(LiveWidgetsView target) {
    // Delegates to the two-argument constructor, with the same object as both target and source.
    this(target, target);
  }

  /**
   * source is the view tree to search. An id missing from it, or found with an incompatible type,
   * makes the Utils lookups throw IllegalStateException. The constructor then stops part way, and
   * every field assigned before that point stays set.
   */
  @UiThread
  public LiveWidgetsView_ViewBinding(final LiveWidgetsView target, View source) {
    // Stored before any lookup, so unbind can reach the widget later even though the constructor
    // itself only writes into it.
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result so one instance can be cast
    // into the widget field, saved in a binding field and given a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted text only names the
    // field in an error message.
    target.mRvAudiences = Utils.findRequiredViewAsType(source, R.id.rv_audiences, "field 'mRvAudiences'", RecyclerView.class);
    target.mLlBroadcastParent = Utils.findRequiredViewAsType(source, R.id.ll_broadcast_parent, "field 'mLlBroadcastParent'", LinearLayout.class);
    target.mFlRvParent = Utils.findRequiredViewAsType(source, R.id.fl_rv_parent, "field 'mFlRvParent'", FrameLayout.class);
    target.mBroadcastWithUserStickyView = Utils.findRequiredViewAsType(source, R.id.broadcast_with_user_sticky, "field 'mBroadcastWithUserStickyView'", BroadcastWithUserStickyView.class);
    target.mFansClubsStickyView = Utils.findRequiredViewAsType(source, R.id.fans_clubs_sticky, "field 'mFansClubsStickyView'", FansClubsStickyView.class);
    target.mNobleLevelUpStickyView = Utils.findRequiredViewAsType(source, R.id.noble_level_up_sticky, "field 'mNobleLevelUpStickyView'", NobleLevelUpStickyView.class);
    // The description names both the field and the click method, so a failure message covers both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.fl_joint_button, "field 'mFlJointButton' and method 'onClick'");
    // castView checks that the found view is a ShimmerLayout. If the check fails it throws, and
    // nothing after it runs.
    target.mFlJointButton = Utils.castView(view, R.id.fl_joint_button, "field 'mFlJointButton'", ShimmerLayout.class);
    // Saved only after the cast succeeds, so a failed cast leaves this binding field null.
    joinButtonView = view;
    // Each clickable view gets its own anonymous listener. All of them call the same
    // target.onClick, so onClick receives the clicked view as its only clue to which control
    // fired.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        // The argument is the view the listener was attached to, not the outer local variable,
        // which is overwritten by later lookups.
        target.onClick(view);
      }
    });
    target.mTvJointHint = Utils.findRequiredViewAsType(source, R.id.tv_joint_hint, "field 'mTvJointHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_menu, "field 'mClMenu' and method 'onClick'");
    target.mClMenu = Utils.castView(view, R.id.cl_menu, "field 'mClMenu'", ConstraintLayout.class);
    menuLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeIcon = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareIcon = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    // SquareBorderIconView comes from the profile package. The cast fails if the layout holds a
    // different class at this id.
    view = Utils.findRequiredView(source, R.id.square_border_icon_view, "field 'mSquareBorderIconView' and method 'onClick'");
    target.mSquareBorderIconView = Utils.castView(view, R.id.square_border_icon_view, "field 'mSquareBorderIconView'", SquareBorderIconView.class);
    squareBorderIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    // Plain fields like this one get no listener, so unbind only nulls them and keeps no extra
    // reference.
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTvLiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audiences_count, "field 'mTvAudiencesCount' and method 'onClick'");
    target.mTvAudiencesCount = Utils.castView(view, R.id.tv_audiences_count, "field 'mTvAudiencesCount'", TextView.class);
    audiencesCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onClick'");
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", ImageView.class);
    followIcon = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fans_clubs, "field 'mIvFansClubs' and method 'onClick'");
    target.mIvFansClubs = Utils.castView(view, R.id.iv_fans_clubs, "field 'mIvFansClubs'", ImageView.class);
    fansClubsIcon = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mLlLiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_live_info, "field 'mLlLiveInfo'", LinearLayout.class);
    // LiveInputBarView, LiveRoomChatSendBar and several other view types have no import, so they
    // resolve from this same package.
    target.mLiveInputBar = Utils.findRequiredViewAsType(source, R.id.input_bar, "field 'mLiveInputBar'", LiveInputBarView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvCenterHint = Utils.findRequiredViewAsType(source, R.id.tv_center_hint, "field 'mTvCenterHint'", TextView.class);
    target.mLlBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'mLlBottomButtons'", LinearLayout.class);
    target.mChatSendBar = Utils.findRequiredViewAsType(source, R.id.chat_send_bar, "field 'mChatSendBar'", LiveRoomChatSendBar.class);
    target.mIvInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'mIvInput'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_live_chat_anchor, "field 'mClLiveChatAnchor' and method 'onClick'");
    target.mClLiveChatAnchor = Utils.castView(view, R.id.cl_live_chat_anchor, "field 'mClLiveChatAnchor'", ConstraintLayout.class);
    liveChatAnchorLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mTvLiveChatAnchorUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_anchor_unread_count, "field 'mTvLiveChatAnchorUnreadCount'", TextView.class);
    // Without a class argument the widget field receives a plain View. No cast check happens, and
    // any view at this id is accepted.
    target.mLiveChatAnchorHaveUnreadChat = Utils.findRequiredView(source, R.id.live_chat_anchor_have_unread_chat, "field 'mLiveChatAnchorHaveUnreadChat'");
    target.mTvMenuUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_menu_unread_count, "field 'mTvMenuUnreadCount'", TextView.class);
    // Same as the unread marker above: a plain View with no type check.
    target.mHaveUnreadChat = Utils.findRequiredView(source, R.id.have_unread_chat, "field 'mHaveUnreadChat'");
    target.mLlTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_views, "field 'mLlTopView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    giftIcon = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    // LiveAnchorIncomeStarContainer is another same-package type. Its lookup fails unless the
    // layout declares that class at this id.
    target.mIncomeStarContainer = Utils.findRequiredViewAsType(source, R.id.income_star_container, "field 'mIncomeStarContainer'", LiveAnchorIncomeStarContainer.class);
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'mTvIncome' and method 'onClick'");
    target.mTvIncome = Utils.castView(view, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_square_id, "field 'mTvSquareId' and method 'onClick'");
    target.mTvSquareId = Utils.castView(view, R.id.tv_square_id, "field 'mTvSquareId'", TextView.class);
    squareIdView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mFlFitStatusBar = Utils.findRequiredViewAsType(source, R.id.fl_fit_status_bar, "field 'mFlFitStatusBar'", FrameLayout.class);
    // FlipViewLayout is used for four separate fields, each bound to its own id.
    target.mHourlyAreaBannerLayout = Utils.findRequiredViewAsType(source, R.id.hourly_area_banner_layout, "field 'mHourlyAreaBannerLayout'", FlipViewLayout.class);
    target.mDynamicNarrowBannerLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_narrow_banner_layout, "field 'mDynamicNarrowBannerLayout'", FlipViewLayout.class);
    target.mLlTopBannerParent = Utils.findRequiredViewAsType(source, R.id.ll_top_banner_parent, "field 'mLlTopBannerParent'", LinearLayout.class);
    target.mJointAlertBar = Utils.findRequiredViewAsType(source, R.id.ll_joint_alert_bar, "field 'mJointAlertBar'", LinearLayout.class);
    // The chat mask is stored as a plain View without castView, unlike the other clickable views.
    view = Utils.findRequiredView(source, R.id.chat_mask, "field 'mChatMask' and method 'onClick'");
    // Assigned directly because no type needs to be checked.
    target.mChatMask = view;
    chatMaskView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mLlScrollParent = Utils.findRequiredViewAsType(source, R.id.ll_scroll_parent, "field 'mLlScrollParent'", LinearLayout.class);
    target.mFlScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_scroll_bar_container, "field 'mFlScrollBarContainer'", FrameLayout.class);
    target.mFlGiftScrollBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_gift_scroll_bar_container, "field 'mFlGiftScrollBarContainer'", FrameLayout.class);
    // The id begins with ll_ but the view is cast to FrameLayout. The cast depends on the class
    // declared in the layout, not on the id text.
    target.mDanmakuContainer = Utils.findRequiredViewAsType(source, R.id.ll_danmaku_container, "field 'mDanmakuContainer'", FrameLayout.class);
    target.mNormalGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_normal_gift_container, "field 'mNormalGiftContainer'", LinearLayout.class);
    target.mSpecialGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_special_gift_container, "field 'mSpecialGiftContainer'", FrameLayout.class);
    target.mMp4GiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_mp4_gift_container, "field 'mMp4GiftContainer'", FrameLayout.class);
    target.mSpineGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_spine_gift_container, "field 'mSpineGiftContainer'", FrameLayout.class);
    target.mDoodleGiftShowView = Utils.findRequiredViewAsType(source, R.id.doodle_gift_show_view, "field 'mDoodleGiftShowView'", DoodleGiftShowView.class);
    target.mUserMessageBarContainer = Utils.findRequiredViewAsType(source, R.id.fl_user_message_bar_view_container, "field 'mUserMessageBarContainer'", FrameLayout.class);
    target.mCountDownBarContainer = Utils.findRequiredViewAsType(source, R.id.count_down_bar_container, "field 'mCountDownBarContainer'", FlipViewLayout.class);
    target.mCountDownBannerContainer = Utils.findRequiredViewAsType(source, R.id.count_down_banner_container, "field 'mCountDownBannerContainer'", FlipViewLayout.class);
    target.mStarContainer = Utils.findRequiredViewAsType(source, R.id.fl_star_container, "field 'mStarContainer'", FrameLayout.class);
    target.mFlGestureStarContainer = Utils.findRequiredViewAsType(source, R.id.fl_gesture_star_container, "field 'mFlGestureStarContainer'", FrameLayout.class);
    // The hint text is clickable, but the arrow view bound right after it has no listener.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mTvHint' and method 'onClick'");
    target.mTvHint = Utils.castView(view, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    hintView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mIvHintArrow = Utils.findRequiredViewAsType(source, R.id.iv_hint_arrow, "field 'mIvHintArrow'", ImageView.class);
    target.mPKVSContainer = Utils.findRequiredViewAsType(source, R.id.fl_pk_vs_container, "field 'mPKVSContainer'", FrameLayout.class);
    // TimerLuckyMoneyView resolves from this package. The cast confirms the layout uses it before
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.timer_lucky_money, "field 'mTimerLuckyMoneyView' and method 'onClick'");
    target.mTimerLuckyMoneyView = Utils.castView(view, R.id.timer_lucky_money, "field 'mTimerLuckyMoneyView'", TimerLuckyMoneyView.class);
    timerLuckyMoneyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mTimerLuckyMoneyCountDownBanner = Utils.findRequiredViewAsType(source, R.id.ll_timer_lucky_money_count_down_banner, "field 'mTimerLuckyMoneyCountDownBanner'", LinearLayout.class);
    target.mNewbieGuidesLuckyMoney = Utils.findRequiredViewAsType(source, R.id.newbie_guides_lucky_money, "field 'mNewbieGuidesLuckyMoney'", NewbieGuidesLuckyMoneyView.class);
    target.mLiveNewbieBannerView = Utils.findRequiredViewAsType(source, R.id.live_newbie_banner_view, "field 'mLiveNewbieBannerView'", LiveNewbieBannerView.class);
    target.mTvJointNameTop = Utils.findRequiredViewAsType(source, R.id.tv_joint_name_top, "field 'mTvJointNameTop'", TextView.class);
    target.mTvJointNameBottom = Utils.findRequiredViewAsType(source, R.id.tv_joint_name_bottom, "field 'mTvJointNameBottom'", TextView.class);
    target.mLlBottomJointAffectedView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_joint_affected_views, "field 'mLlBottomJointAffectedView'", LinearLayout.class);
    target.mAudienceJointButton = Utils.findRequiredViewAsType(source, R.id.audience_joint_button, "field 'mAudienceJointButton'", AudienceJointButton.class);
    view = Utils.findRequiredView(source, R.id.tv_joint_audience_ktv, "field 'mTvJointAudienceKtv' and method 'onClick'");
    target.mTvJointAudienceKtv = Utils.castView(view, R.id.tv_joint_audience_ktv, "field 'mTvJointAudienceKtv'", TextView.class);
    audienceKtvView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    target.mRewardCoinView = Utils.findRequiredViewAsType(source, R.id.reward_coin_view, "field 'mRewardCoinView'", LiveShowRewardCoinView.class);
    target.mFlRewardCoinParent = Utils.findRequiredViewAsType(source, R.id.fl_reward_coin_parent, "field 'mFlRewardCoinParent'", FrameLayout.class);
    target.mFlBannerParent = Utils.findRequiredViewAsType(source, R.id.fl_banner_parent, "field 'mFlBannerParent'", FrameLayout.class);
    // Banner comes from the com.youth.banner library and is looked up like any other view.
    target.mLiveBannerPager = Utils.findRequiredViewAsType(source, R.id.live_banner_pager, "field 'mLiveBannerPager'", Banner.class);
    target.mFlEndPk = Utils.findRequiredViewAsType(source, R.id.fl_end_pk, "field 'mFlEndPk'", FrameLayout.class);
    target.mLiveLoadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_view, "field 'mLiveLoadingView'", LiveLoadingView.class);
    target.mJointItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_joint_item_container, "field 'mJointItemContainer'", LinearLayout.class);
    target.mRvFastReplies = Utils.findRequiredViewAsType(source, R.id.rv_fast_replies, "field 'mRvFastReplies'", RecyclerView.class);
    target.mRvDanmakuThemes = Utils.findRequiredViewAsType(source, R.id.rv_danmaku_themes, "field 'mRvDanmakuThemes'", RecyclerView.class);
    target.mSendMessageTabBar = Utils.findRequiredViewAsType(source, R.id.send_message_tab_bar, "field 'mSendMessageTabBar'", SendMessageTabBar.class);
    target.mLlInputContainer = Utils.findRequiredViewAsType(source, R.id.ll_input_container, "field 'mLlInputContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_clear_screen, "field 'mTvCancelClearScreen' and method 'onClick'");
    target.mTvCancelClearScreen = Utils.castView(view, R.id.tv_cancel_clear_screen, "field 'mTvCancelClearScreen'", TextView.class);
    cancelClearScreenView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
    // Only a listener is attached here. The description names just the method because no widget
    // field takes this view.
    view = Utils.findRequiredView(source, R.id.ll_anchor_info, "method 'onClick'");
    anchorInfoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the widget.
    LiveWidgetsView target = this.target;
    // A second call finds null here and throws. The check comes before any clearing, so no step
    // runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first. If a later step throws, a retry reports that the bindings are already cleared
    // instead of running again.
    this.target = null;

    // Nulls widget fields in the same order the constructor set them. A binding added to the
    // constructor needs a matching line here. The anchor-info layout has no widget field, so it
    // has nothing to clear in this block.
    target.mRvAudiences = null;
    target.mLlBroadcastParent = null;
    target.mFlRvParent = null;
    target.mBroadcastWithUserStickyView = null;
    target.mFansClubsStickyView = null;
    target.mNobleLevelUpStickyView = null;
    target.mFlJointButton = null;
    target.mTvJointHint = null;
    target.mClMenu = null;
    target.mIvClose = null;
    target.mIvShare = null;
    target.mSquareBorderIconView = null;
    target.mTvLiveTitle = null;
    target.mTvAudiencesCount = null;
    target.mIvFollow = null;
    target.mIvFansClubs = null;
    target.mLlLiveInfo = null;
    target.mLiveInputBar = null;
    target.mTvTimer = null;
    target.mTvCenterHint = null;
    target.mLlBottomButtons = null;
    target.mChatSendBar = null;
    target.mIvInput = null;
    target.mClLiveChatAnchor = null;
    target.mTvLiveChatAnchorUnreadCount = null;
    target.mLiveChatAnchorHaveUnreadChat = null;
    target.mTvMenuUnreadCount = null;
    target.mHaveUnreadChat = null;
    target.mLlTopView = null;
    target.mIvGift = null;
    target.mIncomeStarContainer = null;
    target.mTvIncome = null;
    target.mTvStar = null;
    target.mTvSquareId = null;
    target.mFlFitStatusBar = null;
    target.mHourlyAreaBannerLayout = null;
    target.mDynamicNarrowBannerLayout = null;
    target.mLlTopBannerParent = null;
    target.mJointAlertBar = null;
    target.mChatMask = null;
    target.mLlScrollParent = null;
    target.mFlScrollBarContainer = null;
    target.mFlGiftScrollBarContainer = null;
    target.mDanmakuContainer = null;
    target.mNormalGiftContainer = null;
    target.mSpecialGiftContainer = null;
    target.mMp4GiftContainer = null;
    target.mSpineGiftContainer = null;
    target.mDoodleGiftShowView = null;
    target.mUserMessageBarContainer = null;
    target.mCountDownBarContainer = null;
    target.mCountDownBannerContainer = null;
    target.mStarContainer = null;
    target.mFlGestureStarContainer = null;
    target.mTvHint = null;
    target.mIvHintArrow = null;
    target.mPKVSContainer = null;
    target.mTimerLuckyMoneyView = null;
    target.mTimerLuckyMoneyCountDownBanner = null;
    target.mNewbieGuidesLuckyMoney = null;
    target.mLiveNewbieBannerView = null;
    target.mTvJointNameTop = null;
    target.mTvJointNameBottom = null;
    target.mLlBottomJointAffectedView = null;
    target.mAudienceJointButton = null;
    target.mTvJointAudienceKtv = null;
    target.mRewardCoinView = null;
    target.mFlRewardCoinParent = null;
    target.mFlBannerParent = null;
    target.mLiveBannerPager = null;
    target.mFlEndPk = null;
    target.mLiveLoadingView = null;
    target.mJointItemContainer = null;
    target.mRvFastReplies = null;
    target.mRvDanmakuThemes = null;
    target.mSendMessageTabBar = null;
    target.mLlInputContainer = null;
    target.mTvCancelClearScreen = null;

    // Listeners are removed through the binding's own fields because the widget's fields were
    // nulled above. Passing null drops the anonymous listener, and with it the reference to target
    // that the listener captured.
    joinButtonView.setOnClickListener(null);
    // Nulling the binding field after detaching drops the last reference this object holds to the
    // view.
    joinButtonView = null;
    menuLayout.setOnClickListener(null);
    menuLayout = null;
    closeIcon.setOnClickListener(null);
    closeIcon = null;
    shareIcon.setOnClickListener(null);
    shareIcon = null;
    squareBorderIconView.setOnClickListener(null);
    squareBorderIconView = null;
    audiencesCountView.setOnClickListener(null);
    audiencesCountView = null;
    followIcon.setOnClickListener(null);
    followIcon = null;
    fansClubsIcon.setOnClickListener(null);
    fansClubsIcon = null;
    liveChatAnchorLayout.setOnClickListener(null);
    liveChatAnchorLayout = null;
    giftIcon.setOnClickListener(null);
    giftIcon = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    squareIdView.setOnClickListener(null);
    squareIdView = null;
    // The chat mask was never cast, but detaching works the same on the plain View.
    chatMaskView.setOnClickListener(null);
    chatMaskView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    timerLuckyMoneyView.setOnClickListener(null);
    timerLuckyMoneyView = null;
    audienceKtvView.setOnClickListener(null);
    audienceKtvView = null;
    cancelClearScreenView.setOnClickListener(null);
    cancelClearScreenView = null;
    // This is the last of the 18 saved views. It is reachable only through the binding, so
    // skipping it would leave its listener still pointing at the widget.
    anchorInfoView.setOnClickListener(null);
    anchorInfoView = null;
  }
}
