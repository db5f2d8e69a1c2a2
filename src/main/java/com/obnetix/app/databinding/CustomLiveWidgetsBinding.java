/*
 * Gives typed, final references to the views of the custom_live_widgets layout, so callers can
 * reach each widget without doing their own lookups. inflate adds the layout into a parent the
 * caller supplies and then calls bind on that same parent, so the binding's root is the parent
 * container. bind looks up each required child id in a fixed order under the root and stops at the
 * first one that is absent. It turns that id into a resource name for a NullPointerException
 * message. Only when every lookup succeeds does it call the constructor, which just stores the
 * references; the menu block is wrapped in its own LayoutLiveMenuBinding instead of being stored
 * as a plain view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.custom.live.sticky.BroadcastWithUserStickyView;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;
import com.obnetix.app.ui.custom.live.sticky.NobleLevelUpStickyView;
import com.obnetix.app.ui.custom.live.view.AudienceJointButton;
import com.obnetix.app.ui.custom.live.view.LiveAnchorIncomeStarContainer;
import com.obnetix.app.ui.custom.live.view.LiveLoadingView;
import com.obnetix.app.ui.custom.live.view.LiveNewbieBannerView;
import com.obnetix.app.ui.custom.live.view.LiveRoomChatSendBar;
import com.obnetix.app.ui.custom.live.view.LiveShowRewardCoinView;
import com.obnetix.app.ui.custom.live.view.NewbieGuidesLuckyMoneyView;
import com.obnetix.app.ui.custom.live.view.TimerLuckyMoneyView;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.youth.banner.Banner;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Instances are fixed holders: every field is public final and is set once by the constructor. A
 * binding therefore reflects the views that were present when bind ran, and views added or
 * replaced under the root later are not seen unless bind is called again.
 */
public final class CustomLiveWidgetsBinding implements ViewBinding {
  /**
   * Holds the view that bind was given. After inflate this is the caller's parent ViewGroup
   * itself, so it may also hold children that did not come from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AudienceJointButton audienceJointButton;

  @NonNull
  public final BroadcastWithUserStickyView broadcastWithUserStickyView;

  /**
   * Held as a plain View, so only View methods are available without a cast. The lookup for
   * chat_mask accepts any view class, and the same applies to cleanMask,
   * liveChatAnchorHaveUnreadChat and topBg.
   */
  @NonNull
  public final View chatMask;

  @NonNull
  public final LiveRoomChatSendBar liveRoomChatSendBar;

  @NonNull
  public final ConstraintLayout liveChatAnchorLayout;

  /**
   * A nested binding built from the view with id cl_menu. The menu's own children are reached
   * through this object, because no separate View field for cl_menu is kept.
   */
  @NonNull
  public final LayoutLiveMenuBinding layoutLiveMenu;

  @NonNull
  public final View cleanMask;

  @NonNull
  public final FrameLayout cleanScreenContainer;

  /**
   * Typed as FlipViewLayout. The lookup in bind casts to this class, so the element with this id
   * must be that class or a subclass; countDownBarContainer below follows the same rule.
   */
  @NonNull
  public final FlipViewLayout countDownBannerContainer;

  @NonNull
  public final FlipViewLayout countDownBarContainer;

  @NonNull
  public final DoodleGiftShowView doodleGiftShowView;

  @NonNull
  public final FansClubsStickyView fansClubsStickyView;

  @NonNull
  public final FrameLayout flBannerParent;

  @NonNull
  public final FrameLayout flEndPk;

  @NonNull
  public final FrameLayout flFitStatusBar;

  @NonNull
  public final FrameLayout flGestureStarContainer;

  @NonNull
  public final FrameLayout flGiftScrollBarContainer;

  /**
   * Despite the fl prefix, its type is ShimmerLayout from the shimmer library, and the lookup for
   * fl_joint_button casts to that class.
   */
  @NonNull
  public final ShimmerLayout flJointButton;

  @NonNull
  public final FrameLayout flPkVsContainer;

  @NonNull
  public final FrameLayout flRewardCoinParent;

  @NonNull
  public final FrameLayout flRvParent;

  @NonNull
  public final FrameLayout flScrollBarContainer;

  @NonNull
  public final FrameLayout flStarContainer;

