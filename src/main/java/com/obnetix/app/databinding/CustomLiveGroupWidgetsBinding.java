/*
 * Holds direct references to the views of the live-group widgets layout, so callers reach them
 * without repeated findViewById calls. bind walks the root's descendants id by id and checks each
 * lookup; on success it passes every view to the constructor, which only stores them. The first
 * missing id stops the walk and is reported by resource name in a NullPointerException. inflate
 * first adds the layout's views to a required parent and then binds against that parent. The menu
 * section is kept as a nested LayoutLiveMenuBinding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.custom.live.view.LiveGroupJoinGameButton;
import com.obnetix.app.ui.custom.live.view.LiveRoomChatSendBar;
import com.obnetix.app.ui.custom.live.view.TimerLuckyMoneyView;
import com.youth.banner.Banner;

public final class CustomLiveGroupWidgetsBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate it is the parent passed in, not a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View chatMask;

  @NonNull
  public final LiveRoomChatSendBar chatSendBar;

  /**
   * Nested binding over the view found under cl_menu, not that view itself.
   */
  @NonNull
  public final LayoutLiveMenuBinding clMenu;

  @NonNull
  public final FlipViewLayout countDownBannerContainer;

  @NonNull
  public final FrameLayout flFtlViewsContainer;

  @NonNull
  public final FrameLayout flGiftScrollBarContainer;

  @NonNull
  public final FrameLayout flLiveGroupInfo;

  @NonNull
  public final FrameLayout flPublishHint;

  @NonNull
  public final FrameLayout flScrollBarContainer;

  @NonNull
  public final FrameLayout flTopViews;

  @NonNull
  public final ImageView ivBookAccompany;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGameFtlInvite;

  @NonNull
  public final ImageView ivGameMode;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivKtvGuideLuckyMoney;

  @NonNull
  public final ImageView ivLiveGroup;

  @NonNull
  public final ImageView ivLuckyMoney;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivScoreChallenge;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final LiveGroupJoinGameButton joinGameButton;

  @NonNull
  public final Banner liveBannerPager;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llDailyIncome;

  @NonNull
  public final FrameLayout llMp4GiftContainer;

  @NonNull
  public final LinearLayout llScrollParent;

  @NonNull
  public final FrameLayout llSpecialGiftContainer;

  @NonNull
  public final FrameLayout llSpineGiftContainer;

  @NonNull
  public final LinearLayout llTimerLuckyMoneyCountDownBanner;

  @NonNull
  public final RecyclerView rvAudiences;

  @NonNull
  public final TimerLuckyMoneyView timerLuckyMoney;

  @NonNull
  public final TextView tvAudiencesCount;

  @NonNull
  public final TextView tvDailyIncome;

  @NonNull
  public final TextView tvLiveGroupName;

  public CustomLiveGroupWidgetsBinding(@NonNull View rootView, @NonNull View chatMask,
      @NonNull LiveRoomChatSendBar chatSendBar, @NonNull LayoutLiveMenuBinding clMenu,
      @NonNull FlipViewLayout countDownBannerContainer, @NonNull FrameLayout flFtlViewsContainer,
      @NonNull FrameLayout flGiftScrollBarContainer, @NonNull FrameLayout flLiveGroupInfo,
      @NonNull FrameLayout flPublishHint, @NonNull FrameLayout flScrollBarContainer,
      @NonNull FrameLayout flTopViews, @NonNull ImageView ivBookAccompany,
      @NonNull ImageView ivClose, @NonNull ImageView ivFollow, @NonNull ImageView ivGameFtlInvite,
      @NonNull ImageView ivGameMode, @NonNull ImageView ivGift,
      @NonNull ImageView ivKtvGuideLuckyMoney, @NonNull ImageView ivLiveGroup,
      @NonNull ImageView ivLuckyMoney, @NonNull ImageView ivMute,
      @NonNull ImageView ivScoreChallenge, @NonNull ImageView ivShare, @NonNull ImageView ivVoice,
      @NonNull ImageView ivWave, @NonNull LiveGroupJoinGameButton joinGameButton,
      @NonNull Banner liveBannerPager, @NonNull LinearLayout llBottomButtons,
      @NonNull LinearLayout llDailyIncome, @NonNull FrameLayout llMp4GiftContainer,
      @NonNull LinearLayout llScrollParent, @NonNull FrameLayout llSpecialGiftContainer,
      @NonNull FrameLayout llSpineGiftContainer,
      @NonNull LinearLayout llTimerLuckyMoneyCountDownBanner,
      @NonNull RecyclerView rvAudiences, @NonNull TimerLuckyMoneyView timerLuckyMoney,
      @NonNull TextView tvAudiencesCount, @NonNull TextView tvDailyIncome,
      @NonNull TextView tvLiveGroupName) {
    // Assignments only; nothing here touches the views, so constructing has no side effects on the
    // hierarchy.
    this.rootView = rootView;
    this.chatMask = chatMask;
    this.chatSendBar = chatSendBar;
    this.clMenu = clMenu;
    this.countDownBannerContainer = countDownBannerContainer;
    this.flFtlViewsContainer = flFtlViewsContainer;
    this.flGiftScrollBarContainer = flGiftScrollBarContainer;
    this.flLiveGroupInfo = flLiveGroupInfo;
    this.flPublishHint = flPublishHint;
    this.flScrollBarContainer = flScrollBarContainer;
    this.flTopViews = flTopViews;
    this.ivBookAccompany = ivBookAccompany;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivGameFtlInvite = ivGameFtlInvite;
    this.ivGameMode = ivGameMode;
    this.ivGift = ivGift;
    this.ivKtvGuideLuckyMoney = ivKtvGuideLuckyMoney;
    this.ivLiveGroup = ivLiveGroup;
    this.ivLuckyMoney = ivLuckyMoney;
    this.ivMute = ivMute;
    this.ivScoreChallenge = ivScoreChallenge;
    this.ivShare = ivShare;
    this.ivVoice = ivVoice;
    this.ivWave = ivWave;
    this.joinGameButton = joinGameButton;
    this.liveBannerPager = liveBannerPager;
    this.llBottomButtons = llBottomButtons;
    this.llDailyIncome = llDailyIncome;
    this.llMp4GiftContainer = llMp4GiftContainer;
    this.llScrollParent = llScrollParent;
    this.llSpecialGiftContainer = llSpecialGiftContainer;
    this.llSpineGiftContainer = llSpineGiftContainer;
    this.llTimerLuckyMoneyCountDownBanner = llTimerLuckyMoneyCountDownBanner;
    this.rvAudiences = rvAudiences;
    this.timerLuckyMoney = timerLuckyMoney;
    this.tvAudiencesCount = tvAudiencesCount;
    this.tvDailyIncome = tvDailyIncome;
    this.tvLiveGroupName = tvLiveGroupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view supplied to bind, which for inflate is the caller's parent, so it may also
    // hold views that are not part of this layout.
    return rootView;
  }

  @NonNull
  public static CustomLiveGroupWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check fails fast with the message "parent"
    // before the inflater or bind see a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so calling this twice on the same
    // parent adds a second copy of them.
    inflater.inflate(R.layout.custom_live_group_widgets, parent);
    // Binding against parent rather than a single inflated view means the lookups search
    // everything under parent.
    return bind(parent);
  }

  @NonNull
  public static CustomLiveGroupWidgetsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Labeled block: any failed lookup breaks out past the return below and leaves id set to the
    // view that was not found, so one throw site serves every field.
    missingId: {
      id = R.id.chat_mask;
      // findChildViewById searches the descendants of rootView; a null result means no view with
      // this id is present, and the walk stops here before later ids are tried.
      View chatMask = ViewBindings.findChildViewById(rootView, id);
      if (chatMask == null) {
        break missingId;
      }

      id = R.id.chat_send_bar;
      // The lookup is generic and its result is assigned to a specific type, so a view with this
      // id but of another class fails with ClassCastException rather than reaching the null check.
      LiveRoomChatSendBar chatSendBar = ViewBindings.findChildViewById(rootView, id);
      if (chatSendBar == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      // Looked up as a plain View because it is wrapped in its own binding just below.
      View clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked, so any failure it
      // raises comes ahead of a missing id further down this list.
      LayoutLiveMenuBinding binding_clMenu = LayoutLiveMenuBinding.bind(clMenu);

      id = R.id.count_down_banner_container;
      // The order of these checks only decides which missing id is reported first; it does not
      // change the values the fields receive.
      FlipViewLayout countDownBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownBannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_ftl_views_container;
      FrameLayout flFtlViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFtlViewsContainer == null) {
        break missingId;
      }

      id = R.id.fl_gift_scroll_bar_container;
      FrameLayout flGiftScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftScrollBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_live_group_info;
      FrameLayout flLiveGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (flLiveGroupInfo == null) {
        break missingId;
      }

      id = R.id.fl_publish_hint;
      FrameLayout flPublishHint = ViewBindings.findChildViewById(rootView, id);
      if (flPublishHint == null) {
        break missingId;
      }

      id = R.id.fl_scroll_bar_container;
      FrameLayout flScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScrollBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_top_views;
      FrameLayout flTopViews = ViewBindings.findChildViewById(rootView, id);
      if (flTopViews == null) {
        break missingId;
      }

      id = R.id.iv_book_accompany;
      ImageView ivBookAccompany = ViewBindings.findChildViewById(rootView, id);
      if (ivBookAccompany == null) {
        break missingId;
      }

      // For example, if iv_close is absent but every earlier id was found, id now holds
      // R.id.iv_close, the break fires here, and the exception message ends with that id's
      // resource name.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_game_ftl_invite;
      ImageView ivGameFtlInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivGameFtlInvite == null) {
        break missingId;
      }

      id = R.id.iv_game_mode;
      ImageView ivGameMode = ViewBindings.findChildViewById(rootView, id);
      if (ivGameMode == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_ktv_guide_lucky_money;
      ImageView ivKtvGuideLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivKtvGuideLuckyMoney == null) {
        break missingId;
      }

      id = R.id.iv_live_group;
      ImageView ivLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGroup == null) {
        break missingId;
      }

      id = R.id.iv_lucky_money;
      ImageView ivLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMoney == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_score_challenge;
      ImageView ivScoreChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreChallenge == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.join_game_button;
      LiveGroupJoinGameButton joinGameButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGameButton == null) {
        break missingId;
      }

      id = R.id.live_banner_pager;
      // Typed as the banner library's Banner, so the view under this id must be that class or a
      // subclass for the cast to succeed.
      Banner liveBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerPager == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_daily_income;
      LinearLayout llDailyIncome = ViewBindings.findChildViewById(rootView, id);
      if (llDailyIncome == null) {
        break missingId;
      }

      id = R.id.ll_mp4_gift_container;
      FrameLayout llMp4GiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMp4GiftContainer == null) {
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
      // Like every lookup here, this one is required and there is no optional-view path, so hiding
      // a view must be done through visibility rather than by removing it from the layout.
      LinearLayout llTimerLuckyMoneyCountDownBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLuckyMoneyCountDownBanner == null) {
        break missingId;
      }

      id = R.id.rv_audiences;
      // This binding sets no adapter on the list, so the caller attaches one.
      RecyclerView rvAudiences = ViewBindings.findChildViewById(rootView, id);
      if (rvAudiences == null) {
        break missingId;
      }

      id = R.id.timer_lucky_money;
      TimerLuckyMoneyView timerLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (timerLuckyMoney == null) {
        break missingId;
      }

      id = R.id.tv_audiences_count;
      TextView tvAudiencesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiencesCount == null) {
        break missingId;
      }

      id = R.id.tv_daily_income;
      TextView tvDailyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncome == null) {
        break missingId;
      }

      id = R.id.tv_live_group_name;
      // Last lookup; a non-null result here means every required id was found.
      TextView tvLiveGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because many
      // arguments share a type, such as the ImageViews, and a swap would compile but bind the
      // wrong view.
      return new CustomLiveGroupWidgetsBinding(rootView, chatMask, chatSendBar, binding_clMenu,
          countDownBannerContainer, flFtlViewsContainer, flGiftScrollBarContainer, flLiveGroupInfo,
          flPublishHint, flScrollBarContainer, flTopViews, ivBookAccompany, ivClose, ivFollow,
          ivGameFtlInvite, ivGameMode, ivGift, ivKtvGuideLuckyMoney, ivLiveGroup, ivLuckyMoney,
          ivMute, ivScoreChallenge, ivShare, ivVoice, ivWave, joinGameButton, liveBannerPager,
          llBottomButtons, llDailyIncome, llMp4GiftContainer, llScrollParent,
          llSpecialGiftContainer, llSpineGiftContainer, llTimerLuckyMoneyCountDownBanner,
          rvAudiences, timerLuckyMoney, tvAudiencesCount, tvDailyIncome, tvLiveGroupName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this line runs only after a break above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
