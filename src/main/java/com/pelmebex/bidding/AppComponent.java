package com.pelmebex.bidding;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.forest.ForestUserEntryController;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.rn.modules.CommonModule;
import com.obnetix.app.service.SplashDownloadService;
import com.obnetix.app.ui.bindwx.WxBindActivity;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.followers.BaseUserRelationFragment;
import com.obnetix.app.ui.chat.followers.UserRelationActivity;
import com.obnetix.app.ui.chat.fragment.ChatSessionPage;
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder;
import com.obnetix.app.ui.custom.ForbiddenActivity;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.live.LiveMenuVoiceChatDialog;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.custom.share.CommunityShareDialog;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;
import com.obnetix.app.ui.edit.BaseEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity;
import com.obnetix.app.ui.edit.UserSignatureEditActivity;
import com.obnetix.app.ui.fansclubs.FansClubsJoiningDialog;
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog;
import com.obnetix.app.ui.feed.BaseFeedsFragment;
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity;
import com.obnetix.app.ui.feed.FeedLogRecyclerView;
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity;
import com.obnetix.app.ui.feed.feedpublish.BaseFeedPublishActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishGetLocationActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationAroundFragment;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationSearchFragment;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity;
import com.obnetix.app.ui.feed.feedpublish.coterie.BaseFeedPublishCoterieFragment;
import com.obnetix.app.ui.feed.info.BaseFeedInfoActivity;
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage;
import com.obnetix.app.ui.feed.messages.comment.AudioCommentMessageViewHolder;
import com.obnetix.app.ui.feed.messages.comment.TextCommentMessageViewHolder;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import com.obnetix.app.ui.feed.messages.receivedforward.ReceivedForwardMessageViewHolder;
import com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder;
import com.obnetix.app.ui.feed.qucoin.QuCoinAlertDialog;
import com.obnetix.app.ui.feed.view.ForwardInputDialog;
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder;
import com.obnetix.app.ui.finance.ExchangeActivity;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.finance.PurchaseOrderDetailsActivity;
import com.obnetix.app.ui.finance.PurchaseOrdersActivity;
import com.obnetix.app.ui.finance.PurchasePromotionDialog;
import com.obnetix.app.ui.finance.PurchaseRewardDialog;
import com.obnetix.app.ui.finance.PurchaseRulesDialog;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;
import com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage;
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage;
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog;
import com.obnetix.app.ui.ktv.KtvFeedbackActivity;
import com.obnetix.app.ui.ktv.KtvSettingDialog;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog;
import com.obnetix.app.ui.ktv.book.fragment.BaseLiveKtvPage;
import com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog;
import com.obnetix.app.ui.livechat.LiveChatRouteActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupBlackListActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupFollowedActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity;
import com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationUserProvider;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragment;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupFollowersFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivity;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragment;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialog;
import com.obnetix.app.ui.livegroup.multi.MultiBookedAccompanyListDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLTutorialDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlSelector;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlWaitGrabbing;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePublishLauncherDialog;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorContributorsFragment;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftStatsFragment;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.JointPublishItem;
import com.obnetix.app.ui.liveshow.joint.JointPullItem;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseInviteAudienceJointApplyHomepageDialog;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseJointDetailDialog;
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog;
import com.obnetix.app.ui.liveshow.joint.jointlist.audiencerequest.LivePublishJointAudienceRequestPage;
import com.obnetix.app.ui.liveshow.joint.jointlist.recommendanchor.LivePublishRecommendUserPage;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointFriendsView;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsConnectionView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import com.obnetix.app.ui.liveshow.pk.LivePKTopContributorsDialog;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectDialog;
import com.obnetix.app.ui.login.CompleteProfileActivity;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultView;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import com.obnetix.app.ui.main.LiveSelectorDialog;
import com.obnetix.app.ui.profile.ContributorRepository;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.main.activity.HotBaseActivity;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialog;
import com.obnetix.app.ui.main.manager.MainPopupManager;
import com.obnetix.app.ui.main.page.BaseMainMeFragment;
import com.obnetix.app.ui.main.page.BaseRecommendationFragment;
import com.obnetix.app.ui.main.page.HomeRecommendationFragment;
import com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment;
import com.obnetix.app.ui.main.page.MainLaoyouHomeFragment;
import com.obnetix.app.ui.main.page.MainMeLaoyouAppViews;
import com.obnetix.app.ui.main.page.channel.LiveShowChannelActivity;
import com.obnetix.app.ui.main.page.follow.HomeFollowsFragment;
import com.obnetix.app.ui.main.page.nearby.AbsNearbyLiveShowFragment;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyActivity;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyFragment;
import com.obnetix.app.ui.medal.activity.MedalsListActivity;
import com.obnetix.app.ui.medal.fragment.BaseMedalsListFragment;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;
import com.obnetix.app.ui.mv.MyMusicVideosActivity;
import com.obnetix.app.ui.profile.BaseUserProfileActivity;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.obnetix.app.ui.profile.ContributorsFragment;
import com.obnetix.app.ui.profile.FollowersActivity;
import com.obnetix.app.ui.profile.FollowingActivity;
import com.obnetix.app.ui.profile.MyRecordingShowsActivity;
import com.obnetix.app.ui.profile.UserProfileLivePage;
import com.obnetix.app.ui.profile.UserProfileMusicVideoPage;
import com.obnetix.app.ui.profile.adapter.FollowerViewProvider;
import com.obnetix.app.ui.profile.contributor.BaseContributorDialog;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialog;
import com.obnetix.app.ui.profile.dialog.ProfileBaseDialog;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider;
import com.obnetix.app.ui.qa.QAActivity;
import com.obnetix.app.ui.search.BaseUserSearchActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivity;
import com.obnetix.app.ui.setting.BlackListActivity;
import com.obnetix.app.ui.setting.FeedbackActivity;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivity;
import com.obnetix.app.ui.setting.LiveShowPushSettingActivity;
import com.obnetix.app.ui.setting.PrivacySettingActivity;
import com.obnetix.app.ui.setting.QuCoinsSettingActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.setting.adapter.LiveShowPushSettingViewBinder;
import com.obnetix.app.ui.setting.chat.BaseChatSettingActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayVipActivity;
import com.obnetix.app.ui.shortplay.fragment.ShortPlayMenuFragment;
import com.obnetix.app.ui.shortplay.list.ShortPlayPurchasedFragment;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSummaryActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment;
import com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer;
import com.obnetix.app.ui.videofeed.adapter.VideoFeedViewBinder;
import com.obnetix.app.ui.videofeed.view.VideoFeedViewModel;
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceRecordManager;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentShareDialog;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentsManager;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioItemView;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.obnetix.app.ui.webview.SquareWebViewFragment;