  @NonNull
  public final FrameLayout flUserMessageBarViewContainer;

  /**
   * A Guideline draws nothing. Holding it lets code change its position, for example through
   * setGuidelinePercent, which moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideLiveChatAnchorVerticalCenter;

  @NonNull
  public final LiveAnchorIncomeStarContainer incomeStarContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFansClubs;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHintArrow;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivJointApplyAvatar;

  @NonNull
  public final ImageView ivLiveChatAnchor;

  @NonNull
  public final ImageView ivShare;

  /**
   * The Banner class comes from the com.youth.banner package, not from the platform, so calls on
   * this field follow that library's API.
   */
  @NonNull
  public final Banner liveBannerPager;

  @NonNull
  public final View liveChatAnchorHaveUnreadChat;

  @NonNull
  public final LiveLoadingView liveLoadingView;

  @NonNull
  public final LiveNewbieBannerView liveNewbieBannerView;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llBottomJointAffectedViews;

  @NonNull
  public final LinearLayout llBroadcastParent;

  /**
   * The name has the ll prefix, but the type is FrameLayout, which matches the lookup in bind. The
   * declared type, not the prefix, decides that children added here use FrameLayout.LayoutParams.
   */
  @NonNull
  public final FrameLayout llDanmakuContainer;

  @NonNull
  public final LinearLayout llJointAlertBar;

  @NonNull
  public final LinearLayout llJointItemContainer;

  @NonNull
  public final LinearLayout llLiveInfo;

  /**
   * Also a FrameLayout under an ll name, like llDanmakuContainer.
   */
  @NonNull
  public final FrameLayout llMp4GiftContainer;

  @NonNull
  public final LinearLayout llNormalGiftContainer;

  @NonNull
  public final LinearLayout llScrollParent;

  /**
   * A FrameLayout despite the ll prefix, as are llSpineGiftContainer and llDanmakuContainer.
   */
  @NonNull
  public final FrameLayout llSpecialGiftContainer;

  @NonNull
  public final FrameLayout llSpineGiftContainer;

  @NonNull
  public final LinearLayout llTimerLuckyMoneyCountDownBanner;

  @NonNull
  public final LinearLayout llTopViews;

  @NonNull
  public final LinearLayout llVoiceChatBusinessViewsContainer;

  @NonNull
  public final NewbieGuidesLuckyMoneyView newbieGuidesLuckyMoneyView;

  @NonNull
  public final NobleLevelUpStickyView nobleLevelUpStickyView;

  @NonNull
  public final LiveShowRewardCoinView rewardCoinView;

