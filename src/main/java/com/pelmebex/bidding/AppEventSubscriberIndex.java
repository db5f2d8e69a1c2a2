/*
 * Builds a fixed lookup table that tells EventBus, for each listed subscriber class, which of its
 * methods take which event type, on which thread, at what priority and whether sticky, so
 * registering that class needs no reflective scan for annotated methods. The static initializer
 * fills SUBSCRIBER_INDEX through putIndex with one SimpleSubscriberInfo per class, and
 * getSubscriberInfo answers EventBus's lookups from that map. The table is consulted only once an
 * instance is handed to an EventBus builder with addIndex. Each method name and parameter type
 * must match a method declared in that exact class, because EventBus resolves every entry with
 * getDeclaredMethod when the subscriber registers and throws an EventBusException when it finds
 * none.
 */
package com.pelmebex.bidding;

import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.live.BalanceSyncEvent;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.BookAccompanyEvent;
import com.obnetix.app.events.live.FollowEvent;
import com.obnetix.app.events.live.LiveJointAnchorAcceptEvent;
import com.obnetix.app.events.live.LiveJointAnchorRegretEvent;
import com.obnetix.app.events.live.LiveShowPKMatchTimerTickEvent;
import com.obnetix.app.events.live.LiveShowStartPushDelayEvent;
import com.obnetix.app.events.live.NewFollowersEvent;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.events.live.StarSendEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.livechat.push.LiveChatEstablishedEvent;
import com.obnetix.app.model.data.livechat.push.LiveChatFailEvent;
import com.obnetix.app.model.data.livechat.push.LiveChatFinishEvent;
import com.obnetix.app.model.data.livechat.push.LiveChatSyncBalanceEvent;
import com.obnetix.app.model.data.livechat.push.LiveChatSyncCallIncomeEvent;
import com.obnetix.app.model.data.livechat.push.LivePullLiveChatNewEvent;
import com.obnetix.app.model.data.newbieguides.NewbieGuidesWatchTimeCountEvent;
import com.obnetix.app.model.data.newbieguides.NewbieGuidesWatchTimeOutEvent;
import com.obnetix.app.model.data.push.PurchaseSuccessH5Push;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyGrabbingEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyTimingEvent;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.ui.bindwx.WxBindActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.chat.fragment.ChatSessionFragment;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.gift.LiveShowGiftDialog;
import com.obnetix.app.ui.custom.gift.giftpage.BaseGiftPageFragment;
import com.obnetix.app.ui.custom.live.beauty.dialog.ByteDanceBeautyDialog;
import com.obnetix.app.ui.custom.share.BaseShareDialog;
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog;
import com.obnetix.app.ui.feed.BaseFeedsFragment;
import com.obnetix.app.ui.feed.CommunityFollowFeedsFragment;
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity;
import com.obnetix.app.ui.feed.TopicNewFeedsFragment;
import com.obnetix.app.ui.feed.UserFeedsFragment;
import com.obnetix.app.ui.feed.info.BaseFeedInfoActivity;
import com.obnetix.app.ui.feed.info.FeedInfoActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.finance.PurchaseSuccessResultActivity;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;
import com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog;
import com.obnetix.app.ui.ktv.book.LiveShowKtvBookDialog;
import com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog;
import com.obnetix.app.ui.livechat.LiveChatFloatViewControl;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteTopViewManager;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment;
import com.obnetix.app.ui.livegroup.dialog.SingleLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.info.LiveGroupFollowersFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.livegroup.multi.MultiBookedAccompanyListDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLSummaryDialog;
import com.obnetix.app.ui.livegroup.single.SingleLiveGroupReadyConfirmDialog;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LiveNotifyDialog;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePublishLauncherDialog;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKDialog;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppUI;
import com.obnetix.app.ui.main.page.BaseMainMeFragment;
import com.obnetix.app.ui.main.page.LaoYouMainMeFragment;
import com.obnetix.app.ui.main.page.MainLaoyouHomeFragment;
import com.obnetix.app.ui.medal.fragment.MedalListDialog;
import com.obnetix.app.ui.medal.fragment.MedalRulesDialog;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.phone.ChangePhonePreviewActivity;
import com.obnetix.app.ui.profile.BaseUserProfileActivity;
import com.obnetix.app.ui.profile.FollowersActivity;
import com.obnetix.app.ui.profile.FollowingActivity;
import com.obnetix.app.ui.profile.contributor.LiveShowContributorsDialog;
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog;
import com.obnetix.app.ui.profile.dialog.ProfileBaseDialog;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.qa.QAActivity;
import com.obnetix.app.ui.search.BaseUserSearchActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivity;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoCutterActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.splash.ResumedAdSplashActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;
import com.obnetix.app.ui.videofeed.view.VideoFeedActivity;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment;
import com.obnetix.app.ui.videofeed.view.page.PageMediaPlayer;
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.vip.VipJoinDialog;
import com.obnetix.app.ui.webview.SquareWebViewFragment;
import com.obnetix.app.utils.live.VodPlayExec;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Precomputed EventBus subscriber methods for each subscriber class. */
public class AppEventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber Class, so a subclass never matches its parent's key; EventBus
     * walks up the superclass chain itself and asks again for each class, merging whatever entries
     * it finds along the way.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Has to run before the first putIndex call below, since putIndex writes into this field;
        // reaching it while still null would throw a NullPointerException and fail class
        // initialization.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The three-argument SubscriberMethodInfo constructor sets priority 0 and non-sticky, so
        // every LiveEndEvent subscriber in this table sits at the same priority on the main
        // thread, and EventBus calls them in the order they registered.
        putIndex(new SimpleSubscriberInfo(LiveShowProfileDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveNotifyPopupPushEvent", LiveNotifyPopupPushEvent.class, ThreadMode.MAIN),
        }));

        // VipPaySuccessEvent reaches this dialog and VipJoinDialog, both at main-thread priority
        // 0, so when both are registered the one that registered first is called first.
        putIndex(new SimpleSubscriberInfo(LiveShowGiftDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFansClubsJoinSuccessEvent", FansClubsJoinSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVipPaySuccessEvent", VipPaySuccessEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument constructor leaves the mode at POSTING, so the handler runs
        // synchronously on whatever thread posted ShortVideoUploadFinishEvent and finishes before
        // post returns; ProducedShortVideoPage takes the same event on the main thread instead.
        putIndex(new SimpleSubscriberInfo(ShortVideoCutterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleShortVideoUploadFinishEvent", ShortVideoUploadFinishEvent.class),
        }));

        // AuthResult2 goes to four classes with mixed modes: this activity and
        // AccountSafetyActivity on the main thread, SquareWebViewFragment and LoginHomeActivity on
        // the posting thread.
        putIndex(new SimpleSubscriberInfo(WxBindActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleWeixinAuthEvent", AuthResult2.class, ThreadMode.MAIN),
        }));

        // InviteAudienceJointApplyEvent runs here at priority 100 in POSTING mode, while
        // LiveGroupActivity and LivePullActivity take it at 200; with all three registered,
        // priorities 200, 200, 100 give that call order, the two 200s in registration order.
        // SingleLiveGroupInvitationEvent uses the default priority 0 here, so LiveGroupActivity's
        // priority-1 handler comes first.
        putIndex(new SimpleSubscriberInfo(LaoYouAppActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupActivityExitEvent", LiveGroupActivityExitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSingleLiveGroupShowInvitationPushReceiveEvent", SingleLiveGroupInvitationEvent.class),
            new SubscriberMethodInfo("handleInviteAudienceJointApplyEvent", InviteAudienceJointApplyEvent.class, ThreadMode.POSTING, 100, false),
            new SubscriberMethodInfo("handleNewMomentMessagesEvent", NewMomentMessagesEvent.class, ThreadMode.MAIN),
        }));

        // The event type is the nested class ChangePhonePreviewActivity.PhoneChangedEvent, so
        // handle must take exactly that type as its only parameter for the lookup to succeed.
        putIndex(new SimpleSubscriberInfo(ChangePhonePreviewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", ChangePhonePreviewActivity.PhoneChangedEvent.class, ThreadMode.MAIN),
        }));

        // Once a class has an entry, EventBus takes its methods only from that entry and skips the
        // reflective scan for it; a new @Subscribe method in this dialog is never subscribed
        // unless it is also added here.
        putIndex(new SimpleSubscriberInfo(ByteDanceBeautyDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // The two holder types go to separate handlers. PurchaseSuccessResultActivity takes
        // PurchaseRewardHolder2 at priority 1, so it is called before handlePurchaseReward here,
        // which sits at the default 0.
        putIndex(new SimpleSubscriberInfo(PurchaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePurchaseReward", PurchaseRewardHolder2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePurchaseRewardOpenEvent", PurchaseRewardHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleClosePurchaseActivityEvent", ClosePurchaseActivityEvent.class, ThreadMode.MAIN),
        }));

        // Delivery follows only the parameter type, so this method receives every LiveEndEvent
        // despite its name; renaming the method in the dialog means changing this string as well,
        // or registration throws.
        putIndex(new SimpleSubscriberInfo(NewbieSendGiftGuideDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // In MAIN mode a post from a background thread is queued onto the main looper, and post
        // returns before this handler has run; a post from the main thread calls it directly.
        putIndex(new SimpleSubscriberInfo(LiveGroupOnlineUserFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupUpdateAudiencesCountEvent", LiveGroupUpdateAudiencesCountEvent.class, ThreadMode.MAIN),
        }));

        // handleMediaDetailDeleteEvent is subscribed to ActivityMediaTransInfo, so any post of
        // that type reaches it, and, under EventBus's default event inheritance, so does any post
        // of a subtype.
        putIndex(new SimpleSubscriberInfo(MyProfileEditActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleMediaDetailDeleteEvent", ActivityMediaTransInfo.class, ThreadMode.MAIN),
        }));

        // Shares the POSTING handler with the cutter and effect activities, so a post of
        // ShortVideoUploadFinishEvent on a background thread runs all three on that thread, one
        // after another.
        putIndex(new SimpleSubscriberInfo(ShortVideoSelectorActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleShortVideoUploadFinishEvent", ShortVideoUploadFinishEvent.class),
        }));

        // sendBanUserChatEvent and sendUnBanUserChatEvent run in POSTING mode, as do the
        // invitation handler at priority 1 and the joint-apply handler at 200. EventBus allows
        // cancelEventDelivery only from a POSTING handler; if one of these two cancels,
        // lower-priority subscribers of that event, such as LaoYouAppActivity's, are not called
        // for that post.
        putIndex(new SimpleSubscriberInfo(LiveGroupActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("sendBanUserChatEvent", BanUserChatEvent.class),
            new SubscriberMethodInfo("sendUnBanUserChatEvent", UnBanUserCharEvent.class),
            new SubscriberMethodInfo("handleLiveSendRemindTextEvent", LiveSendRemindTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSpineAnimEndEvent", SpineAnimEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveRoomNotifyPopupPushEvent", LiveRoomNotifyPopupPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowLiveGroupLevelEvent", RouteShowLiveGroupLevelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowLiveGroupShowListEvent", RouteShowLiveGroupShowListEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowShareDialogEvent", RouteShareDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowGiftDialogEvent", RouteGiftDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveKeyboardToggleEvent", KeyboardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveGroupFollowStateChangeEvent", FollowStatus.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveGroupInfoUpdateEvent", LiveGroupInfoUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSingleLiveGroupShowInvitationPushReceiveEvent", SingleLiveGroupInvitationEvent.class, ThreadMode.POSTING, 1, false),
            new SubscriberMethodInfo("handleLuckyMoneyTimerCountDownEvent", TimerLuckyMoneyTimingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePopupWebViewEvent", PopupWebViewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleReceiveNewSavedChatMessageObjectEvent", ChatMessageHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleTimerLuckyMoneyResult", TimerLuckyMoneyResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePublishRecordSuccessEvent", PublishRecordSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleInviteAudienceJointApplyEvent", InviteAudienceJointApplyEvent.class, ThreadMode.POSTING, 200, false),
        }));

        // CloseAdSplashEvent is nested in ResumedAdSplashActivity itself; the activity's other
        // nested event, ActivityDestroyedEvent, is handled by BaseMainActivity.
        putIndex(new SimpleSubscriberInfo(ResumedAdSplashActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleCloseAdSplashEvent", ResumedAdSplashActivity.CloseAdSplashEvent.class, ThreadMode.MAIN),
        }));

        // LiveGroupInfoUpdateEvent also reaches LiveGroupActivity, LiveGroupInfoDialog,
        // LiveGroupCreateStandByActivity and LiveGroupManagementActivity, all at main-thread
        // priority 0, so registration order decides which reacts first.
        putIndex(new SimpleSubscriberInfo(LiveGroupEditActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupInfoUpdateEvent", LiveGroupInfoUpdateEvent.class, ThreadMode.MAIN),
        }));

        // Several parameters here are holder or id types, such as FeedItemSnapshot for likes,
        // FeedInsideId for comments and AdSlotInfo for share success; posting any object of those
        // types anywhere reaches this fragment's matching handler.
        putIndex(new SimpleSubscriberInfo(BaseFeedsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAppConfigUpdateEvent", AppConfigUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedLikeEvent", FeedItemSnapshot.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedInsertQuCoinEvent", FeedInsertQuCoinEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedForwardEvent", FeedForwardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedCommentEvent", FeedInsideId.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedCommentDeleteEvent", FeedCommentDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedDeleteEvent", FeedWrapperHolder2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoFeedDeleteEvent", VideoFeedHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedDeleteCoterieEvent", FeedWrapperHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedShareSuccessEvent", AdSlotInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedSendGiftEvent", FeedSendGiftEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleUserProfileUpdateEvent", ProfileHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers run on the main thread; when the poster is on a background thread the
        // calls are queued, so the poster cannot count on the activity having reacted once post
        // returns.
        putIndex(new SimpleSubscriberInfo(TaskCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleNotificationPermissionPushEvent", NotificationPermissionPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleStartRewardVideoTaskEvent", StartRewardVideoTaskEvent.class, ThreadMode.MAIN),
        }));

        // A plain LiveEndEvent entry like the profile dialog's; with no LiveEndEvent subscriber
        // above priority 0, no dialog is guaranteed to close before another.
        putIndex(new SimpleSubscriberInfo(LiveShowContributorsDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // The subscriber class is written by its full name rather than imported; the key and the
        // method lookup use the same Class object either way.
        putIndex(new SimpleSubscriberInfo(com.obnetix.app.ui.custom.live.view.LivePullHintPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveHintHideEvent", LiveHintHideEvent.class, ThreadMode.MAIN),
        }));

        // VideoFeedProgressTouchEvent also reaches PageMediaPlayer, VideoFeedFragment and
        // LaoYouAppUI, all at main-thread priority 0; handleVideoPagerScrollStateChangedEvent is
        // subscribed to IndexHolder.
        putIndex(new SimpleSubscriberInfo(VideoFeedPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFeedForwardEvent", FeedForwardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoPagerScrollStateChangedEvent", IndexHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoFeedProgressTouchEvent", VideoFeedProgressTouchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoFeedFullScreenEvent", VideoFeedFullScreenEvent.class, ThreadMode.MAIN),
        }));

        // When GiftDialogItemNotifyEvent is posted with no gift page fragment registered, EventBus
        // finds no subscription and by default posts a NoSubscriberEvent in its place.
        putIndex(new SimpleSubscriberInfo(BaseGiftPageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleGiftDialogItemNotifyEvent", GiftDialogItemNotifyEvent.class, ThreadMode.MAIN),
        }));

        // KeyboardEvent also goes to LiveGroupActivity, both live group mode fragments and
        // LivePullActivity, each at main-thread priority 0.
        putIndex(new SimpleSubscriberInfo(LivePublishLauncherDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveKeyboardToggleEvent", KeyboardEvent.class, ThreadMode.MAIN),
        }));

        // Each array element becomes its own subscription, so this dialog holds three: one per
        // joint-anchor event and one for LiveEndEvent.
        putIndex(new SimpleSubscriberInfo(JointAudienceApplyDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveJointAnchorRegretEvent", LiveJointAnchorRegretEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveJointAnchorAcceptEvent", LiveJointAnchorAcceptEvent.class, ThreadMode.MAIN),
        }));

        // LiveRoomNotifyPopupPushEvent also reaches LiveGroupActivity, LiveBaseActivity,
        // SingleLiveGroupInvitationDialog and ProfileBaseDialog on the main thread.
        putIndex(new SimpleSubscriberInfo(LiveGroupInfoDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupInfoUpdateEvent", LiveGroupInfoUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveRoomNotifyPopupPushEvent", LiveRoomNotifyPopupPushEvent.class, ThreadMode.MAIN),
        }));

        // A single main-thread subscription; the dialog receives nothing else through EventBus
        // while this entry stands.
        putIndex(new SimpleSubscriberInfo(SingleLiveGroupInvitationDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveRoomNotifyPopupPushEvent", LiveRoomNotifyPopupPushEvent.class, ThreadMode.MAIN),
        }));

        // handlePlayAccompanyEvent runs on the posting thread at priority 0. EventBus keeps each
        // event type's subscriptions sorted by descending priority, so this entry is called before
        // MultiBookedAccompanyListDialog's ApplyEvent handler at -1.
        putIndex(new SimpleSubscriberInfo(MultiModeLiveGroupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveKeyboardToggleEvent", KeyboardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveGroupRoleUpdateEvent", RoleHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePlayAccompanyEvent", ApplyEvent.class),
        }));

        // The same method name on the same event appears in several dialogs below; each entry is
        // resolved separately against its own class's declared methods.
        putIndex(new SimpleSubscriberInfo(BaseJointDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // handleWeixinAuthEvent runs on the posting thread here but on the main thread in
        // WxBindActivity and AccountSafetyActivity; the thread mode belongs to each entry, not to
        // the event type.
        putIndex(new SimpleSubscriberInfo(SquareWebViewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleWeixinAuthEvent", AuthResult2.class),
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // ChatMessageHolder goes to six classes in this table, all at main-thread priority 0.
        putIndex(new SimpleSubscriberInfo(QAActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleReceiveNewSavedChatMessageObjectEvent", ChatMessageHolder.class, ThreadMode.MAIN),
        }));

        // MomentFeedHolder reaches this fragment, UserFeedsFragment and TopicNewFeedsFragment, so
        // one publish post can update all three lists.
        putIndex(new SimpleSubscriberInfo(CommunityFollowFeedsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePublishMomentFeedSuccessEvent", MomentFeedHolder.class, ThreadMode.MAIN),
        }));

        // Same LiveEndEvent wiring as the other live-end dialogs: main thread, priority 0, not
        // sticky.
        putIndex(new SimpleSubscriberInfo(BaseFansClubsDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // Nothing else reaches this dialog through EventBus; it sees only LiveEndEvent.
        putIndex(new SimpleSubscriberInfo(LuckyMoneyDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // handleMyProfileUpdateEvent takes ProfileHolder, the same type BaseFeedsFragment and
        // ChatActivity subscribe to; BalanceSyncEvent also goes to LiveLuckyMoneySendDialog and
        // GiftBaseDialog.
        putIndex(new SimpleSubscriberInfo(LaoYouMainMeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleMyProfileUpdateEvent", ProfileHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleBalanceSyncEvent", BalanceSyncEvent.class, ThreadMode.MAIN),
        }));

        // EventBus posts SubscriberExceptionEvent itself when a subscriber method throws, under
        // its default settings; in POSTING mode this handler runs on the thread where the failing
        // handler ran, and a throw from it is logged rather than posted again. The two
        // handleApi401Event entries name overloads told apart by parameter type, Failure and
        // ActivityDestroyedEvent.
        putIndex(new SimpleSubscriberInfo(BaseMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSubscriberExceptionEvent", SubscriberExceptionEvent.class),
            new SubscriberMethodInfo("handleLivePullActivityExitEvent", LivePullActivityExitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePopupWebViewEvent", PopupWebViewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleMainSwitchTabEvent", MainSwitchTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleApi401Event", Failure.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleApi401Event", ResumedAdSplashActivity.ActivityDestroyedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleAppForegroundEvent", AppForegroundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleAppBackgroundEvent", AppBackgroundEvent.class, ThreadMode.MAIN),
        }));

        // Only this fragment handles LiveGroupMasterSelectRecommendPageEvent in this table, so a
        // post with it unregistered finds no subscriber.
        putIndex(new SimpleSubscriberInfo(LiveGroupMasterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupMasterSelectRecommendPageEvent", LiveGroupMasterSelectRecommendPageEvent.class, ThreadMode.MAIN),
        }));

        // One more main-thread LiveEndEvent subscriber at priority 0.
        putIndex(new SimpleSubscriberInfo(LiveNotifyDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // The second handler's parameter is the nested type SoloRecordManager.RecordInfoHolder, given
        // by its full name. getDeclaredMethod needs exactly that class.
        putIndex(new SimpleSubscriberInfo(AccompanyPublishConfirmDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePublishRecordSuccessEvent", PublishRecordSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSoloUploadSuccessEvent", com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager.RecordInfoHolder.class, ThreadMode.MAIN),
        }));

        // ReplayEvent is handled only here in this table; RouteShareDialogEvent also reaches
        // LiveGroupActivity, LiveBaseActivity and MusicVideoActivity.
        putIndex(new SimpleSubscriberInfo(LivePlayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleReplayEvent", ReplayEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowShareDialogEvent", RouteShareDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePopupWebViewEvent", PopupWebViewEvent.class, ThreadMode.MAIN),
        }));

        // Only AuthResult2 is listed for this class; LoginBaseActivity has its own key, and
        // EventBus adds entries from every class on a subscriber's superclass chain that has one.
        putIndex(new SimpleSubscriberInfo(LoginHomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleWeixinAuthEvent", AuthResult2.class),
        }));

        // Same three entries as MultiModeLiveGroupFragment: RoleHolder and KeyboardEvent on the
        // main thread, ApplyEvent on the posting thread.
        putIndex(new SimpleSubscriberInfo(SingleModeLiveGroupFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveKeyboardToggleEvent", KeyboardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveGroupRoleUpdateEvent", RoleHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePlayAccompanyEvent", ApplyEvent.class),
        }));

        // LiveChatFailEvent and LiveChatFinishEvent also go to LiveChatFloatViewControl,
        // LiveChatActivity and LiveChatInviteTopViewManager, so one such post calls every
        // registered one of the four.
        putIndex(new SimpleSubscriberInfo(LiveChatService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveChatSyncBalance", LiveChatSyncBalanceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFail", LiveChatFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFinish", LiveChatFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatSyncCallIncome", LiveChatSyncCallIncomeEvent.class, ThreadMode.MAIN),
        }));

        // Fifteen subscriptions; the four send-prefixed methods use POSTING and the rest the main
        // thread. StarSendEvent is handled only here in this table.
        putIndex(new SimpleSubscriberInfo(LiveBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleOpenLiveShowFansClubDialogEvent", OpenLiveShowFansClubDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePopupWebViewEvent", PopupWebViewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sendStartEvent", StarSendEvent.class),
            new SubscriberMethodInfo("sendBanUserChatEvent", BanUserChatEvent.class),
            new SubscriberMethodInfo("sendUnBanUserChatEvent", UnBanUserCharEvent.class),
            new SubscriberMethodInfo("sendBookAccompanyEvent", BookAccompanyEvent.class),
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveNotifyPopupPushEvent", LiveNotifyPopupPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveRoomNotifyPopupPushEvent", LiveRoomNotifyPopupPushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveSendRemindTextEvent", LiveSendRemindTextEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSpineAnimEndEvent", SpineAnimEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowShareDialogEvent", RouteShareDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLuckyMoneyTimerCountDownEvent", TimerLuckyMoneyTimingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleReceiveNewSavedChatMessageObjectEvent", ChatMessageHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleTimerLuckyMoneyResult", TimerLuckyMoneyResultEvent.class, ThreadMode.MAIN),
        }));

        // handleFeedLikedEvent here and handleFeedLikeEvent in BaseFeedsFragment both take
        // FeedItemSnapshot; each string is checked only against its own class.
        // BaseFeedInfoActivity has a separate entry for feed deletion.
        putIndex(new SimpleSubscriberInfo(FeedInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFeedForwardEvent", FeedForwardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedCommentEvent", FeedInsideId.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedCommentDeleteEvent", FeedCommentDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedLikedEvent", FeedItemSnapshot.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedInsertQuCoinEvent", FeedInsertQuCoinEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedSendGiftEvent", FeedSendGiftEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
        }));

        // The service takes app foreground and background events on the posting thread, while
        // BaseMainActivity takes the same events on the main thread; a post from the main thread
        // calls both in registration order.
        putIndex(new SimpleSubscriberInfo(SquarePushService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAppForegroundEvent", AppForegroundEvent.class),
            new SubscriberMethodInfo("handleAppBackgroundEvent", AppBackgroundEvent.class),
        }));

        // handleTimerLuckyMoneyResultEvent differs from the handleTimerLuckyMoneyResult name used
        // by LiveGroupActivity and LiveBaseActivity; each string has to match its own class's
        // method.
        putIndex(new SimpleSubscriberInfo(TaskCenterLuckyMoneyLiveShowFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleTimerLuckyMoneyResultEvent", TimerLuckyMoneyResultEvent.class, ThreadMode.MAIN),
        }));

        // LiveChatEstablishedEvent goes to this controller and LiveChatActivity, both on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(LiveChatFloatViewControl.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveChatFail", LiveChatFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFinish", LiveChatFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatEstablished", LiveChatEstablishedEvent.class, ThreadMode.MAIN),
        }));

        // Written by full class name; the two newbie watch-time events are handled only by this
        // presenter in this table.
        putIndex(new SimpleSubscriberInfo(com.obnetix.app.ui.luckymoney.LuckyMoneyPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFirstWatchLiveShowTimeCountEvent", NewbieGuidesWatchTimeCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleCanGetFirstWatchLiveShowTimeOutEvent", NewbieGuidesWatchTimeOutEvent.class, ThreadMode.MAIN),
        }));

        // FollowEvent reaches about a dozen classes here, all at main-thread priority 0, so none
        // of them is guaranteed to see a follow change before the others.
        putIndex(new SimpleSubscriberInfo(BaseUserProfileActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
        }));

        // LiveEndEvent and BalanceSyncEvent, both on the main thread at priority 0.
        putIndex(new SimpleSubscriberInfo(LiveLuckyMoneySendDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleBalanceSyncEvent", BalanceSyncEvent.class, ThreadMode.MAIN),
        }));

        // Another LiveEndEvent subscriber under the summary-shown handler name.
        putIndex(new SimpleSubscriberInfo(BaseIncomeRankDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // Only FollowEvent is listed for this class.
        putIndex(new SimpleSubscriberInfo(BaseUserSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
        }));

        // Same MomentFeedHolder wiring as CommunityFollowFeedsFragment.
        putIndex(new SimpleSubscriberInfo(UserFeedsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePublishMomentFeedSuccessEvent", MomentFeedHolder.class, ThreadMode.MAIN),
        }));

        // The third POSTING subscriber of ShortVideoUploadFinishEvent among the upload activities.
        putIndex(new SimpleSubscriberInfo(ShortVideoEffectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleShortVideoUploadFinishEvent", ShortVideoUploadFinishEvent.class),
        }));

        // PopupWebViewEvent reaches this activity, LiveGroupActivity, BaseMainActivity,
        // LivePlayActivity and LiveBaseActivity on the main thread.
        putIndex(new SimpleSubscriberInfo(VideoFeedActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePopupWebViewEvent", PopupWebViewEvent.class, ThreadMode.MAIN),
        }));

        // ChatMessageHolder and ChatMessageHolder2 are separate classes, so each post goes to its
        // own handler: new saved messages to one and post status to the other.
        putIndex(new SimpleSubscriberInfo(ChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleReceiveNewSavedChatMessageObjectEvent", ChatMessageHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleChatPostStatusEvent", ChatMessageHolder2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleChatPostProgressEvent", ChatPostProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowChatGiftDialogEvent", RouteChatGiftDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatServiceCreatedEvent", LiveChatServiceCreatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSpineAnimEndEvent", SpineAnimEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSystemAnnouncementCmdEvent", SysAnnouncementHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleUserProfileUpdateEvent", ProfileHolder.class, ThreadMode.MAIN),
        }));

        // Here ShortVideoUploadFinishEvent runs on the main thread; when posted from a background
        // thread, the three upload activities run at once while this page's call waits in the
        // main-thread queue.
        putIndex(new SimpleSubscriberInfo(ProducedShortVideoPage.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleVideoFeedDeleteEvent", VideoFeedHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoFeedPageLikeEvent", VideoFeedPageLikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleShortVideoUploadFinishEvent", ShortVideoUploadFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedDeleteEvent", FeedWrapperHolder2.class, ThreadMode.MAIN),
        }));

        // Priority -1 puts this handler after every priority-0 ApplyEvent subscriber. For example,
        // with SingleLiveGroupReadyConfirmDialog (0) and this dialog (-1) registered, the list
        // order is 0 then -1 whichever registered first.
        putIndex(new SimpleSubscriberInfo(MultiBookedAccompanyListDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupRoleUpdateEvent", RoleHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleAccompanySelectedEvent", ApplyEvent.class, ThreadMode.MAIN, -1, false),
        }));

        // The PK timer tick is handled only here; in MAIN mode each tick posted from a background
        // thread is queued to the main thread.
        putIndex(new SimpleSubscriberInfo(LiveShowPKDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveShowPKMatchTimerTickEvent", LiveShowPKMatchTimerTickEvent.class, ThreadMode.MAIN),
        }));

        // ApplyEvent and BookAccompanyEvent run on the posting thread and LiveEndEvent on the main
        // thread; BookAccompanyEvent also goes to LiveBaseActivity and LiveShowKtvBookDialog.
        putIndex(new SimpleSubscriberInfo(BaseKtvSearchDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePlayAccompanyEvent", ApplyEvent.class),
            new SubscriberMethodInfo("handleBookAccompanyEvent", BookAccompanyEvent.class),
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // ApplyEvent on the main thread at priority 0, ahead of the -1 list dialog in delivery
        // order.
        putIndex(new SimpleSubscriberInfo(SingleLiveGroupReadyConfirmDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePlayAccompanyEvent", ApplyEvent.class, ThreadMode.MAIN),
        }));

        // Another main-thread LiveGroupInfoUpdateEvent subscriber.
        putIndex(new SimpleSubscriberInfo(LiveGroupCreateStandByActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupInfoUpdateEvent", LiveGroupInfoUpdateEvent.class, ThreadMode.MAIN),
        }));

        // LiveChatServiceCreatedEvent is shared with ChatActivity; the destroy event is handled
        // only here in this table.
        putIndex(new SimpleSubscriberInfo(VodPlayExec.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveChatServiceCreatedEvent", LiveChatServiceCreatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatServiceDestroyEvent", LiveChatServiceDestroyEvent.class, ThreadMode.MAIN),
        }));

        // handleAudienceFollowEvent takes FollowEvent. InviteAudienceJointApplyEvent at 200 ties
        // with LiveGroupActivity, so registration order decides between them, and both come before
        // LaoYouAppActivity's 100.
        putIndex(new SimpleSubscriberInfo(LivePullActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAudienceFollowEvent", FollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveKeyboardToggleEvent", KeyboardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowGiftDialogEvent", RouteGiftDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleAccompanySelectedEvent", ApplyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFansClubsItemClickEvent", FansClubsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleInviteAudienceJointApplyEvent", InviteAudienceJointApplyEvent.class, ThreadMode.POSTING, 200, false),
        }));

        // One VideoFeedProgressTouchEvent subscription, one of the four in this table.
        putIndex(new SimpleSubscriberInfo(PageMediaPlayer.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleVideoFeedProgressTouchEvent", VideoFeedProgressTouchEvent.class, ThreadMode.MAIN),
        }));

        // LiveChatForceCloseEvent is handled only by this activity in this table.
        putIndex(new SimpleSubscriberInfo(LiveChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveChatEstablished", LiveChatEstablishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFail", LiveChatFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFinish", LiveChatFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleReceiveNewSavedChatMessageObjectEvent", ChatMessageHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleSpineAnimEndEvent", SpineAnimEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatForceCloseEvent", LiveChatForceCloseEvent.class, ThreadMode.MAIN),
        }));

        // LiveEndEvent on the main thread under the summary-shown name.
        putIndex(new SimpleSubscriberInfo(MedalRulesDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // handleAccompanySelectedEvent runs on the posting thread here, while the same name in
        // MultiBookedAccompanyListDialog and LivePullActivity runs on the main thread.
        putIndex(new SimpleSubscriberInfo(BaseLiveKtvBookDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAccompanySelectedEvent", ApplyEvent.class),
        }));

        // Same wiring as MedalRulesDialog.
        putIndex(new SimpleSubscriberInfo(MedalListDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // The third MomentFeedHolder subscriber.
        putIndex(new SimpleSubscriberInfo(TopicNewFeedsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePublishMomentFeedSuccessEvent", MomentFeedHolder.class, ThreadMode.MAIN),
        }));

        // AuthResult2 on the main thread, as in WxBindActivity.
        putIndex(new SimpleSubscriberInfo(AccountSafetyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleWeixinAuthEvent", AuthResult2.class, ThreadMode.MAIN),
        }));

        // Only LiveRoomNotifyPopupPushEvent is listed for this class; LiveShowProfileDialog has
        // its own key and entries.
        putIndex(new SimpleSubscriberInfo(ProfileBaseDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveRoomNotifyPopupPushEvent", LiveRoomNotifyPopupPushEvent.class, ThreadMode.MAIN),
        }));

        // handleGiftLuckyMoneyTimerCountDownEvent takes TimerLuckyMoneyTimingEvent;
        // TimerLuckyMoneyGrabbingEvent reaches only this presenter and
        // TimingLuckyMoneyResultPresenter.
        putIndex(new SimpleSubscriberInfo(com.obnetix.app.ui.luckymoney.TimingGiftLuckyMoneyResultPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleGiftLuckyMoneyTimerCountDownEvent", TimerLuckyMoneyTimingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLuckyMoneyGrabbingEvent", TimerLuckyMoneyGrabbingEvent.class, ThreadMode.MAIN),
        }));

        // Same two event types as the gift presenter above, under a different countdown method
        // name.
        putIndex(new SimpleSubscriberInfo(com.obnetix.app.ui.luckymoney.TimingLuckyMoneyResultPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLuckyMoneyTimerCountDownEvent", TimerLuckyMoneyTimingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLuckyMoneyGrabbingEvent", TimerLuckyMoneyGrabbingEvent.class, ThreadMode.MAIN),
        }));

        // Both short-play events go only to this controller, each on the main thread at priority
        // 0.
        putIndex(new SimpleSubscriberInfo(ShortPlayRewardController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleMgShortPlayVideoStartEvent", MgShortPlayVideoStartEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleMgShortPlayVideoPauseEvent", MgShortPlayVideoPauseEvent.class, ThreadMode.MAIN),
        }));

        // FeedWrapperHolder2 also reaches BaseFeedsFragment, ProducedShortVideoPage and
        // CommunityMyFeedsActivity under the same handler name.
        putIndex(new SimpleSubscriberInfo(BaseFeedInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFeedDeleteEvent", FeedWrapperHolder2.class, ThreadMode.MAIN),
        }));

        // FollowEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(FollowersActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
        }));

        // LiveGroupInfoUpdateEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(LiveGroupManagementActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupInfoUpdateEvent", LiveGroupInfoUpdateEvent.class, ThreadMode.MAIN),
        }));

        // AppConfigUpdateEvent is shared with BaseFeedsFragment and VideoFeedHolder with two other
        // classes, all on the main thread.
        putIndex(new SimpleSubscriberInfo(VideoFeedFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleVideoFeedDeleteEvent", VideoFeedHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoFeedProgressTouchEvent", VideoFeedProgressTouchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleAppConfigUpdateEvent", AppConfigUpdateEvent.class, ThreadMode.MAIN),
        }));

        // LiveGroupInfo runs on the posting thread here and in FTLMatchDialog, so both handlers
        // run on the poster's thread, one after the other.
        putIndex(new SimpleSubscriberInfo(FTLSummaryDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupSwitchEvent", LiveGroupInfo.class),
        }));

        // One more LiveEndEvent subscriber, unusual only in being a fragment.
        putIndex(new SimpleSubscriberInfo(ChatSessionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // The two tab-switch events are handled only here in this table; the other two are shared
        // with feed and chat classes.
        putIndex(new SimpleSubscriberInfo(LaoYouAppUI.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleMainSwitchToLiveGroupTabEvent", MainSwitchToLiveGroupTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleMainSwitchToShortVideoTabEvent", MainSwitchToShortVideoTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleVideoFeedProgressTouchEvent", VideoFeedProgressTouchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleReceiveNewSavedChatMessageObjectEvent", ChatMessageHolder.class, ThreadMode.MAIN),
        }));

        // FollowStatus reaches this fragment as a member change and LiveGroupActivity as a
        // follow-state change, both on the main thread.
        putIndex(new SimpleSubscriberInfo(LiveGroupFollowersFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupMembersChangeEvent", FollowStatus.class, ThreadMode.MAIN),
        }));

        // Priority 1 on PurchaseRewardHolder2: with PurchaseActivity (0) also registered, the list
        // runs this activity first, then PurchaseActivity, both on the main thread.
        putIndex(new SimpleSubscriberInfo(PurchaseSuccessResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handlePurchaseSuccessH5Push", PurchaseSuccessH5Push.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePurchaseReward", PurchaseRewardHolder2.class, ThreadMode.MAIN, 1, false),
        }));

        // LiveShowStartPushDelayEvent is handled only by this fragment in this table.
        putIndex(new SimpleSubscriberInfo(MainLaoyouHomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveShowStartPushDelayEvent", LiveShowStartPushDelayEvent.class, ThreadMode.MAIN),
        }));

        // LiveEndEvent on the main thread at priority 0.
        putIndex(new SimpleSubscriberInfo(BaseShareDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // handleForwardSuccessEvent takes FeedForwardEvent, which BaseFeedsFragment, VideoFeedPage
        // and FeedInfoActivity handle as handleFeedForwardEvent.
        putIndex(new SimpleSubscriberInfo(MusicVideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSpineAnimEndEvent", SpineAnimEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleForwardSuccessEvent", FeedForwardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowShareDialogEvent", RouteShareDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleRouteShowGiftDialogEvent", RouteGiftDialogEvent.class, ThreadMode.MAIN),
        }));

        // LoginFinishEvent is handled only by this class in this table.
        putIndex(new SimpleSubscriberInfo(LoginBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLoginFinishEvent", LoginFinishEvent.class, ThreadMode.MAIN),
        }));

        // handleLiveChatFinishEvent carries the Event suffix here while the other
        // LiveChatFinishEvent subscribers use handleLiveChatFinish; each string follows its own
        // class.
        putIndex(new SimpleSubscriberInfo(LiveChatInviteTopViewManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLivePullLiveChatNewEvent", LivePullLiveChatNewEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFail", LiveChatFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveChatFinishEvent", LiveChatFinishEvent.class, ThreadMode.MAIN),
        }));

        // FollowEvent on the main thread, as in FollowersActivity.
        putIndex(new SimpleSubscriberInfo(FollowingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFollowEvent", FollowEvent.class, ThreadMode.MAIN),
        }));

        // BookAccompanyEvent runs on the posting thread, LiveEndEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(LiveShowKtvBookDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleBookAccompanyEvent", BookAccompanyEvent.class),
            new SubscriberMethodInfo("handleLiveSummaryShownEvent", LiveEndEvent.class, ThreadMode.MAIN),
        }));

        // Three main-thread subscriptions; NewMomentMessagesEvent also goes to LaoYouAppActivity.
        putIndex(new SimpleSubscriberInfo(CommunityMyFeedsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleFeedDeleteEvent", FeedWrapperHolder2.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleFeedLikeEvent", FeedItemSnapshot.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleNewMomentMessagesEvent", NewMomentMessagesEvent.class, ThreadMode.MAIN),
        }));

        // GiftCountingBannerUpdateEvent is handled only here in this table; the balance and
        // live-end events are shared.
        putIndex(new SimpleSubscriberInfo(GiftBaseDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleBalanceSyncEvent", BalanceSyncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveEndEvent", LiveEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleGiftCountingBannerUpdateEvent", GiftCountingBannerUpdateEvent.class, ThreadMode.MAIN),
        }));

        // VipPaySuccessEvent on the main thread at priority 0.
        putIndex(new SimpleSubscriberInfo(VipJoinDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleVipPaySuccessEvent", VipPaySuccessEvent.class, ThreadMode.MAIN),
        }));

        // requestMyAssistants and showBookAccompanyTutorial show that any method name works, as
        // long as a declared method of that name takes exactly that one parameter type; four
        // entries here use POSTING.
        putIndex(new SimpleSubscriberInfo(LivePublishActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("requestMyAssistants", RequestMyAssistantsEvent.class),
            new SubscriberMethodInfo("handlePlayAccompanyEvent", ApplyEvent.class),
            new SubscriberMethodInfo("handleAppForegroundEvent", AppForegroundEvent.class),
            new SubscriberMethodInfo("handleAppBackgroundEvent", AppBackgroundEvent.class),
            new SubscriberMethodInfo("handleLiveNewAudienceEvent", LiveNewAudienceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleLiveKtvClickedEvent", LiveKtvClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showBookAccompanyTutorial", BookAccompanyTutorialEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handlePublishRecordSuccessEvent", PublishRecordSuccessEvent.class, ThreadMode.MAIN),
        }));

        // Same LiveGroupInfo posting-thread entry as FTLSummaryDialog.
        putIndex(new SimpleSubscriberInfo(FTLMatchDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleLiveGroupSwitchEvent", LiveGroupInfo.class),
        }));

        // NewFollowersEvent is handled only by this fragment in this table.
        putIndex(new SimpleSubscriberInfo(BaseMainMeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleNewFollowersEvent", NewFollowersEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * HashMap.put replaces any earlier value for the same class, so a second call for one class
     * drops the first call's methods instead of merging them.
     */
    public static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this while finding a class's subscriber methods on register, once for each
     * class on the superclass chain, and caches the merged result per subscriber class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact Class match on the map; a subclass of a listed class gets null here and is looked
        // up again under its own superclass.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return what get produced, so a listed class yields its entry and any other
        // class yields null.
        if (info != null) {
            return info;
        } else {
            // Null makes EventBus scan this one class by reflection for @Subscribe methods, then
            // go on to its superclass; if the whole chain yields no methods, register throws.
            return null;
        }
    }
}