import dagger.Component;

import javax.inject.Singleton;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.obnetix.app.ui.custom.live.view.LivePullHintPresenter;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.feed.feedpublish.oss.FeedFileUploader;
import com.obnetix.app.ui.livechat.chatting.LiveChatPresenter;
import com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager;
import com.obnetix.app.ui.livegroup.view.LiveGroupManager;
import com.obnetix.app.ui.luckymoney.GiftLuckyMoneyResultPresenter;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDetailInjector;
import com.obnetix.app.ui.luckymoney.TimingGiftLuckyMoneyResultPresenter;
import com.obnetix.app.ui.luckymoney.TimingLuckyMoneyResultPresenter;
import com.obnetix.app.ui.profile.ContributorsProfileView;
import com.obnetix.app.ui.taskcenter.TaskCenterCheckInPresenter;
import com.obnetix.app.ui.taskcenter.reward.TaskCenterRewardAdPreloader;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentPresenter;
import com.obnetix.app.ui.webview.AudioRecordBridge;

@Singleton
@Component(modules = NetworkModule.class)
public interface AppComponent {

    void inject(LiveGroupActivity liveGroupActivity);

    void inject(ProfileManager profileManager);

    void inject(LiveChatEventAdapter liveChatEventAdapter);

    void inject(NewbieGuidesLuckyMoneyController newbieGuidesLuckyMoneyController);

    void inject(AliAuthPhoneBindListener aliAuthPhoneBindListener);

    /**
     * Fragments, activities, services and inflated views are instantiated by the Android
     * framework, not by Dagger, so they cannot take dependencies through a constructor. Their
     * injected fields hold nothing until this call has run on the instance, and any read before
     * that sees null.
     */
    void inject(LiveAnchorContributorsFragment liveAnchorContributorsFragment);

    void inject(JointPullItem jointPullItem);

    void inject(LiveShowPushSettingViewBinder.ViewHolder viewHolder);

    void inject(QuCoinAlertDialog quCoinAlertDialog);

    void inject(CommonModule commonModule);

    void inject(ReceivedInviteAudienceJointApplyFragment receivedInviteAudienceJointApplyFragment);

    void inject(FollowerViewProvider.ViewHolder viewHolder);

    void inject(LivePublishJointListDialog livePublishJointListDialog);

    void inject(UserProfileMusicVideoPage userProfileMusicVideoPage);

    void inject(BaseFansClubsDialog baseFansClubsDialog);

    void inject(ContributorsFragment contributorsFragment);

    void inject(CommunityShareDialog communityShareDialog);

    void inject(LivePublishLauncherDialog livePublishLauncherDialog);

    void inject(ShortPlayRewardController shortPlayRewardController);

    void inject(LiveGroupPushSettingActivity liveGroupPushSettingActivity);

    void inject(KtvTuneDialog ktvTuneDialog);

    void inject(LiveLuckyMoneySendDialog liveLuckyMoneySendDialog);

    /**
     * Injecting the binder does not reach the ViewHolder objects it creates.
     * ShortVideoFeedViewBinder.ViewHolder has its own overload, and each holder instance needs its
     * own call.
     */
    void inject(ShortVideoFeedViewBinder shortVideoFeedViewBinder);

    void inject(UserCommentActivity userCommentActivity);

    void inject(QuCoinsSettingActivity quCoinsSettingActivity);

    void inject(LiveGroupBlackUserViewProvider.ViewHolder viewHolder);

    void inject(NewbieSendGiftGuideDialog newbieSendGiftGuideDialog);


    void inject(BaseFeedPublishActivity baseFeedPublishActivity);

    void inject(UserRelationActivity userRelationActivity);

    void inject(PurchaseRewardDialog purchaseRewardDialog);

    void inject(LiveGroupRouteActivity liveGroupRouteActivity);

    void inject(ShortPlayVipActivity shortPlayVipActivity);

    /**
     * Android creates service instances itself, so this call is the only way LiveChatService
     * receives its dependencies. It must run before the service first reads an injected field.
     */
    void inject(LiveChatService liveChatService);

    void inject(AudioCommentMessageViewHolder audioCommentMessageViewHolder);

    void inject(LiveRoomVoiceRecordManager liveRoomVoiceRecordManager);

    void inject(SingleModeLiveGroupFragment singleModeLiveGroupFragment);

    void inject(SquarePushService squarePushService);

    void inject(ReactNativeActivity reactNativeActivity);

    void inject(AccountSafetyActivity accountSafetyActivity);

    void inject(FTLMatchDialog fTLMatchDialog);

    void inject(LiveGroupIncomeRankBasePage liveGroupIncomeRankBasePage);

    void inject(LiveAnchorGiftContributorDialog liveAnchorGiftContributorDialog);

    void inject(LiveGroupProfileDialog liveGroupProfileDialog);

    void inject(LiveChatRouteActivity liveChatRouteActivity);

    void inject(ReceivedInviteAudienceJointApplyActivity receivedInviteAudienceJointApplyActivity);

    void inject(ShortVideoFeedViewBinder.ViewHolder viewHolder);

    void inject(ShortVideoSummaryActivity shortVideoSummaryActivity);