  /**
   * This class only finds the RecyclerView. It sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAudiences;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TimerLuckyMoneyView timerLuckyMoneyView;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvAudiencesCount;

  @NonNull
  public final TextView tvCancelClearScreen;

  @NonNull
  public final TextView tvCenterHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJointApply;

  @NonNull
  public final TextView tvJointAudienceKtv;

  @NonNull
  public final TextView tvJointHint;

  @NonNull
  public final TextView tvJointNameBottom;

  @NonNull
  public final TextView tvJointNameTop;

  @NonNull
  public final TextView tvLiveChatAnchorUnreadCount;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvSquareId;

  @NonNull
  public final TextView tvTimer;

  public CustomLiveWidgetsBinding(@NonNull View rootView,
      @NonNull AudienceJointButton audienceJointButton,
      @NonNull BroadcastWithUserStickyView broadcastWithUserStickyView,
      @NonNull View chatMask, @NonNull LiveRoomChatSendBar liveRoomChatSendBar,
      @NonNull ConstraintLayout liveChatAnchorLayout, @NonNull LayoutLiveMenuBinding layoutLiveMenu,
      @NonNull View cleanMask, @NonNull FrameLayout cleanScreenContainer,
      @NonNull FlipViewLayout countDownBannerContainer,
      @NonNull FlipViewLayout countDownBarContainer,
      @NonNull DoodleGiftShowView doodleGiftShowView,
      @NonNull FansClubsStickyView fansClubsStickyView, @NonNull FrameLayout flBannerParent,
      @NonNull FrameLayout flEndPk, @NonNull FrameLayout flFitStatusBar,
      @NonNull FrameLayout flGestureStarContainer,
      @NonNull FrameLayout flGiftScrollBarContainer, @NonNull ShimmerLayout flJointButton,
      @NonNull FrameLayout flPkVsContainer, @NonNull FrameLayout flRewardCoinParent,
      @NonNull FrameLayout flRvParent, @NonNull FrameLayout flScrollBarContainer,
      @NonNull FrameLayout flStarContainer, @NonNull FrameLayout flUserMessageBarViewContainer,
      @NonNull Guideline guideLiveChatAnchorVerticalCenter,
      @NonNull LiveAnchorIncomeStarContainer incomeStarContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivFansClubs, @NonNull ImageView ivFollow, @NonNull ImageView ivGift,
      @NonNull ImageView ivHintArrow, @NonNull ImageView ivInput,
      @NonNull ImageView ivJointApplyAvatar, @NonNull ImageView ivLiveChatAnchor,
      @NonNull ImageView ivShare, @NonNull Banner liveBannerPager,
      @NonNull View liveChatAnchorHaveUnreadChat, @NonNull LiveLoadingView liveLoadingView,
      @NonNull LiveNewbieBannerView liveNewbieBannerView, @NonNull LinearLayout llAnchorInfo,
      @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llBottomJointAffectedViews,
      @NonNull LinearLayout llBroadcastParent, @NonNull FrameLayout llDanmakuContainer,
      @NonNull LinearLayout llJointAlertBar, @NonNull LinearLayout llJointItemContainer,
      @NonNull LinearLayout llLiveInfo, @NonNull FrameLayout llMp4GiftContainer,
      @NonNull LinearLayout llNormalGiftContainer, @NonNull LinearLayout llScrollParent,
      @NonNull FrameLayout llSpecialGiftContainer, @NonNull FrameLayout llSpineGiftContainer,
      @NonNull LinearLayout llTimerLuckyMoneyCountDownBanner, @NonNull LinearLayout llTopViews,
      @NonNull LinearLayout llVoiceChatBusinessViewsContainer,
      @NonNull NewbieGuidesLuckyMoneyView newbieGuidesLuckyMoneyView,
      @NonNull NobleLevelUpStickyView nobleLevelUpStickyView,
      @NonNull LiveShowRewardCoinView rewardCoinView, @NonNull RecyclerView rvAudiences,
      @NonNull SquareBorderIconView squareBorderIconView,
      @NonNull TimerLuckyMoneyView timerLuckyMoneyView, @NonNull View topBg,
      @NonNull TextView tvAudiencesCount, @NonNull TextView tvCancelClearScreen,
      @NonNull TextView tvCenterHint, @NonNull TextView tvHint, @NonNull TextView tvJointApply,
      @NonNull TextView tvJointAudienceKtv, @NonNull TextView tvJointHint,
      @NonNull TextView tvJointNameBottom, @NonNull TextView tvJointNameTop,
      @NonNull TextView tvLiveChatAnchorUnreadCount, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvSquareId, @NonNull TextView tvTimer) {
    // Each parameter is assigned one for one. Adding a view needs four edits that must agree: a
    // field, a parameter with its assignment here, a lookup in bind, and an argument in bind's
    // constructor call.
    this.rootView = rootView;
    this.audienceJointButton = audienceJointButton;
    this.broadcastWithUserStickyView = broadcastWithUserStickyView;
    this.chatMask = chatMask;
    this.liveRoomChatSendBar = liveRoomChatSendBar;
    this.liveChatAnchorLayout = liveChatAnchorLayout;
    this.layoutLiveMenu = layoutLiveMenu;
    this.cleanMask = cleanMask;
    this.cleanScreenContainer = cleanScreenContainer;
    this.countDownBannerContainer = countDownBannerContainer;
    this.countDownBarContainer = countDownBarContainer;
    this.doodleGiftShowView = doodleGiftShowView;
    this.fansClubsStickyView = fansClubsStickyView;
    this.flBannerParent = flBannerParent;
    this.flEndPk = flEndPk;
    this.flFitStatusBar = flFitStatusBar;
    this.flGestureStarContainer = flGestureStarContainer;
    this.flGiftScrollBarContainer = flGiftScrollBarContainer;
    this.flJointButton = flJointButton;
    this.flPkVsContainer = flPkVsContainer;
    this.flRewardCoinParent = flRewardCoinParent;
    this.flRvParent = flRvParent;
    this.flScrollBarContainer = flScrollBarContainer;
    this.flStarContainer = flStarContainer;
    this.flUserMessageBarViewContainer = flUserMessageBarViewContainer;
    this.guideLiveChatAnchorVerticalCenter = guideLiveChatAnchorVerticalCenter;
    this.incomeStarContainer = incomeStarContainer;
    this.ivClose = ivClose;
    this.ivFansClubs = ivFansClubs;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivHintArrow = ivHintArrow;
    this.ivInput = ivInput;
    this.ivJointApplyAvatar = ivJointApplyAvatar;
    this.ivLiveChatAnchor = ivLiveChatAnchor;
    this.ivShare = ivShare;
    this.liveBannerPager = liveBannerPager;
    this.liveChatAnchorHaveUnreadChat = liveChatAnchorHaveUnreadChat;
    this.liveLoadingView = liveLoadingView;
    this.liveNewbieBannerView = liveNewbieBannerView;
    this.llAnchorInfo = llAnchorInfo;
    this.llBottomButtons = llBottomButtons;
    this.llBottomJointAffectedViews = llBottomJointAffectedViews;
    this.llBroadcastParent = llBroadcastParent;
    this.llDanmakuContainer = llDanmakuContainer;
    this.llJointAlertBar = llJointAlertBar;
    this.llJointItemContainer = llJointItemContainer;
    this.llLiveInfo = llLiveInfo;
    this.llMp4GiftContainer = llMp4GiftContainer;
    this.llNormalGiftContainer = llNormalGiftContainer;
    this.llScrollParent = llScrollParent;
    this.llSpecialGiftContainer = llSpecialGiftContainer;
    this.llSpineGiftContainer = llSpineGiftContainer;
    this.llTimerLuckyMoneyCountDownBanner = llTimerLuckyMoneyCountDownBanner;
    this.llTopViews = llTopViews;
    this.llVoiceChatBusinessViewsContainer = llVoiceChatBusinessViewsContainer;
    this.newbieGuidesLuckyMoneyView = newbieGuidesLuckyMoneyView;
    this.nobleLevelUpStickyView = nobleLevelUpStickyView;
    this.rewardCoinView = rewardCoinView;
    this.rvAudiences = rvAudiences;
    this.squareBorderIconView = squareBorderIconView;
    this.timerLuckyMoneyView = timerLuckyMoneyView;
    this.topBg = topBg;
    this.tvAudiencesCount = tvAudiencesCount;
    this.tvCancelClearScreen = tvCancelClearScreen;
    this.tvCenterHint = tvCenterHint;
    this.tvHint = tvHint;
    this.tvJointApply = tvJointApply;
    this.tvJointAudienceKtv = tvJointAudienceKtv;
    this.tvJointHint = tvJointHint;
    this.tvJointNameBottom = tvJointNameBottom;
    this.tvJointNameTop = tvJointNameTop;
    this.tvLiveChatAnchorUnreadCount = tvLiveChatAnchorUnreadCount;
    this.tvLiveTitle = tvLiveTitle;
    this.tvSquareId = tvSquareId;
    this.tvTimer = tvTimer;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind was given. For a binding made by
   * inflate, that is the parent container, not a view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout is attached straight into it. This class offers no
   * variant that inflates detached views for the caller to add later.
   */
  @NonNull
  public static CustomLiveWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This check makes a null parent fail at
    // once with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because a non-null root is given.
    // The returned view is ignored, since bind then searches from parent.
    inflater.inflate(R.layout.custom_live_widgets, parent);
    // bind runs on parent, not on one inflated child, so ids are searched among parent's
    // descendants. If parent already held another view with one of these ids, a lookup could
    // resolve to whichever match the search meets first.
    return bind(parent);
  }

  /**
   * Every id here is required; there is no optional view. Any missing one ends the method with an
   * exception, never with a partly filled binding.
   */
  @NonNull
  public static CustomLiveWidgetsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null. That id is then turned into a name for the error message.
    int id;
    // missingId labels a plain block, not a loop. Each break missingId jumps to the statement
    // after the block and skips the remaining lookups and the return. For example, if chat_mask is
    // absent, the first two lookups succeed, id is set to chat_mask, that lookup yields null, and
    // control goes straight to the exception code with id still equal to chat_mask.
    missingId: {
      // Setting id before each lookup is what makes the error report correct; moving an assignment
      // after its lookup would report the previous id. Lookups run in ascending order of id name,
      // so if both iv_close and tv_hint are missing, only iv_close is reported.
      id = R.id.audience_joint_button;
      // findChildViewById is generic in its return type, so this assignment inserts a cast. A view
      // with this id but of another class raises ClassCastException here, not the
      // NullPointerException at the end.
      AudienceJointButton audienceJointButton = ViewBindings.findChildViewById(rootView, id);
      if (audienceJointButton == null) {
        break missingId;
      }

      id = R.id.broadcast_with_user_sticky;
      BroadcastWithUserStickyView broadcastWithUserStickyView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastWithUserStickyView == null) {
        break missingId;
      }

      id = R.id.chat_mask;
      View chatMask = ViewBindings.findChildViewById(rootView, id);
      if (chatMask == null) {
        break missingId;
      }

      id = R.id.chat_send_bar;
      LiveRoomChatSendBar liveRoomChatSendBar = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomChatSendBar == null) {
        break missingId;
      }

      id = R.id.cl_live_chat_anchor;
      ConstraintLayout liveChatAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveChatAnchorLayout == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      // cl_menu is fetched as a plain View only so that it can be wrapped next; the view itself is
      // not kept as a field.
      View clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }
      // The menu view is wrapped by LayoutLiveMenuBinding.bind, so this step also depends on that
      // class's handling of the menu's children. Any exception it throws passes straight out of
      // this method, because a labeled block catches nothing.
      LayoutLiveMenuBinding layoutLiveMenu = LayoutLiveMenuBinding.bind(clMenu);

      id = R.id.clean_mask;
      View cleanMask = ViewBindings.findChildViewById(rootView, id);
      if (cleanMask == null) {
        break missingId;
      }

      id = R.id.clean_screen_container;
      FrameLayout cleanScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreenContainer == null) {
        break missingId;
      }

      // Both count-down containers are cast to FlipViewLayout. The banner one is looked up first,
      // so if both ids are missing, only count_down_banner_container is named in the message.
      id = R.id.count_down_banner_container;
      FlipViewLayout countDownBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownBannerContainer == null) {
        break missingId;
      }

      id = R.id.count_down_bar_container;
      FlipViewLayout countDownBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownBarContainer == null) {
        break missingId;
      }

      id = R.id.doodle_gift_show_view;
      DoodleGiftShowView doodleGiftShowView = ViewBindings.findChildViewById(rootView, id);
      if (doodleGiftShowView == null) {
        break missingId;
      }

      id = R.id.fans_clubs_sticky;
      FansClubsStickyView fansClubsStickyView = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsStickyView == null) {
        break missingId;
      }

      id = R.id.fl_banner_parent;
      FrameLayout flBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (flBannerParent == null) {
        break missingId;
      }

      id = R.id.fl_end_pk;
      FrameLayout flEndPk = ViewBindings.findChildViewById(rootView, id);
      if (flEndPk == null) {
        break missingId;
      }

      id = R.id.fl_fit_status_bar;
      FrameLayout flFitStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (flFitStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_gesture_star_container;
      FrameLayout flGestureStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGestureStarContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_scroll_bar_container;
      FrameLayout flGiftScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftScrollBarContainer == null) {
        break missingId;
      }

      // The cast is to ShimmerLayout, so the element under fl_joint_button must be that widget
      // class or a subclass, not a plain FrameLayout.
      id = R.id.fl_joint_button;
      ShimmerLayout flJointButton = ViewBindings.findChildViewById(rootView, id);
      if (flJointButton == null) {
        break missingId;
      }

      id = R.id.fl_pk_vs_container;
      FrameLayout flPkVsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPkVsContainer == null) {
        break missingId;
      }

      id = R.id.fl_reward_coin_parent;
      FrameLayout flRewardCoinParent = ViewBindings.findChildViewById(rootView, id);
      if (flRewardCoinParent == null) {
        break missingId;
      }

      id = R.id.fl_rv_parent;
      FrameLayout flRvParent = ViewBindings.findChildViewById(rootView, id);
      if (flRvParent == null) {
        break missingId;
      }

      id = R.id.fl_scroll_bar_container;
      FrameLayout flScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScrollBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_star_container;
      FrameLayout flStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStarContainer == null) {
        break missingId;
      }

      id = R.id.fl_user_message_bar_view_container;
      FrameLayout flUserMessageBarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUserMessageBarViewContainer == null) {
        break missingId;
      }

      // A Guideline counts as a view here, so a missing guideline id stops binding just as a
      // missing visible widget does.
      id = R.id.guide_live_chat_anchor_vertical_center;
      Guideline guideLiveChatAnchorVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLiveChatAnchorVerticalCenter == null) {
        break missingId;
      }

      id = R.id.income_star_container;
      LiveAnchorIncomeStarContainer incomeStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeStarContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fans_clubs;
      ImageView ivFansClubs = ViewBindings.findChildViewById(rootView, id);
      if (ivFansClubs == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_hint_arrow;
      ImageView ivHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHintArrow == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_joint_apply_avatar;
      ImageView ivJointApplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivJointApplyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_chat_anchor;
      ImageView ivLiveChatAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChatAnchor == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.live_banner_pager;
      // An element with this id that is not a Banner fails at this cast.
      Banner liveBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerPager == null) {
        break missingId;
      }

      id = R.id.live_chat_anchor_have_unread_chat;
      // Bound as a plain View, so any widget class passes the cast and only the presence of the id
      // is checked.
      View liveChatAnchorHaveUnreadChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChatAnchorHaveUnreadChat == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      LiveLoadingView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.live_newbie_banner_view;
      LiveNewbieBannerView liveNewbieBannerView = ViewBindings.findChildViewById(rootView, id);
      if (liveNewbieBannerView == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_bottom_joint_affected_views;
      LinearLayout llBottomJointAffectedViews = ViewBindings.findChildViewById(rootView, id);
      if (llBottomJointAffectedViews == null) {
        break missingId;
      }

      id = R.id.ll_broadcast_parent;
      LinearLayout llBroadcastParent = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastParent == null) {
        break missingId;
      }

      // Although the name starts with ll, the target type is FrameLayout. Changing the layout
      // element to a LinearLayout would fail at this cast at run time, not at compile time.
      id = R.id.ll_danmaku_container;
      FrameLayout llDanmakuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuContainer == null) {
        break missingId;
      }

      id = R.id.ll_joint_alert_bar;
      LinearLayout llJointAlertBar = ViewBindings.findChildViewById(rootView, id);
      if (llJointAlertBar == null) {
        break missingId;
      }

      id = R.id.ll_joint_item_container;
      LinearLayout llJointItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJointItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_mp4_gift_container;
      // Cast to FrameLayout even though the variable name begins with ll; llSpecialGiftContainer
      // and llSpineGiftContainer below do the same.
      FrameLayout llMp4GiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMp4GiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_normal_gift_container;
      LinearLayout llNormalGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNormalGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_scroll_parent;
      LinearLayout llScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollParent == null) {
        break missingId;
      }

      id = R.id.ll_special_gift_container;
      FrameLayout llSpecialGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_spine_gift_container;
      FrameLayout llSpineGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpineGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_timer_lucky_money_count_down_banner;
      LinearLayout llTimerLuckyMoneyCountDownBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLuckyMoneyCountDownBanner == null) {
        break missingId;
      }

      id = R.id.ll_top_views;
      LinearLayout llTopViews = ViewBindings.findChildViewById(rootView, id);
      if (llTopViews == null) {
        break missingId;
      }

      id = R.id.ll_voice_chat_business_views_container;
      LinearLayout llVoiceChatBusinessViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceChatBusinessViewsContainer == null) {
        break missingId;
      }

      id = R.id.newbie_guides_lucky_money;
      NewbieGuidesLuckyMoneyView newbieGuidesLuckyMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (newbieGuidesLuckyMoneyView == null) {
        break missingId;
      }

      id = R.id.noble_level_up_sticky;
      NobleLevelUpStickyView nobleLevelUpStickyView = ViewBindings.findChildViewById(rootView, id);
      if (nobleLevelUpStickyView == null) {
        break missingId;
      }

      id = R.id.reward_coin_view;
      LiveShowRewardCoinView rewardCoinView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinView == null) {
        break missingId;
      }

      id = R.id.rv_audiences;
      // The lookup only checks presence and type. Adapter and scrolling setup are left to code
      // that uses the binding.
      RecyclerView rvAudiences = ViewBindings.findChildViewById(rootView, id);
      if (rvAudiences == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.timer_lucky_money;
      TimerLuckyMoneyView timerLuckyMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (timerLuckyMoneyView == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_audiences_count;
      TextView tvAudiencesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiencesCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_clear_screen;
      TextView tvCancelClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelClearScreen == null) {
        break missingId;
      }

      id = R.id.tv_center_hint;
      TextView tvCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_joint_apply;
      TextView tvJointApply = ViewBindings.findChildViewById(rootView, id);
      if (tvJointApply == null) {
        break missingId;
      }

      id = R.id.tv_joint_audience_ktv;
      TextView tvJointAudienceKtv = ViewBindings.findChildViewById(rootView, id);
      if (tvJointAudienceKtv == null) {
        break missingId;
      }

      id = R.id.tv_joint_hint;
      TextView tvJointHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJointHint == null) {
        break missingId;
      }

      id = R.id.tv_joint_name_bottom;
      TextView tvJointNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvJointNameBottom == null) {
        break missingId;
      }

      id = R.id.tv_joint_name_top;
      TextView tvJointNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvJointNameTop == null) {
        break missingId;
      }

      id = R.id.tv_live_chat_anchor_unread_count;
      TextView tvLiveChatAnchorUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChatAnchorUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_square_id;
      TextView tvSquareId = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareId == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // tv_timer is the last lookup. Getting past its check means every earlier lookup returned a
      // view of the expected class.
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // All lookups passed, so every argument is non-null. The order here must match the
      // constructor's parameters exactly. Because the block returns here, the code after the block
      // runs only after a break.
      return new CustomLiveWidgetsBinding(rootView, audienceJointButton, broadcastWithUserStickyView,
          chatMask, liveRoomChatSendBar, liveChatAnchorLayout, layoutLiveMenu, cleanMask,
          cleanScreenContainer, countDownBannerContainer, countDownBarContainer,
          doodleGiftShowView, fansClubsStickyView, flBannerParent, flEndPk, flFitStatusBar,
          flGestureStarContainer, flGiftScrollBarContainer, flJointButton, flPkVsContainer,
          flRewardCoinParent, flRvParent, flScrollBarContainer, flStarContainer,
          flUserMessageBarViewContainer, guideLiveChatAnchorVerticalCenter, incomeStarContainer,
          ivClose, ivFansClubs, ivFollow, ivGift, ivHintArrow, ivInput, ivJointApplyAvatar,
          ivLiveChatAnchor, ivShare, liveBannerPager, liveChatAnchorHaveUnreadChat, liveLoadingView,
          liveNewbieBannerView, llAnchorInfo, llBottomButtons, llBottomJointAffectedViews,
          llBroadcastParent, llDanmakuContainer, llJointAlertBar, llJointItemContainer, llLiveInfo,
          llMp4GiftContainer, llNormalGiftContainer, llScrollParent, llSpecialGiftContainer,
          llSpineGiftContainer, llTimerLuckyMoneyCountDownBanner, llTopViews,
          llVoiceChatBusinessViewsContainer, newbieGuidesLuckyMoneyView, nobleLevelUpStickyView,
          rewardCoinView, rvAudiences, squareBorderIconView, timerLuckyMoneyView, topBg,
          tvAudiencesCount, tvCancelClearScreen, tvCenterHint, tvHint, tvJointApply,
          tvJointAudienceKtv, tvJointHint, tvJointNameBottom, tvJointNameTop,
          tvLiveChatAnchorUnreadCount, tvLiveTitle, tvSquareId, tvTimer);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // a package:type/entry string for the message, and it throws Resources.NotFoundException if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle layout
    // mismatches must catch that type. The message names only the first missing id, because the
    // search stopped there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