    void inject(CompleteProfileActivity completeProfileActivity);

    void inject(ShortPlayMenuFragment shortPlayMenuFragment);

    void inject(AbsLiveGroupInfoFragment absLiveGroupInfoFragment);

    void inject(VideoFeedPageViewModel videoFeedPageViewModel);

    void inject(PurchaseOrdersActivity purchaseOrdersActivity);

    void inject(NormalPullPlace normalPullPlace);

    void inject(BaseMainActivity baseMainActivity);

    void inject(BaseKtvSearchDialog baseKtvSearchDialog);

    void inject(SplashDownloadService splashDownloadService);

    void inject(LiveGroupMultiModeProfileDialog liveGroupMultiModeProfileDialog);

    void inject(MyRecordingShowsActivity myRecordingShowsActivity);

    void inject(LiveGroupBlackListActivity liveGroupBlackListActivity);

    void inject(VideoFeedViewBinder.ViewHolder viewHolder);

    void inject(LiveShowPKFriendsConnectionView liveShowPKFriendsConnectionView);

    void inject(MultiLiveGroupInvitationDialog multiLiveGroupInvitationDialog);

    void inject(SquareWebViewActivity squareWebViewActivity);

    void inject(LivePublishJointAudienceRequestPage livePublishJointAudienceRequestPage);

    void inject(FeedPublishTopicSelectActivity feedPublishTopicSelectActivity);

    void inject(ProducedShortVideoPage producedShortVideoPage);

    void inject(FTLShowingPlacesController fTLShowingPlacesController);

    void inject(LiveGroupContributorsDialog liveGroupContributorsDialog);

    void inject(BaseAnchorJointFriendsView baseAnchorJointFriendsView);

    void inject(AccompanyPublishConfirmDialog accompanyPublishConfirmDialog);

    void inject(ShortPlayPurchasedFragment shortPlayPurchasedFragment);

    void inject(LiveGroupShowListDialog liveGroupShowListDialog);

    void inject(BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder baseLiveGroupUserInfoViewHolder);

    void inject(MainPopupManager mainPopupManager);

    void inject(BaseLiveKtvBookDialog baseLiveKtvBookDialog);

    void inject(BaseEditActivity baseEditActivity);

    void inject(LiveGroupMasterFragment liveGroupMasterFragment);

    void inject(LiveShowAudiencePage liveShowAudiencePage);

    void inject(PurchaseActivity purchaseActivity);

    /**
     * Members injection covers supertypes, so if HotLiveShowActivity extends HotBaseActivity, this
     * overload also fills fields declared in HotBaseActivity. Calling both overloads on the same
     * instance then assigns the base fields twice, and with unscoped bindings the second call
     * replaces the objects from the first.
     */
    void inject(HotLiveShowActivity hotLiveShowActivity);

    void inject(BioFeedViewBinder.ViewHolder viewHolder);

    void inject(BaseChatSettingActivity baseChatSettingActivity);

    void inject(LiveGroupPublishDurationSettingActivity liveGroupPublishDurationSettingActivity);

    void inject(PurchaseRulesDialog purchaseRulesDialog);

    void inject(ForwardFeedViewBinder forwardFeedViewBinder);

    void inject(FTLControlWaitGrabbing fTLControlWaitGrabbing);

    void inject(BlackListActivity blackListActivity);

    /**
     * LoginBaseActivity and LoginHomeActivity each have an overload. A call whose static type is
     * LoginBaseActivity never reaches fields that exist only in a subclass.
     */
    void inject(LoginBaseActivity loginBaseActivity);

    void inject(TaskCenterUserTasksFragment taskCenterUserTasksFragment);

    void inject(LiveShowPushSettingActivity liveShowPushSettingActivity);

    void inject(LiveShowChannelActivity liveShowChannelActivity);

    void inject(ShareRequestDialog shareRequestDialog);

    void inject(TextCommentsBindingView textCommentsBindingView);

    void inject(SoloFeedViewBinder soloFeedViewBinder);

    void inject(FansClubsJoiningDialog fansClubsJoiningDialog);

    void inject(SettingMainActivity settingMainActivity);

    void inject(ShortPlayPaymentActivity shortPlayPaymentActivity);

    void inject(ExchangeActivity exchangeActivity);

    void inject(BaseIncomeRankDialog baseIncomeRankDialog);

    void inject(LiveChatViewModel liveChatViewModel);

    void inject(AbsNearbyLiveShowFragment absNearbyLiveShowFragment);

    void inject(LiveChatActivity liveChatActivity);

    void inject(HotBaseActivity hotBaseActivity);

    void inject(BaseLiveKtvPage baseLiveKtvPage);

    void inject(FeedPublishGetLocationActivity feedPublishGetLocationActivity);

    void inject(LiveGroupInvitationFragment liveGroupInvitationFragment);

    void inject(QAActivity qAActivity);

    void inject(LiveGroupReadyConfirmBaseDialog liveGroupReadyConfirmBaseDialog);

    void inject(NormalPublishPlace normalPublishPlace);

    void inject(BaseFeedPublishCoterieFragment baseFeedPublishCoterieFragment);

    void inject(PurchasePromotionDialog purchasePromotionDialog);

    void inject(SoloFeedViewBinder.ViewHolder viewHolder);

    void inject(TextCommentViewHolder textCommentViewHolder);

    void inject(MyMusicVideosActivity myMusicVideosActivity);

    void inject(LiveGroupAccompanyStartConfirmDialog liveGroupAccompanyStartConfirmDialog);

    void inject(MedalsListActivity medalsListActivity);

    void inject(BaseFeedsFragment baseFeedsFragment);

    void inject(MyProfileEditActivity myProfileEditActivity);

    /**
     * Suppose a class is assignable to two listed parameter types and neither of those types is a
     * subtype of the other. A call with that class as static type is then ambiguous and does not
     * compile. A cast to the intended type picks the overload.
     */
    void inject(AbsLiveGroupListFragment absLiveGroupListFragment);

    void inject(BaseInviteAudienceJointApplyHomepageDialog baseInviteAudienceJointApplyHomepageDialog);

    void inject(LiveGroupShowInvitationUserProvider.ViewHolder viewHolder);

    void inject(MusicVideoPreviewDialog musicVideoPreviewDialog);

    void inject(FTLControlSelector fTLControlSelector);

    void inject(FeedTopicDetailsActivity feedTopicDetailsActivity);

    void inject(SquareApp squareApp);

    void inject(LiveShowPKInvitationConfirmDialog liveShowPKInvitationConfirmDialog);

    void inject(BaseContributorDialog baseContributorDialog);

    void inject(PurchaseOrderDetailsActivity purchaseOrderDetailsActivity);

    void inject(UserSignatureEditActivity userSignatureEditActivity);

    void inject(ChatSessionPage chatSessionPage);

    void inject(FeedPublishLocationSearchFragment feedPublishLocationSearchFragment);

    void inject(ForbiddenActivity forbiddenActivity);

    void inject(BaseAnchorJointConnectionView baseAnchorJointConnectionView);

    void inject(BaseUserSearchActivity baseUserSearchActivity);

    void inject(FollowingActivity followingActivity);

    void inject(ReceivedForwardMessageViewHolder receivedForwardMessageViewHolder);

    void inject(LiveGroupOnlineUserFragment liveGroupOnlineUserFragment);

    void inject(LoginHomeActivity loginHomeActivity);

    void inject(BaseMainMeFragment baseMainMeFragment);

    void inject(LivePlayActivity livePlayActivity);

    void inject(VideoFeedAudioCommentsManager videoFeedAudioCommentsManager);

    void inject(ContributorsActivity contributorsActivity);

    void inject(LivePKTopContributorsDialog livePKTopContributorsDialog);

    void inject(LiveGroupQuickJoinActivity liveGroupQuickJoinActivity);

    void inject(FeedLogRecyclerView feedLogRecyclerView);

    void inject(HomeRecommendationFragment homeRecommendationFragment);

    void inject(MainMeLaoyouAppViews mainMeLaoyouAppViews);

    void inject(LiveGroupPublishAuthSettingActivity liveGroupPublishAuthSettingActivity);

    void inject(KtvSettingDialog ktvSettingDialog);

    void inject(MainLaoyouHomeFragment mainLaoyouHomeFragment);

    void inject(LiveGroupLocationEditActivity liveGroupLocationEditActivity);

    void inject(MyRecordingViewProvider.ViewHolder viewHolder);

    void inject(VideoFeedAudioCommentShareDialog videoFeedAudioCommentShareDialog);

    /**
     * The parameter type must be exactly a listed type or a subtype of one. Passing an unlisted
     * class with no listed supertype is a compile error, not a silent no-op.
     */
    void inject(ChatSessionViewModel chatSessionViewModel);

    void inject(InvitationCodeInputDialog invitationCodeInputDialog);

    void inject(UserProfileLivePage userProfileLivePage);

    void inject(MomentFeedViewBinder momentFeedViewBinder);

    void inject(MomentFeedViewBinder.ViewHolder viewHolder);

    void inject(ForwardFeedViewBinder.ViewHolder viewHolder);

    void inject(LuckyMoneyResultView luckyMoneyResultView);

    void inject(MusicVideoActivity musicVideoActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(LivePublishTitleSelectDialog livePublishTitleSelectDialog);

    void inject(LiveShowIncomeRankBasePage liveShowIncomeRankBasePage);

    void inject(LiveGroupRecommendActivity liveGroupRecommendActivity);

    void inject(BaseJointDialog baseJointDialog);

    void inject(BaseUserProfileActivity baseUserProfileActivity);

    void inject(BaseLiveGroupInvitationActivity baseLiveGroupInvitationActivity);

    void inject(FeedPublishLocationAroundFragment feedPublishLocationAroundFragment);

    void inject(BroadcastManager broadcastManager);

    void inject(MultiModeLiveGroupFragment multiModeLiveGroupFragment);

    void inject(KtvFeedbackActivity ktvFeedbackActivity);

    void inject(FollowersActivity followersActivity);

    void inject(VideoFeedPage videoFeedPage);

    void inject(LiveGroupCreateSubmitActivity liveGroupCreateSubmitActivity);

    void inject(LiveGroupInfoDialog liveGroupInfoDialog);

    void inject(LiveGroupFollowedActivity liveGroupFollowedActivity);

    void inject(VideoFeedViewModel videoFeedViewModel);

    void inject(ScoreChallengeGuideActivity scoreChallengeGuideActivity);

    void inject(MusicVideoFeedViewBinder musicVideoFeedViewBinder);

    void inject(FTLControlFinishView fTLControlFinishView);

    void inject(LiveGroupLevelDialog liveGroupLevelDialog);

    void inject(ChatPageViewModel chatPageViewModel);

    void inject(LivePublishRecommendUserPage livePublishRecommendUserPage);

    void inject(TextCommentMessageViewHolder textCommentMessageViewHolder);

    void inject(LiveAnchorGiftStatsFragment liveAnchorGiftStatsFragment);

    void inject(HomeFollowsFragment homeFollowsFragment);

    void inject(LinkFeedViewBinder linkFeedViewBinder);

    void inject(BaseFeedInfoActivity baseFeedInfoActivity);

    void inject(ReceivedLikeMessageViewHolder receivedLikeMessageViewHolder);

    void inject(IncomeSummaryActivity incomeSummaryActivity);

    void inject(LiveSummaryView liveSummaryView);

    void inject(LiveGroupAdministratorActivity liveGroupAdministratorActivity);

    void inject(JointAudienceApplyDialog jointAudienceApplyDialog);

    void inject(WxBindActivity wxBindActivity);

    void inject(AbsLiveGroupListActivity absLiveGroupListActivity);

    void inject(LiveBaseActivity liveBaseActivity);

    void inject(JointPublishItem jointPublishItem);

    void inject(CommunityMyFeedsActivity communityMyFeedsActivity);

    void inject(MyLiveGroupsActivity myLiveGroupsActivity);

    void inject(PrivacySettingActivity privacySettingActivity);

    void inject(TaskCenterLuckyMoneyLiveShowFragment taskCenterLuckyMoneyLiveShowFragment);

    void inject(BioFeedViewBinder bioFeedViewBinder);

    void inject(MusicVideoFeedViewBinder.ViewHolder viewHolder);

    void inject(MultiBookedAccompanyListDialog multiBookedAccompanyListDialog);

    void inject(ShortVideoSelectorActivity shortVideoSelectorActivity);

    void inject(GiftBaseDialog giftBaseDialog);

    void inject(ChatActivity chatActivity);

    void inject(FTLTutorialDialog fTLTutorialDialog);

    void inject(LiveGroupFollowersFragment liveGroupFollowersFragment);

    void inject(SquareWebViewFragment squareWebViewFragment);

    void inject(BaseJointDetailDialog baseJointDetailDialog);

    void inject(DeletedFeedViewBinder.ViewHolder viewHolder);

    void inject(ChatRouteActivity chatRouteActivity);

    void inject(LiveGroupEditActivity liveGroupEditActivity);

    void inject(SplashLauncher splashLauncher);

    void inject(TopApplyController topApplyController);

    void inject(InvitationManager invitationManager);

    void inject(AbsStreamMessenger absStreamMessenger);

    void inject(AccompanyListAdapter accompanyListAdapter);

    void inject(BaseRecommendationFragment baseRecommendationFragment);

    void inject(LiveGroupManagementActivity liveGroupManagementActivity);

    void inject(LiveMenuVoiceChatDialog liveMenuVoiceChatDialog);

    void inject(BaseMedalsListFragment baseMedalsListFragment);

    void inject(BaseUserRelationFragment baseUserRelationFragment);

    void inject(ProfileBaseDialog profileBaseDialog);

    void inject(ForwardInputDialog forwardInputDialog);

    void inject(CSJRewardVideoPlayer cSJRewardVideoPlayer);

    void inject(ShortVideoEffectActivity shortVideoEffectActivity);

    void inject(ForestUserEntryController forestUserEntryController);

    void inject(MainLaoYouCommunityFragment mainLaoYouCommunityFragment);

    void inject(UserLiveGroupPage userLiveGroupPage);

    void inject(BaseUserFeedMessagesPage baseUserFeedMessagesPage);

    void inject(VideoFeedAudioItemView videoFeedAudioItemView);

    void inject(LiveSelectorDialog liveSelectorDialog);

    void inject(ContributorRepository contributorRepository);

    void inject(MyAssistantActivity myAssistantActivity);

    void inject(LiveGroupCreateStandByActivity liveGroupCreateStandByActivity);

    void inject(LinkFeedViewBinder.ViewHolder viewHolder);

    void inject(TaskCenterActivity taskCenterActivity);

    void injectLiveChatManager(LiveChatPresenter manager);
    void injectLiveGroupActivity(LiveGroupActivity activity);
    void injectLiveBaseActivityHolder(LiveBaseActivity.LiveActivityHandler handler);
    void injectLiveShowPushSettingViewHolder(LiveShowPushSettingViewBinder.ViewHolder viewHolder);
    void injectJointPullItem(JointPullItem jointPullItem);
    void injectBaseFansClubsDialog(BaseFansClubsDialog baseFansClubsDialog);
    void injectLiveAnchorContributorsFragment(LiveAnchorContributorsFragment liveContributorsFragment);
    void injectLuckyMoneyResultPresenter(GiftLuckyMoneyResultPresenter baseLuckyMoneyResultPresenter);
    void injectUserProfileMusicVideoPage(UserProfileMusicVideoPage userProfileMusicPage);
    void injectLivePublishJointListDialog(LivePublishJointListDialog livePublishJointListDialog);
    void injectQuCoinAlertDialog(QuCoinAlertDialog quCoinAlertDialog);
    void injectFollowerViewHolder(FollowerViewProvider.ViewHolder viewHolder);
    void injectReceivedInviteAudienceJointApplyFragment(ReceivedInviteAudienceJointApplyFragment recommendReceivedJointFragment);
    void injectCommonModule(CommonModule commonModule);
    void injectNetworkHelper(ApiUtils apiUtils);
    void injectContributorsFragment(ContributorsFragment fragment);
    void injectWebViewHolder(AudioRecordBridge audioRecordUploadManager);
    void injectCommunityShareDialog(CommunityShareDialog dialog);
    void injectLuckyMoneyResultPresenter(TimingLuckyMoneyResultPresenter baseLuckyMoneyResultPresenter);
    void injectLivePublishLauncherDialog(LivePublishLauncherDialog fragment);
    void injectShortPlayRewardController(ShortPlayRewardController controller);
    void injectLiveGroupPushSettingActivity(LiveGroupPushSettingActivity activity);
    void injectKtvTuneDialog(KtvTuneDialog dialog);
    void injectVoicePublisher(VoicePublisher manager);
    void injectLiveLuckyMoneySendDialog(LiveLuckyMoneySendDialog liveLuckyMoneySendDialog);
    void injectShortVideoFeedViewBinder(ShortVideoFeedViewBinder viewBinder);
    void injectUserCommentActivity(UserCommentActivity userCommentActivity);
    void injectQuCoinsSettingActivity(QuCoinsSettingActivity activity);
    void injectCaptchaPresenter(CaptchaPresenter presenter);
    void injectLiveGroupBlackUserViewHolder(LiveGroupBlackUserViewProvider.ViewHolder viewHolder);
    void injectReplayManager(ReplayManager locate);
    void injectNewbieSendGiftGuideDialog(NewbieSendGiftGuideDialog dialog);
    void injectLiveGroupActivityHandler(LiveGroupActivity.WebSocketMessageHandler handler);
    void injectBaseFeedPublishActivity(BaseFeedPublishActivity activity);
    void injectUserRelationActivity(UserRelationActivity activity);
    void injectChatMessageSaver(ChatNotifier factory);
    void injectPurchaseRewardDialog(PurchaseRewardDialog dialog);
    void injectLiveGroupRouteActivity(LiveGroupRouteActivity activity);
    void injectShortPlayVipActivity(ShortPlayVipActivity activity);
    void injectLiveChatFloatManager(LiveChatFloatManager liveChatRemote);
    void injectLiveChatService(LiveChatService service);
    void injectAudioCommentMessageViewHolder(AudioCommentMessageViewHolder sendCommentMessageViewHolder);
    void injectLiveRoomVoiceRecordManager(LiveRoomVoiceRecordManager newLiveRoomVoiceRecordManager);
    void injectSingleModeLiveGroupFragment(SingleModeLiveGroupFragment fragment);
    void injectViewPresenter(ViewPresenter manager);
    void injectSquarePushService(SquarePushService service);
    void injectReactNativeActivity(ReactNativeActivity activity);
    void injectContributorsProfileView(ContributorsProfileView userProfileContributorSelector);
    void injectAccountSafetyActivity(AccountSafetyActivity activity);
    void injectFTLMatchDialog(FTLMatchDialog dialog);
    void injectLiveGroupIncomeRankBasePage(LiveGroupIncomeRankBasePage liveGroupIncomeRankBasePage);
    void injectLiveAnchorGiftContributorDialog(LiveAnchorGiftContributorDialog contributeGiftDialog);
    void injectBaseActivity(SquareDeepLinkHandler squareDeepLink);
    void injectLiveGroupProfileDialog(LiveGroupProfileDialog liveGroupProfileDialog);
    void injectLiveChatRouteActivity(LiveChatRouteActivity activity);
    void injectChatSessionManager(ChatSessionManager chatUtils);
    void injectPushHandler(NotificationHelper pushHandler);
    void injectUserProfileMenu(UserProfileMenu userProfileOptionsMenuManager);
    void injectSecondaryTargetMembers(SecondaryTarget taskCenterPopupsManager);
    void injectBytedEffectLicenseManager(BytedEffectLicenseManager init);
    void injectBaseBindPhoneSimplePresenter(BaseBindPhoneSimplePresenter presenter);
    void injectSplashDownloadService(SplashDownloadService service);
    void injectCompleteProfileActivity(CompleteProfileActivity controller);
    void injectSquareWebViewActivity(SquareWebViewActivity controller);
    void injectShortVideoSummaryActivity(ShortVideoSummaryActivity controller);
    void injectFeedPublishTopicSelectActivity(FeedPublishTopicSelectActivity activity);
    void injectMyRecordingShowsActivity(MyRecordingShowsActivity controller);
    void injectFTLShowingPlacesController(FTLShowingPlacesController presenter);
    void injectNormalPullPlace(NormalPullPlace place);
    void injectBaseEditActivity(BaseEditActivity activity);
    void injectAbsLiveGroupInfoFragment(AbsLiveGroupInfoFragment profilePartFragment);
    void injectLiveShowPKFriendsConnectionView(LiveShowPKFriendsConnectionView view);
    void injectVideoFeedViewHolder(VideoFeedViewBinder.ViewHolder holder);
    void injectBaseAnchorJointFriendsView(BaseAnchorJointFriendsView view);
    void injectLivePullHintPresenter(LivePullHintPresenter livePullHintManager);
    void injectMultiLiveGroupInvitationDialog(MultiLiveGroupInvitationDialog multiLiveGroupInvitationDialog);
    void injectVideoFeedPageViewModel(VideoFeedPageViewModel videoFeedPageViewModel);
    void injectLiveGroupMultiModeProfileDialog(LiveGroupMultiModeProfileDialog dialog);
    void injectMainPopupManager(MainPopupManager mainPopupManager);
    void injectPurchaseOrdersActivity(PurchaseOrdersActivity activity);
    void injectLiveGroupBlackListActivity(LiveGroupBlackListActivity activity);
    void injectProducedShortVideoPage(ProducedShortVideoPage fragment);
    void injectShortVideoFeedViewHolder(ShortVideoFeedViewBinder.ViewHolder viewHolder);
    void injectBaseKtvSearchDialog(BaseKtvSearchDialog baseKtvSearchDialog);
    void injectBaseLiveKtvBookDialog(BaseLiveKtvBookDialog baseLiveKtvBookDialog);
    void injectBaseMainActivity(BaseMainActivity activity);
    void injectLiveGroupContributorsDialog(LiveGroupContributorsDialog baseContributorDialog);
    void injectBaseLiveGroupUserInfoViewHolder(BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder livGroupMemberViewHolder);
    void injectLiveGroupShowListDialog(LiveGroupShowListDialog liveGroupListPage);
    void injectLivePublishJointAudienceRequestPage(LivePublishJointAudienceRequestPage livePublishAudienceApplyPage);
    void injectReceivedInviteAudienceJointApplyActivity(ReceivedInviteAudienceJointApplyActivity recommendReceivedJointActivity);
    void injectShortPlayPurchasedFragment(ShortPlayPurchasedFragment fragment);
    void injectShortPlayMenuFragment(ShortPlayMenuFragment fragment);
    void injectLiveGroupMasterFragment(LiveGroupMasterFragment target);
    void injectLiveShowAudiencePage(LiveShowAudiencePage target);
    void injectPurchaseActivity(PurchaseActivity target);
    void injectHotLiveShowActivity(HotLiveShowActivity target);
    void injectBaseChatSettingActivity(BaseChatSettingActivity target);
    void injectLiveGroupPublishDurationSettingActivity(LiveGroupPublishDurationSettingActivity target);
    void injectPurchaseRulesDialog(PurchaseRulesDialog target);
    void injectForwardFeedViewBinder(ForwardFeedViewBinder target);
    void injectFTLControlWaitGrabbing(FTLControlWaitGrabbing target);
    void injectBlackListActivity(BlackListActivity instance);
    void injectLoginBaseActivity(LoginBaseActivity target);
    void injectTaskCenterUserTasksFragment(TaskCenterUserTasksFragment target);
    void injectLiveShowChannelActivity(LiveShowChannelActivity target);
    void injectShareRequestDialog(ShareRequestDialog target);
    void injectTextCommentsBindingView(TextCommentsBindingView target);
    void injectSoloFeedViewBinder(SoloFeedViewBinder target);
    void injectFansClubsJoiningDialog(FansClubsJoiningDialog target);
    void injectSettingMainActivity(SettingMainActivity target);
    void injectShortPlayPaymentActivity(ShortPlayPaymentActivity target);
    void injectZipDownloader(ZipDownloader target);
    void inject(SplashLauncher splashLauncher);
    void injectBaseIncomeRankDialog(BaseIncomeRankDialog target);
    void injectLiveChatViewModel(LiveChatViewModel target);
    void injectAbsNearbyLiveShowFragment(AbsNearbyLiveShowFragment target);
    void injectLiveChatActivity(LiveChatActivity target);
    void injectHotBaseActivity(HotBaseActivity target);
    void injectBaseLiveKtvPage(BaseLiveKtvPage target);
    void injectFeedPublishGetLocationActivity(FeedPublishGetLocationActivity target);
    void injectLiveGroupInvitationFragment(LiveGroupInvitationFragment target);
    void injectQAActivity(QAActivity target);
    void injectLiveGroupReadyConfirmBaseDialog(LiveGroupReadyConfirmBaseDialog target);
    void injectNormalPublishPlace(NormalPublishPlace target);
    void injectLuckyMoneyHolderC(TimingGiftLuckyMoneyResultPresenter target);
    void injectLocationPresenter(LocationPresenter target);
    void injectBroadcastHolderB(LiveRoomManager target);
    void injectBaseFeedPublishCoterieFragment(BaseFeedPublishCoterieFragment target);
    void injectLiveGroupViewHolder(LiveGroupManager target);
    void injectPurchasePromotionDialog(PurchasePromotionDialog target);
    void injectTextCommentViewHolder(TextCommentViewHolder instance);
    void injectMyMusicVideosActivity(MyMusicVideosActivity activity);
    void injectLiveGroupAccompanyStartConfirmDialog(LiveGroupAccompanyStartConfirmDialog liveGroupAccompanyStartConfirmDialog);
    void injectMedalsListActivity(MedalsListActivity medalsActivity);
    void injectBaseFeedsFragment(BaseFeedsFragment fragment);
    void injectMyProfileEditActivity(MyProfileEditActivity myProfileEditActivity);
    void injectAbsLiveGroupListFragment(AbsLiveGroupListFragment fragment);
    void injectLuckyMoneyHolderD(LuckyMoneyDetailInjector instance);
    void injectBaseInviteAudienceJointApplyHomepageDialog(BaseInviteAudienceJointApplyHomepageDialog instance);
    void injectLiveGroupShowInvitationUserViewHolder(LiveGroupShowInvitationUserProvider.ViewHolder liveGroupShowInvitationUserViewHolder);
    void injectMusicVideoPreviewDialog(MusicVideoPreviewDialog musicVideoPreviewDialog);
    void injectFTLControlSelector(FTLControlSelector ftlControlSelector);
    void injectFeedTopicDetailsActivity(FeedTopicDetailsActivity feedTopicDetailsActivity);
    void injectSquareApp(SquareApp app);
    void injectBaseContributorDialog(BaseContributorDialog baseContributorDialog);
    void injectFeedPublishLocationSearchFragment(FeedPublishLocationSearchFragment feedPublishLocationSearchFragment);
    void injectVideoFeedPublishShareManager(VideoSharePresenter instance);
    void injectPurchaseOrderDetailsActivity(PurchaseOrderDetailsActivity purchaseOrderDetailsActivity);
    void injectUserSignatureEditActivity(UserSignatureEditActivity userSignatureEditActivity);
    void injectChatSessionPage(ChatSessionPage fragment);
    void injectForbiddenActivity(ForbiddenActivity forbiddenActivity);
    void injectBaseAnchorJointConnectionView(BaseAnchorJointConnectionView instance);
    void injectVideoFeedHolder(VideoFeedFragmentArgumentHelper.ArgumentsBuilder holder);
    void injectBaseUserSearchActivity(BaseUserSearchActivity activity);
    void injectFollowingActivity(FollowingActivity activity);
    void injectReceivedForwardMessageViewHolder(ReceivedForwardMessageViewHolder receivedForwardMessageViewHolder);
    void injectLiveGroupOnlineUserFragment(LiveGroupOnlineUserFragment fragment);
    void injectLoginHomeActivity(LoginHomeActivity activity);
    void injectBaseMainMeFragment(BaseMainMeFragment fragment);
    void injectLivePlayActivity(LivePlayActivity activity);
    void injectVideoFeedAudioCommentsManager(VideoFeedAudioCommentsManager instance);
    void injectContributorsActivity(ContributorsActivity contributorsActivity);
    void injectLivePKTopContributorsDialog(LivePKTopContributorsDialog livePKTopContributorsDialog);
    void injectLiveGroupQuickJoinActivity(LiveGroupQuickJoinActivity activity);
    void injectFeedLogRecyclerView(FeedLogRecyclerView view);
    void injectHomeRecommendationFragment(HomeRecommendationFragment fragment);
    void injectSoloUploadHolder(SoloRecordManager manager);
    void injectMainMeLaoyouAppViews(MainMeLaoyouAppViews views);
    void injectLiveGroupPublishAuthSettingActivity(LiveGroupPublishAuthSettingActivity activity);
    void injectKtvSettingDialog(KtvSettingDialog ktvSettingDialog);
    void injectMainLaoyouHomeFragment(MainLaoyouHomeFragment laoyouHomeFragment);
    void injectScoreChallengeController(ScoreChallengeController manager);
    void injectLiveGroupLocationEditActivity(LiveGroupLocationEditActivity activity);
    void injectMyRecordingViewHolder(MyRecordingViewProvider.ViewHolder holder);
    void injectVideoFeedAudioCommentShareDialog(VideoFeedAudioCommentShareDialog dialog);
    void injectInvitationCodeInputDialog(InvitationCodeInputDialog dialog);
    void injectUserProfileLivePage(UserProfileLivePage userProfileLivePage);
    void injectMomentFeedViewBinder(MomentFeedViewBinder viewBinder);
    void injectTaskRewardHolder(TaskCenterRewardAdPreloader preloader);
    void injectSpineActor(SpineActor player);
    void injectMusicVideoActivity(MusicVideoActivity activity);
    void injectFeedbackActivity(FeedbackActivity activity);
    void injectLivePublishTitleSelectDialog(LivePublishTitleSelectDialog livePublishTitleSelectDialog);
    void injectLiveShowIncomeRankBasePage(LiveShowIncomeRankBasePage liveShowIncomeRankBasePage);
    void injectUserPhotoSelector(UserPhotoSelector myProfilePhotoSelectManager);
    void injectLiveGroupRecommendActivity(LiveGroupRecommendActivity activity);
    void injectBaseJointDialog(BaseJointDialog dialog);
    void injectBaseUserProfileActivity(BaseUserProfileActivity baseUserProfileActivity);
    void injectBaseLiveGroupInvitationActivity(BaseLiveGroupInvitationActivity activity);
    void injectFeedPublishLocationAroundFragment(FeedPublishLocationAroundFragment locationAroundFragment);
    void injectBroadcastManager(BroadcastManager manager);
    void injectVoiceFeedHolder(VideoFeedAudioCommentPresenter audioCommentRecordManager);
    void injectMultiModeLiveGroupFragment(MultiModeLiveGroupFragment fragment);
    void injectKtvFeedbackActivity(KtvFeedbackActivity activity);
    void injectFollowersActivity(FollowersActivity activity);
    void injectVideoFeedPage(VideoFeedPage fragment);
    void injectLiveGroupCreateSubmitActivity(LiveGroupCreateSubmitActivity activity);
    void injectHomeNewbieGuideManager(HomeNewbieGuideManager manager);
    void injectLiveGroupInfoDialog(LiveGroupInfoDialog dialog);
    void injectLiveGroupFollowedActivity(LiveGroupFollowedActivity activity);
    void injectVideoFeedViewModel(VideoFeedViewModel vm);
    void injectScoreChallengeGuideActivity(ScoreChallengeGuideActivity activity);
    void injectMusicVideoFeedViewBinder(MusicVideoFeedViewBinder viewBinder);
    void injectFTLControlFinishView(FTLControlFinishView view);
    void injectLiveGroupLevelDialog(LiveGroupLevelDialog dialog);
    void injectChatPageViewModel(ChatPageViewModel viewModel);
    void injectTaskCenterHolder(TaskCenterCheckInPresenter manager);
    void injectLivePublishRecommendUserPage(LivePublishRecommendUserPage livePublishRecommendAnchorPage);
    void injectTextCommentMessageViewHolder(TextCommentMessageViewHolder receivedCommentMessageViewHolder);
    void injectLiveAnchorGiftStatsFragment(LiveAnchorGiftStatsFragment giftStatsFragment);
    void injectHomeFollowsFragment(HomeFollowsFragment fragment);
    void injectLinkFeedViewBinder(LinkFeedViewBinder linkFeedViewBinder);
    void injectBaseFeedInfoActivity(BaseFeedInfoActivity activity);
    void injectReceivedLikeMessageViewHolder(ReceivedLikeMessageViewHolder baseReceivedLikeMessageViewHolder);
    void injectIncomeSummaryActivity(IncomeSummaryActivity activity);
    void injectLiveSummaryView(LiveSummaryView liveSummaryView);
    void injectJointAudienceApplyDialog(JointAudienceApplyDialog dialog);
    void injectWxBindActivity(WxBindActivity wxBindActivity);
    void injectAbsLiveGroupListActivity(AbsLiveGroupListActivity activity);
    void injectLiveBaseActivity(LiveBaseActivity activity);
    void injectJointPublishItem(JointPublishItem view);
    void injectCommunityMyFeedsActivity(CommunityMyFeedsActivity activity);
    void injectMyLiveGroupsActivity(MyLiveGroupsActivity activity);
    void injectPrivacySettingActivity(PrivacySettingActivity activity);
    void injectTaskCenterLuckyMoneyLiveShowFragment(TaskCenterLuckyMoneyLiveShowFragment fragment);
    void injectBioFeedViewBinder(BioFeedViewBinder viewBinder);
    void injectMusicVideoViewHolder(MusicVideoFeedViewBinder.ViewHolder viewHolder);
    void injectMultiBookedAccompanyListDialog(MultiBookedAccompanyListDialog dialog);
    void injectShortVideoSelectorActivity(ShortVideoSelectorActivity activity);
    void injectGiftBaseDialog(GiftBaseDialog dialog);
    void injectChatActivity(ChatActivity activity);
    void injectFTLTutorialDialog(FTLTutorialDialog dialog);
    void injectLiveGroupFollowersFragment(LiveGroupFollowersFragment fragment);
    void injectSquareWebViewFragment(SquareWebViewFragment fragment);
    void injectBaseJointDetailDialog(BaseJointDetailDialog baseJointDetailDialog);
    void injectDeletedFeedViewHolder(DeletedFeedViewBinder.ViewHolder viewHolder);
    void injectChatRouteActivity(ChatRouteActivity activity);
    void injectLiveGroupCreateStandByActivity(LiveGroupCreateStandByActivity liveGroupCreateStandByActivity);
    void injectLinkFeedViewHolder(LinkFeedViewBinder.ViewHolder viewHolder);
    void injectTaskCenterActivity(TaskCenterActivity activity);
    void injectOssUploadTask(FeedFileUploader task);

}
