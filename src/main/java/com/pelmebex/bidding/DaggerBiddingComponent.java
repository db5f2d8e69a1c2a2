/*
 * Builds one network object graph from a NetworkModule and uses it to fill the fields of many
 * screens, dialogs, view holders and presenters. A caller gets a ComponentBuilder from builder(),
 * supplies the module, and build() creates BiddingComponentImpl, whose constructor runs
 * initialize() to wrap each module method in a caching provider. Most public inject overrides
 * forward to a helper that reads those providers, so targets sharing a provider see the same Gson,
 * OkHttp client, Retrofit or service object within one component. Three SquareService providers
 * differ in the HTTP client chain beneath them, and createApiUtils() builds a new ApiUtils per
 * request.
 */
package com.pelmebex.bidding;

import com.obnetix.app.ui.profile.UserProfileMusicVideoPage_MembersInjector;
import com.obnetix.app.ui.profile.UserProfileLivePageMembersInjector;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageMembersInjector;
import com.obnetix.app.ui.custom.live.view.LiveRoomManagerMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog_MembersInjector;
import com.obnetix.app.ui.custom.gift.GiftBaseDialogMembersInjector;
import com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoViewHolderMembersInjector;
import com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivityInjector;
import com.google.gson.Gson;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivityMembersInjector;
import com.obnetix.app.ui.luckymoney.BaseLuckyMoneyResultPresenter;
import com.obnetix.app.ui.livegroup.view.LiveGroupPublicWidgetsManagerSquareServiceInjector;
import com.obnetix.app.ui.profile.dialog.ProfileBaseDialog_MembersInjector;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.obnetix.app.forest.ForestUserEntryController;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.request.http.EventService;
import com.obnetix.app.request.http.QAService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.rn.modules.CommonModule;
import com.obnetix.app.service.SplashDownloadService;
import com.obnetix.app.service.SplashDownloadService_MembersInjector;
import com.obnetix.app.ui.bindwx.WxBindActivity;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.followers.BaseUserRelationFragment;
import com.obnetix.app.ui.chat.followers.UserRelationActivity;
import com.obnetix.app.ui.chat.fragment.ChatSessionPage;
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder_MembersInjector;
import com.obnetix.app.ui.custom.ForbiddenActivity;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.live.LiveMenuVoiceChatDialog;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.custom.live.view.BroadcastManagerMembersInjector;
import com.obnetix.app.ui.custom.live.view.LivePullHintPresenter;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.custom.live.view.LiveSummaryViewMembersInjector;
import com.obnetix.app.ui.custom.share.CommunityShareDialog;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.share.ShareRequestDialog_MembersInjector;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;
import com.obnetix.app.ui.edit.BaseEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity_MembersInjector;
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
import com.obnetix.app.ui.feed.feedpublish.oss.FeedFileUploader;
import com.obnetix.app.ui.feed.info.BaseFeedInfoActivity;
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage;
import com.obnetix.app.ui.feed.messages.comment.AudioCommentMessageViewHolder;
import com.obnetix.app.ui.feed.messages.comment.TextCommentMessageViewHolder;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import com.obnetix.app.ui.feed.messages.receivedforward.ReceivedForwardMessageViewHolder;
import com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder;
import com.obnetix.app.ui.feed.qucoin.QuCoinAlertDialog;
import com.obnetix.app.ui.feed.view.ForwardInputDialog;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderViewHolderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.FeedViewBinderInjector;
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder;
import com.obnetix.app.ui.finance.ExchangeActivity;
import com.obnetix.app.ui.finance.ExchangeActivityMembersInjector;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.IncomeSummaryActivityMembersInjector;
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
import com.obnetix.app.ui.ktv.KtvFeedbackActivityMembersInjector;
import com.obnetix.app.ui.ktv.KtvSettingDialog;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.obnetix.app.ui.ktv.KtvTuneDialogMembersInjector;
import com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog;
import com.obnetix.app.ui.ktv.book.fragment.BaseLiveKtvPage;
import com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog;
import com.obnetix.app.ui.livechat.LiveChatRouteActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatPresenter;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupBlackListActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupBlackListActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupFollowedActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupHandlerMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity;
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewHolderMembersInjector;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationUserProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationViewHolderMembersInjector;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog_MembersInjector;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragment;
import com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragmentMembersInjector;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment_MembersInjector;
import com.obnetix.app.ui.livegroup.info.LiveGroupFollowersFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog_MembersInjector;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragmentInjector;
import com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivity;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragment;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragmentInjector;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialog;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialogMembersInjector;
import com.obnetix.app.ui.livegroup.multi.MultiBookedAccompanyListDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragmentMembersInjector;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLTutorialDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlSelector;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlWaitGrabbing;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment_MembersInjector;
import com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog;
import com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager;
import com.obnetix.app.ui.livegroup.view.LiveGroupManager;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity_MembersInjector;
import com.obnetix.app.ui.liveshow.LiveBaseActivity_WSHandler_MembersInjector;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePublishLauncherDialog;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage_MembersInjector;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.liveshow.MyAssistantActivity_MembersInjector;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorContributorsFragment;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftStatsFragment;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog_MembersInjector;
import com.obnetix.app.ui.liveshow.joint.JointPublishItem;
import com.obnetix.app.ui.liveshow.joint.JointPublishItem_MembersInjector;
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
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog_MembersInjector;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import com.obnetix.app.ui.liveshow.pk.LivePKTopContributorsDialog;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectDialog;
import com.obnetix.app.ui.login.CompleteProfileActivity;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.obnetix.app.ui.luckymoney.GiftLuckyMoneyResultPresenter;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDetailInjector;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultView;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultViewMembersInjector;
import com.obnetix.app.ui.luckymoney.TimingGiftLuckyMoneyResultPresenter;
import com.obnetix.app.ui.luckymoney.TimingLuckyMoneyResultPresenter;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.main.activity.HotBaseActivity;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialog;
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialogMembersInjector;
import com.obnetix.app.ui.main.manager.MainPopupManager;
import com.obnetix.app.ui.main.manager.MainPopupManager_MembersInjector;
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
import com.obnetix.app.ui.mv.MusicVideoActivity_MembersInjector;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog_MembersInjector;
import com.obnetix.app.ui.mv.MyMusicVideosActivity;
import com.obnetix.app.ui.mv.MyMusicVideosActivity_MembersInjector;
import com.obnetix.app.ui.profile.BaseUserProfileActivity;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.obnetix.app.ui.profile.ContributorsActivityMembersInjector;
import com.obnetix.app.ui.profile.ContributorsFragment;
import com.obnetix.app.ui.profile.ContributorsProfileView;
import com.obnetix.app.ui.profile.FollowersActivity;
import com.obnetix.app.ui.profile.FollowersActivityMembersInjector;
import com.obnetix.app.ui.profile.FollowingActivity;
import com.obnetix.app.ui.profile.FollowingActivityMembersInjector;
import com.obnetix.app.ui.profile.MyRecordingShowsActivity;
import com.obnetix.app.ui.profile.MyRecordingShowsActivityMembersInjector;
import com.obnetix.app.ui.profile.UserProfileLivePage;
import com.obnetix.app.ui.profile.UserProfileMusicVideoPage;
import com.obnetix.app.ui.profile.adapter.FollowerViewHolderMembersInjector;
import com.obnetix.app.ui.profile.adapter.FollowerViewProvider;
import com.obnetix.app.ui.profile.contributor.BaseContributorDialog;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialogMembersInjector;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialog;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialogInjector;
import com.obnetix.app.ui.profile.dialog.ProfileBaseDialog;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity_MembersInjector;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProviderMembersInjector;
import com.obnetix.app.ui.qa.QAActivity;
import com.obnetix.app.ui.search.BaseUserSearchActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivityInjector;
import com.obnetix.app.ui.setting.BlackListActivity;
import com.obnetix.app.ui.setting.BlackListActivity_MembersInjector;
import com.obnetix.app.ui.setting.FeedbackActivity;
import com.obnetix.app.ui.setting.FeedbackActivity_MembersInjector;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivity;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivity_MembersInjector;
import com.obnetix.app.ui.setting.LiveShowPushSettingActivity;
import com.obnetix.app.ui.setting.LiveShowPushSettingActivity_MembersInjector;
import com.obnetix.app.ui.setting.PrivacySettingActivity;
import com.obnetix.app.ui.setting.QuCoinsSettingActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.setting.SettingMainActivity_MembersInjector;
import com.obnetix.app.ui.setting.adapter.LiveShowPushSettingViewBinder;
import com.obnetix.app.ui.setting.adapter.SquareServiceViewHolderInjector;
import com.obnetix.app.ui.setting.chat.BaseChatSettingActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayVipActivity;
import com.obnetix.app.ui.shortplay.fragment.ShortPlayMenuFragment;
import com.obnetix.app.ui.shortplay.list.ShortPlayPurchasedFragment;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController;
import com.obnetix.app.ui.shortvideo.upload.EffectActivityMembersInjector;
import com.obnetix.app.ui.shortvideo.upload.SelectorActivityMembersInjector;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSummaryActivity;
import com.obnetix.app.ui.shortvideo.upload.SummaryActivityMembersInjector;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterCheckInPresenter;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment;
import com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer;
import com.obnetix.app.ui.taskcenter.reward.TaskCenterRewardAdPreloader;
import com.obnetix.app.ui.videofeed.adapter.VideoFeedViewBinder;
import com.obnetix.app.ui.videofeed.adapter.ViewHolderMembersInjector;
import com.obnetix.app.ui.videofeed.view.ArgumentsBuilderMembersInjector;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper;
import com.obnetix.app.ui.videofeed.view.VideoFeedViewModel;
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceRecordManager;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentPresenter;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentShareDialog;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentsManager;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioItemView;
import com.obnetix.app.ui.main.LiveSelectorDialog;
import com.obnetix.app.ui.profile.ContributorRepository;
import com.obnetix.app.ui.webview.AudioRecordBridge;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.obnetix.app.ui.webview.SquareWebViewFragment;
import com.obnetix.app.ui.webview.SquareWebViewFragmentGsonInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. Its only use is handing out builders, and the private constructor
 * below keeps it from being instantiated, so every graph starts from builder().
 */
@DaggerGenerated
public final class DaggerBiddingComponent {
  private DaggerBiddingComponent() {}

  /**
   * Returns a new, empty builder on every call. Two builders lead to two components whose caching
   * providers are separate, so a Gson, OkHttp client or SquareService is shared only among targets
   * injected by the same component instance.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the one required NetworkModule before a component can exist. The field is public and
   * can be assigned directly, skipping the null check in appModule(NetworkModule), but build()
   * still rejects a module that was never set.
   */
  public static final class ComponentBuilder {
    /**
     * Null until a module is supplied. build() reads it once and hands it to the component, whose
     * provider lambdas keep calling this same module object for every later provider creation.
     */
    public NetworkModule appModule;

    private ComponentBuilder() {}

    /**
     * Throws IllegalStateException from checkBuilderRequirement when no module is present. Each
     * call creates a new component, so calling build() twice on one builder gives two graphs that
     * share the module object but build their own clients, Retrofit instances and services.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, NetworkModule.class);
      // The component constructor runs initialize() before it returns, so every provider field is
      // assigned before any caller can reach an inject method. No network object is created yet at
      // this point; the providers build lazily on first get().
      return new BiddingComponentImpl(appModule);
    }

    /**
     * Fails at once with a NullPointerException for a null module, so the error points at this
     * call rather than surfacing later in build(). Returns the builder for chaining, as in
     * builder().appModule(module).build(); calling it a second time replaces the earlier module.
     */
    public ComponentBuilder appModule(NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  // Each inject method below hands the providers' values to the target and returns the same instance.
  public static final class BiddingComponentImpl implements AppComponent {
    public final BiddingComponentImpl componentImpl = this;

    /**
     * Set in initialize() to a caching provider over provideEventService, which receives the auth
     * client from okHttpClientProvider2 and the shared Retrofit.Builder. Like the other provider
     * fields it is public and not final, so reassigning it would change what later injections
     * receive.
     */
    public Provider<EventService> eventServiceProvider;

    /**
     * SquareService from provideStrictSquareService, built over okHttpClientProvider, the client
     * returned by provideStrictTimeoutClient. Settings, login, sharing, chat-route and several
     * list helpers read this one instead of squareServiceProvider2, so those targets hold a
     * different service object from the rest.
     */
    public Provider<SquareService> squareServiceProvider;

    /**
     * QAService over the same provideStrictTimeoutClient client and the shared builder. The
     * QAActivity and ChatActivity helpers are the readers of this provider.
     */
    public Provider<QAService> qaServiceProvider;

    /**
     * Client from provideStrictTimeoutClient, which receives the auth client instance from
     * okHttpClientProvider2. It is the client handed to both qaServiceProvider and
     * squareServiceProvider.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * SquareService over retrofitProvider, the Retrofit on the base client without the
     * AuthInterceptor layer. Login home, splash, captcha, phone-binding, deep-link and
     * effect-license targets read it, in several cases alongside the auth-client service in
     * another field.
     */
    public Provider<SquareService> squareService;

    /**
     * Retrofit from provideBaseRetrofit over the base client in okHttpClientProvider3. It backs
     * squareService and is the Retrofit placed into every ApiUtils that passes through
     * injectApiUtilsTarget.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * SquareService over retrofitProvider2, which sits on the auth client. Most inject helpers in
     * this class read this provider, so most targets share the one instance it caches per
     * component.
     */
    public Provider<SquareService> squareServiceProvider2;

    /**
     * Retrofit from provideRetrofit over the auth client and the shared builder.
     * squareServiceProvider2 is the only provider in initialize() that reads it.
     */
    public Provider<Retrofit> retrofitProvider2;

    /**
     * One Retrofit.Builder per component, passed to provideRetrofit, provideBaseRetrofit,
     * provideQAService, provideStrictSquareService and provideEventService. What each of those
     * module methods does with the shared builder is decided inside the module.
     */
    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * Auth client from provideAuthOkHttpClient: the cached base client plus an AuthInterceptor
     * that is constructed inside the lambda, so only one AuthInterceptor exists per component.
     */
    public Provider<OkHttpClient> okHttpClientProvider2;

    /**
     * Base client from provideBaseOkHttpClient, given the logging interceptor, a
     * BaseHeaderInterceptor created once, and the response interceptor. The auth client, and
     * through it the strict client, are built from this cached instance.
     */
    public Provider<OkHttpClient> okHttpClientProvider3;

    /**
     * ResponseInterceptor from provideResponseInterceptor. It is consumed only when the base
     * client is first built, so its single instance ends up inside every client chain of the
     * component.
     */
    public Provider<ResponseInterceptor> appInterceptorProvider;

    /**
     * Logging interceptor from provideLoggingInterceptor. The base client and the ZipDownloader
     * helper both read it, so the downloader holds the very interceptor object that sits inside
     * the base client.
     */
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

    /**
     * One Gson per component from provideGson. Every Gson injection in this class reads this
     * provider, so view models, activities, dialogs and handlers all parse with the same instance.
     */
    public Provider<Gson> gsonProvider;

    @Override
    public void injectLiveChatManager(LiveChatPresenter manager) {
      injectLiveChatPresenter(manager);
    }

    @Override
    public void injectLiveGroupActivity(LiveGroupActivity activity) {
      injectLiveGroupActivity2(activity);
    }

    @Override
    public void injectLiveBaseActivityHolder(LiveBaseActivity.LiveActivityHandler handler) {
      injectLiveBaseActivityPart(handler);
    }

    @Override
    public void injectLiveShowPushSettingViewHolder(
        LiveShowPushSettingViewBinder.ViewHolder viewHolder) {
      // The helper reads squareServiceProvider, the service over the provideStrictTimeoutClient
      // chain, not squareServiceProvider2. inject(LiveShowPushSettingViewBinder.ViewHolder)
      // reaches the same helper, so both routes give this view holder the same service object.
      injectLiveShowPushSettingViewHolder2(viewHolder);
    }

    @Override
    public void injectJointPullItem(JointPullItem jointPullItem) {
      // inject(JointPullItem) calls this override, and the helper sets only the auth-client
      // SquareService; the publishing counterpart JointPublishItem also receives a new ApiUtils.
      injectJointPullItem2(jointPullItem);
    }

    @Override
    public void injectBaseFansClubsDialog(BaseFansClubsDialog baseFansClubsDialog) {
      // This route and inject(BaseFansClubsDialog) end in different helpers,
      // injectBaseFansClubsDialog2 and injectMembersBaseFansClubsDialog, yet both call the same
      // injector class of this package with squareServiceProvider2, so the dialog ends in the same
      // state either way.
      injectBaseFansClubsDialog2(baseFansClubsDialog);
    }

    @Override
    public void injectLiveAnchorContributorsFragment(
        LiveAnchorContributorsFragment liveContributorsFragment) {
      // The helper fills the fragment through its own setter rather than an injector class.
      // inject(LiveAnchorContributorsFragment) is routed through this override as well.
      injectLiveAnchorContributorsFragment2(liveContributorsFragment);
    }

    @Override
    public void injectLuckyMoneyResultPresenter(
        GiftLuckyMoneyResultPresenter baseLuckyMoneyResultPresenter) {
      // The generic helper infers T as GiftLuckyMoneyResultPresenter, so one body serves this and
      // the TimingLuckyMoneyResultPresenter overload below while each call still returns the
      // caller's exact type. Both set the auth-client service first, then a new ApiUtils.
      injectLuckyMoneyResultPresenter2(baseLuckyMoneyResultPresenter);
    }

    @Override
    public void injectUserProfileMusicVideoPage(UserProfileMusicVideoPage userProfileMusicPage) {
      // inject(UserProfileMusicVideoPage) goes to fillUserProfileMusicVideoPage instead. Both
      // helpers call the same UserProfileMusicVideoPage_MembersInjector with
      // squareServiceProvider2, so either route gives the page the same service.
      injectUserProfileMusicVideoPage2(userProfileMusicPage);
    }

    @Override
    public void injectLivePublishJointListDialog(
        LivePublishJointListDialog livePublishJointListDialog) {
      // The dialog is filled through setMSquareService on the instance, not through an injector
      // class. inject(LivePublishJointListDialog) takes this same route.
      injectLivePublishJointListDialog2(livePublishJointListDialog);
    }

    @Override
    public void injectQuCoinAlertDialog(QuCoinAlertDialog quCoinAlertDialog) {
      // inject(QuCoinAlertDialog) calls this override; the helper sets the auth-client service
      // through the dialog's setter.
      injectQuCoinAlertDialog2(quCoinAlertDialog);
    }

    @Override
    public void injectFollowerViewHolder(FollowerViewProvider.ViewHolder viewHolder) {
      // inject(FollowerViewProvider.ViewHolder) calls this override. The follower holder gets the
      // auth-client service, whereas the LiveGroup black-user holder is given the
      // provideStrictTimeoutClient service.
      injectFollowerViewHolder2(viewHolder);
    }

    @Override
    public void injectReceivedInviteAudienceJointApplyFragment(
        ReceivedInviteAudienceJointApplyFragment recommendReceivedJointFragment) {
      // inject(ReceivedInviteAudienceJointApplyFragment) skips this override and calls the helper
      // directly; either way only the auth-client service is set on the fragment.
      injectReceivedInviteAudienceJointApplyFragment2(recommendReceivedJointFragment);
    }

    @Override
    public void injectCommonModule(CommonModule commonModule) {
      // This CommonModule receives Gson only, the same instance every other Gson target in the
      // component gets. inject(CommonModule) calls the helper directly, with the same result.
      injectCommonModule2(commonModule);
    }

    /**
     * Reached from injectAbsLiveGroupListFragment and from inject(AbsLiveGroupListFragment). The
     * service is set first, so if building the ApiUtils throws, the fragment is left holding the
     * service but no helper.
     */
    public final AbsLiveGroupListFragment injectLiveGroupListFragment(AbsLiveGroupListFragment instance) {
      // On a fresh component this first get() runs provideSquareService, which asks
      // retrofitProvider2, which asks okHttpClientProvider2, which asks okHttpClientProvider3,
      // which asks the logging and response interceptor providers. Java evaluates arguments left
      // to right, so the auth client exists before the Retrofit.Builder is fetched. Later gets
      // anywhere in the component return the cached service without calling the module again.
      AbsLiveGroupListFragmentMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      // createApiUtils() is called again on every injection, so each target gets whatever it returns at
      // that moment. Nothing here keeps the result between calls.
      AbsLiveGroupListFragmentMembersInjector.injectApiUtils(instance, createApiUtils());

      return instance;
    }

    /**
     * Gson is the only member set. injectChatPageViewModel and inject(ChatPageViewModel) both
     * reach this helper, so the view model gets the component's one Gson by either route.
     */
    public final ChatPageViewModel injectChatPageViewModel2(ChatPageViewModel instance) {
      ChatPageViewModelMembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * Reached from injectLiveAnchorGiftStatsFragment and inject(LiveAnchorGiftStatsFragment); only
     * the auth-client service is set.
     */
    public final LiveAnchorGiftStatsFragment injectLiveAnchorGiftStatsFragment2(LiveAnchorGiftStatsFragment instance) {
      LiveAnchorGiftStatsFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * injectLiveShowChannelActivity and inject(LiveShowChannelActivity) both land here, so the
     * channel activity gets the auth-client service whichever entry point is used.
     */
    public final LiveShowChannelActivity injectLiveShowChannelActivity2(LiveShowChannelActivity instance) {
      LiveShowChannelActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ReceivedInviteAudienceJointApplyFragment injectReceivedInviteAudienceJointApplyFragment2(ReceivedInviteAudienceJointApplyFragment instance) {
      ReceivedInviteFragmentMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Shares BaseFeedViewBinderViewHolderMembersInjector with the link, solo, moment, forward, bio
     * and music-video holders, so those holder types receive the same pair: the auth-client
     * service, then Gson. Reached from injectShortVideoFeedViewHolder and its inject overload.
     */
    public final ShortVideoFeedViewBinder.ViewHolder injectShortVideoFeedViewHolder2(ShortVideoFeedViewBinder.ViewHolder instance) {
      BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * inject(AbsNearbyLiveShowFragment) comes here, while injectAbsNearbyLiveShowFragment goes to
     * injectAbsNearbyLiveShowFragment2. The two helpers make the same injector call with the same
     * provider, so the fragment ends identical.
     */
    public final AbsNearbyLiveShowFragment injectNearbyLiveShowFragment(AbsNearbyLiveShowFragment instance) {
      AbsNearbyLiveShowFragment_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Reached from injectChatRouteActivity and inject(ChatRouteActivity); only the auth-client
     * service is set, unlike the live-chat route activity, which reads squareServiceProvider.
     */
    public final ChatRouteActivity injectChatRouteActivity2(ChatRouteActivity instance) {
      ChatRouteActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Sets three members in order: service, a new ApiUtils, Gson. The ApiUtils uses
     * retrofitProvider's Retrofit on the base client, while the service sits on the auth client,
     * so the activity's two network members go through different OkHttp chains. Reached from
     * injectLiveBaseActivity and inject(LiveBaseActivity).
     */
    public final LiveBaseActivity injectLiveBaseActivity2(LiveBaseActivity instance) {
      LiveBaseActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      LiveBaseActivity_MembersInjector.injectApiUtils(instance, createApiUtils());

      LiveBaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * Reached from injectLiveShowIncomeRankBasePage and inject(LiveShowIncomeRankBasePage); the
     * live-group income page uses its own injector with the same provider.
     */
    public final LiveShowIncomeRankBasePage injectLiveShowIncomeRankBasePage2(LiveShowIncomeRankBasePage instance) {
      LiveShowIncomeRankBasePage_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Both injectReceivedLikeMessageViewHolder and inject(ReceivedLikeMessageViewHolder) arrive
     * here, setting only the auth-client service.
     */
    public final ReceivedLikeMessageViewHolder injectReceivedLikeMessageViewHolder2(ReceivedLikeMessageViewHolder instance) {
      ReceivedLikeMessageViewHolder_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * injectLinkFeedViewHolder and inject(LinkFeedViewBinder.ViewHolder) both call this; the
     * holder gets the auth-client service and then Gson, while the link binder itself gets the
     * service alone.
     */
    public final LinkFeedViewBinder.ViewHolder injectLinkFeedViewHolder2(LinkFeedViewBinder.ViewHolder instance) {
      BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * inject(AbsStreamMessenger) is the route here. Only Gson is set, so this messenger receives
     * no SquareService from the component.
     */
    public final AbsStreamMessenger injectAbsStreamMessenger(AbsStreamMessenger instance) {
      AbsStreamMessenger_MembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * Reached from injectChatSessionPage and inject(ChatSessionPage); the chat session view model,
     * by contrast, receives Gson instead of a service.
     */
    public final ChatSessionPage injectChatSessionPage2(ChatSessionPage instance) {
      ChatSessionInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Same three-member pattern as LiveBaseActivity, in the same order: service, new ApiUtils,
     * Gson. injectLiveChatActivity and inject(LiveChatActivity) both reach it.
     */
    public final LiveChatActivity injectLiveChatActivity2(LiveChatActivity instance) {
      LiveChatActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      LiveChatActivity_MembersInjector.injectApiUtils(instance, createApiUtils());

      LiveChatActivity_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * injectLiveShowPKFriendsConnectionView and inject(LiveShowPKFriendsConnectionView) both reach
     * this helper.
     */
    public final LiveShowPKFriendsConnectionView injectLiveShowPKFriendsConnectionView2(LiveShowPKFriendsConnectionView instance) {
      LiveShowPKFriendsConnectionView_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * injectScoreChallengeGuideActivity and inject(ScoreChallengeGuideActivity) both call it,
     * giving the guide the auth-client service.
     */
    public final ScoreChallengeGuideActivity injectScoreChallengeGuideActivity2(ScoreChallengeGuideActivity instance) {
      ScoreChallengeGuideActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * The deleted-feed holder goes through FeedViewBinderInjector and gets no Gson, unlike the
     * other feed holders, which use BaseFeedViewBinderViewHolderMembersInjector and receive both
     * values.
     */
    public final DeletedFeedViewBinder.ViewHolder injectDeletedFeedViewHolder2(DeletedFeedViewBinder.ViewHolder instance) {
      FeedViewBinderInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * inject(TopApplyController) forwards here; the controller gets the auth-client service.
     */
    public final TopApplyController injectTopApplyController(TopApplyController instance) {
      TopApplyController_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Gson only; reached from inject(ChatSessionViewModel).
     */
    public final ChatSessionViewModel injectChatSessionViewModel(ChatSessionViewModel instance) {
      ChatSessionViewModelMembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * The order here is service, Gson, ApiUtils, which differs from LiveChatActivity's service,
     * ApiUtils, Gson. The end state is the same; the order only shows when a provider or
     * createApiUtils() throws partway.
     */
    public final LiveChatPresenter injectLiveChatPresenter(LiveChatPresenter instance) {
      LiveChatPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      LiveChatPresenter_MembersInjector.injectGson(instance, gsonProvider.get());

      LiveChatPresenter_MembersInjector.injectApiUtils(instance, createApiUtils());

      return instance;
    }

    /**
     * inject(LiveShowPKInvitationConfirmDialog) is the route to this helper.
     */
    public final LiveShowPKInvitationConfirmDialog injectLiveShowPKInvitationConfirmDialog(LiveShowPKInvitationConfirmDialog instance) {
      LiveShowPKInvitationConfirmDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * inject(...) is overloaded on dozens of target types. Java picks the overload from the
     * argument's declared type at compile time, so, for example, a HotLiveShowActivity held in a
     * HotBaseActivity variable reaches inject(HotBaseActivity) rather than
     * inject(HotLiveShowActivity).
     */
    @Override
    public void inject(ProfileManager profileManager) {
      // This overload delegates to a helper rather than setting the field itself, unlike the
      // NewbieGuidesLuckyMoneyController overload below, which calls a setter inline.
      injectProfileManager(profileManager);
    }

    public final ProfileManager injectProfileManager(ProfileManager instance) {
      ProfileManagerMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * inject(SoloFeedViewBinder.ViewHolder) calls this helper; the solo binder itself, filled
     * elsewhere, gets the service without Gson.
     */
    public final SoloFeedViewBinder.ViewHolder injectSoloFeedViewHolder(SoloFeedViewBinder.ViewHolder instance) {
      BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * inject(AccompanyPublishConfirmDialog) forwards here.
     */
    public final AccompanyPublishConfirmDialog injectAccompanyPublishConfirmDialog(AccompanyPublishConfirmDialog instance) {
      AccompanyPublishConfirmDialogInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Reached from injectCommonModule and inject(CommonModule); Gson is the only member set.
     */
    public final CommonModule injectCommonModule2(CommonModule instance) {
      CommonModule_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    @Override
    public void inject(NewbieGuidesLuckyMoneyController newbieGuidesLuckyMoneyController) {
      // Filled through a setter on the target instead of a helper method, so nothing is returned.
      // The controller gets the auth-client service and nothing else.
      newbieGuidesLuckyMoneyController.setSquareService(squareServiceProvider2.get());
    }

    @Override
    public void inject(AliAuthPhoneBindListener aliAuthPhoneBindListener) {
      // Gson is set before the service. Both come from caching providers, so injecting the same or
      // another listener again hands over the same two objects.
      aliAuthPhoneBindListener.setMGson(gsonProvider.get());
      aliAuthPhoneBindListener.setMSquareService(squareServiceProvider2.get());
    }

    @Override
    public void inject(LiveChatEventAdapter liveChatEventAdapter) {
      // Forwards to injectLiveChatEventAdapter, which sets Gson only.
      injectLiveChatEventAdapter(liveChatEventAdapter);
    }

    public final LiveChatEventAdapter injectLiveChatEventAdapter(LiveChatEventAdapter instance) {
      LiveChatEventAdapter_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    /**
     * inject(LiveShowPushSettingActivity) reaches this helper. The activity gets the auth-client
     * service, whereas its push-setting view holder gets the provideStrictTimeoutClient one.
     */
    public final LiveShowPushSettingActivity injectLiveShowPushSettingActivity(LiveShowPushSettingActivity instance) {
      LiveShowPushSettingActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * Unlike most helpers, this one reads squareServiceProvider, the service built over the
     * provideStrictTimeoutClient client. injectSettingMainActivity and inject(SettingMainActivity)
     * both reach it.
     */
    public final SettingMainActivity injectSettingMainActivity2(SettingMainActivity instance) {
      SettingMainActivity_MembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * Reached from injectMyRecordingViewHolder and inject(MyRecordingViewProvider.ViewHolder). The
     * service here is the provideStrictTimeoutClient one, while the ApiUtils uses the base
     * Retrofit.
     */
    public final MyRecordingViewProvider.ViewHolder injectMyRecordingViewHolder2(
        MyRecordingViewProvider.ViewHolder instance) {
      MyRecordingViewProviderMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      // The helper comes from createApiUtils() rather than a provider field. It is obtained again
      // on every injection, after the SquareService is already set.
      MyRecordingViewProviderMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectNetworkHelper(ApiUtils apiUtils) {
      injectApiUtilsTarget(apiUtils);
    }

    /**
     * Service from squareServiceProvider, then Gson. injectAccountSafetyActivity and
     * inject(AccountSafetyActivity) both reach it.
     */
    public final AccountSafetyActivity injectAccountSafetyActivity2(AccountSafetyActivity instance) {
      AccountSafetyActivityInjector.injectMSquareService(instance, squareServiceProvider.get());
      AccountSafetyActivityInjector.injectMGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; reached from injectCommunityMyFeedsActivity and
     * inject(CommunityMyFeedsActivity).
     */
    public final CommunityMyFeedsActivity injectCommunityMyFeedsActivity2(
        CommunityMyFeedsActivity instance) {
      CommunityMyFeedsActivityMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * Reached from injectLiveChatRouteActivity and inject(LiveChatRouteActivity). The route
     * activity gets the provideStrictTimeoutClient service, while LiveChatActivity gets the
     * auth-client one, so the two screens hold different service objects.
     */
    public final LiveChatRouteActivity injectLiveChatRouteActivity2(LiveChatRouteActivity instance) {
      LiveChatSquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; injectShareRequestDialog and inject(ShareRequestDialog) both
     * land here.
     */
    public final ShareRequestDialog injectShareRequestDialog2(ShareRequestDialog instance) {
      ShareRequestDialog_MembersInjector.injectMSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider. Both injectLiveGroupBlackUserViewHolder and
     * inject(LiveGroupBlackUserViewProvider.ViewHolder) come here, so both routes give this holder
     * that service.
     */
    public final LiveGroupBlackUserViewProvider.ViewHolder injectLiveGroupBlackUserViewHolder2(
        LiveGroupBlackUserViewProvider.ViewHolder instance) {
      LiveGroupBlackUserViewHolderMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    @Override
    public void injectContributorsFragment(ContributorsFragment fragment) {
      injectContributorsFragment2(fragment);
    }

    /**
     * Reads squareServiceProvider; reached from injectCommunityShareDialog and
     * inject(CommunityShareDialog).
     */
    public final CommunityShareDialog injectCommunityShareDialog2(CommunityShareDialog instance) {
      CommunityShareDialogSquareServiceInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * injectLiveChatService and inject(LiveChatService) both reach this helper. Its service is the
     * provideStrictTimeoutClient one, and its ApiUtils is newly built.
     */
    public final LiveChatService injectLiveChatService2(LiveChatService instance) {
      // Members are set in this order: service, helper, Gson. If createApiUtils() or a later
      // provider throws, the instance keeps only the members set before the failure.
      LiveChatServiceMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      LiveChatServiceMembersInjector.injectApiUtils(instance, createApiUtils());
      LiveChatServiceMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Reached from injectLiveSummaryView and inject(LiveSummaryView). Its service comes from
     * squareServiceProvider and its ApiUtils from the base Retrofit, so the two members use
     * different client chains.
     */
    public final LiveSummaryView injectLiveSummaryView2(LiveSummaryView instance) {
      LiveSummaryViewMembersInjector.injectMSquareService(instance, squareServiceProvider.get());
      // Same service-then-helper order as the view holder above; a failure in createApiUtils()
      // leaves only the service set.
      LiveSummaryViewMembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Reads squareServiceProvider; injectShortPlayMenuFragment and inject(ShortPlayMenuFragment)
     * both come here.
     */
    public final ShortPlayMenuFragment injectShortPlayMenuFragment2(ShortPlayMenuFragment instance) {
      ShortPlayMenuFragmentMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    /**
     * Reached from injectLiveShowPushSettingViewHolder,
     * inject(LiveShowPushSettingViewBinder.ViewHolder) and the override that forwards to it.
     */
    public final LiveShowPushSettingViewBinder.ViewHolder injectLiveShowPushSettingViewHolder2(
        LiveShowPushSettingViewBinder.ViewHolder instance) {
      SquareServiceViewHolderInjector.injectMSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void injectWebViewHolder(AudioRecordBridge audioRecordUploadManager) {
      injectWebViewHolder2(audioRecordUploadManager);
    }

    /**
     * Two injector classes fill this activity: the login injector, also used for LoginBaseActivity
     * and LoginHomeActivity, sets the service, then the activity's own injector adds a new
     * ApiUtils.
     */
    public final CompleteProfileActivity injectCompleteProfileActivity2(
        CompleteProfileActivity instance) {
      LoginSquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      CompleteProfileActivityInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Gson only; reached from injectLiveChatViewModel and inject(LiveChatViewModel).
     */
    public final LiveChatViewModel injectLiveChatViewModel2(LiveChatViewModel instance) {
      LiveChatViewModelGsonInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Only the login injector runs, with squareServiceProvider. LoginHomeActivity runs the same
     * call first and then adds its own members on top.
     */
    public final LoginBaseActivity injectLoginBaseActivity2(LoginBaseActivity instance) {
      LoginSquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; reached from injectShortPlayPaymentActivity and
     * inject(ShortPlayPaymentActivity).
     */
    public final ShortPlayPaymentActivity injectShortPlayPaymentActivity2(
        ShortPlayPaymentActivity instance) {
      ShortPlayPaymentActivitySquareServiceInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * inject(LiveGroupShowInvitationUserProvider.ViewHolder) calls this helper, which reads
     * squareServiceProvider. injectLiveGroupShowInvitationUserViewHolder instead calls
     * injectLiveGroupInvitationViewHolder, which reads squareServiceProvider2, so the service this
     * holder receives depends on the entry point.
     */
    public final LiveGroupShowInvitationUserProvider.ViewHolder injectLiveGroupInvitationViewHolder2(
        LiveGroupShowInvitationUserProvider.ViewHolder instance) {
      LiveGroupShowInvitationViewHolderMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    @Override
    public void injectCommunityShareDialog(CommunityShareDialog dialog) {
      injectCommunityShareDialog2(dialog);
    }

    /**
     * Sets the base Retrofit and returns the same object. createApiUtils() and injectNetworkHelper
     * both pass through here, so every ApiUtils this component fills gets retrofitProvider's
     * Retrofit.
     */
    public final ApiUtils injectApiUtilsTarget(ApiUtils instance) {
      NetworkHelperMembersInjector.injectRetrofit(instance, retrofitProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; injectContributorsActivity and inject(ContributorsActivity)
     * reach it.
     */
    public final ContributorsActivity injectContributorsActivity2(ContributorsActivity instance) {
      ContributorsActivityMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; reached from both injectLiveGroupAccompanyStartConfirmDialog
     * and inject(LiveGroupAccompanyStartConfirmDialog).
     */
    public final LiveGroupAccompanyStartConfirmDialog injectLiveGroupAccompanyStartConfirmDialog2(
        LiveGroupAccompanyStartConfirmDialog instance) {
      LiveGroupAccompanyStartConfirmDialog_MembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final LoginHomeActivity injectLoginHomeActivity2(LoginHomeActivity instance) {
      // The base injector runs first with squareServiceProvider. The activity's own injector then
      // gives its @HeaderType("base") field the base service (squareService), so this target
      // receives services from two different providers. Keep the base call before the subclass calls.
      LoginSquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      LoginHomeActivityMembersInjector.injectSquareService(instance,
          squareService.get());
      // This ApiUtils uses retrofitProvider's Retrofit, which sits on the same base client as the
      // squareService set just above, so both it and that service skip the AuthInterceptor layer.
      LoginHomeActivityMembersInjector.injectApiUtils(instance, createApiUtils());
      LoginHomeActivityMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; both injectShortPlayPurchasedFragment and
     * inject(ShortPlayPurchasedFragment) arrive here.
     */
    public final ShortPlayPurchasedFragment injectShortPlayPurchasedFragment2(
        ShortPlayPurchasedFragment instance) {
      ShortPlayPurchasedFragmentInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    /**
     * This video-feed holder takes squareServiceProvider, unlike the short-video and other feed
     * holders, which take squareServiceProvider2 and Gson. injectVideoFeedViewHolder and
     * inject(VideoFeedViewBinder.ViewHolder) both reach it.
     */
    public final VideoFeedViewBinder.ViewHolder injectVideoFeedViewHolder2(
        VideoFeedViewBinder.ViewHolder instance) {
      ViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void injectLuckyMoneyResultPresenter(
        TimingLuckyMoneyResultPresenter baseLuckyMoneyResultPresenter) {
      // Same generic helper as the gift overload above; here T is inferred as
      // TimingLuckyMoneyResultPresenter.
      injectLuckyMoneyResultPresenter2(baseLuckyMoneyResultPresenter);
    }

    @Override
    public void injectLivePublishLauncherDialog(LivePublishLauncherDialog fragment) {
      // The launcher dialog helper sets a new ApiUtils before the auth-client service.
      // inject(LivePublishLauncherDialog) calls this override.
      injectLivePublishLauncherDialog2(fragment);
    }

    @Override
    public void injectShortPlayRewardController(ShortPlayRewardController controller) {
      // inject(ShortPlayRewardController) calls this override; the helper uses
      // ShortPlayRewardInjector from this package with the auth-client service.
      injectShortPlayRewardController2(controller);
    }

    @Override
    public void injectLiveGroupPushSettingActivity(LiveGroupPushSettingActivity activity) {
      // Same helper as inject(LiveGroupPushSettingActivity), which calls it directly.
      injectLiveGroupPushSettingActivity2(activity);
    }

    @Override
    public void injectKtvTuneDialog(KtvTuneDialog dialog) {
      // inject(KtvTuneDialog) comes through this override as well.
      injectKtvTuneDialog2(dialog);
    }

    @Override
    public void injectVoicePublisher(VoicePublisher manager) {
      // Routes to injectVoicePublisher2. fillVoicePublisher has the same body, so either helper
      // gives the publisher the auth-client service and then a new ApiUtils.
      injectVoicePublisher2(manager);
    }

    @Override
    public void injectLiveLuckyMoneySendDialog(LiveLuckyMoneySendDialog liveLuckyMoneySendDialog) {
      // This route uses injectLiveLuckyMoneySendDialog2, which sets ApiUtils, Gson, then service;
      // inject(LiveLuckyMoneySendDialog) uses fillLiveLuckyMoneySendDialog, which sets service,
      // ApiUtils, then Gson. Both end with the same three members unless a provider throws
      // partway.
      injectLiveLuckyMoneySendDialog2(liveLuckyMoneySendDialog);
    }

    @Override
    public void injectShortVideoFeedViewBinder(ShortVideoFeedViewBinder viewBinder) {
      // inject(ShortVideoFeedViewBinder) calls the same helper directly. The binder gets the
      // service without Gson, unlike its view holders.
      injectShortVideoFeedViewBinder2(viewBinder);
    }

    @Override
    public void injectUserCommentActivity(UserCommentActivity userCommentActivity) {
      // inject(UserCommentActivity) uses fillUserCommentActivity instead. Both call
      // UserCommentActivityInjector of this package with the auth-client service.
      injectUserCommentActivity2(userCommentActivity);
    }

    @Override
    public void injectQuCoinsSettingActivity(QuCoinsSettingActivity activity) {
      // inject(QuCoinsSettingActivity) calls this override.
      injectQuCoinsSettingActivity2(activity);
    }

    @Override
    public void injectCaptchaPresenter(CaptchaPresenter presenter) {
      // The captcha helper sets two SquareService members from different providers, the
      // auth-client one and squareService on the base client, and then a new ApiUtils.
      injectPrimaryBindings(presenter);
    }

    @Override
    public void injectLiveGroupBlackUserViewHolder(
        LiveGroupBlackUserViewProvider.ViewHolder viewHolder) {
      // Same helper as inject(LiveGroupBlackUserViewProvider.ViewHolder).
      injectLiveGroupBlackUserViewHolder2(viewHolder);
    }

    @Override
    public void injectReplayManager(ReplayManager locate) {
      // Forwards to injectMembersReplayManager, which sets the auth-client service.
      injectMembersReplayManager(locate);
    }

    @Override
    public void injectNewbieSendGiftGuideDialog(NewbieSendGiftGuideDialog dialog) {
      // inject(NewbieSendGiftGuideDialog) goes to fillNewbieSendGiftGuideDialog instead; both
      // helpers make the same injector call with squareServiceProvider2.
      injectNewbieSendGiftGuideDialog2(dialog);
    }

    @Override
    public void injectLiveGroupActivityHandler(LiveGroupActivity.WebSocketMessageHandler handler) {
      // The WebSocketMessageHandler nested in LiveGroupActivity gets only Gson, the same instance
      // the outer activity receives.
      injectLiveGroupActivityBindings(handler);
    }

    @Override
    public void injectBaseFeedPublishActivity(BaseFeedPublishActivity activity) {
      // inject(BaseFeedPublishActivity) uses injectMembersBaseFeedPublishActivity; both call
      // BaseFeedPublishActivity_MembersInjector of this package with the auth-client service.
      injectBaseFeedPublishActivity2(activity);
    }

    @Override
    public void injectUserRelationActivity(UserRelationActivity activity) {
      // inject(UserRelationActivity) calls this override.
      injectUserRelationActivity2(activity);
    }

    @Override
    public void injectChatMessageSaver(ChatNotifier factory) {}

    @Override
    public void injectPurchaseRewardDialog(PurchaseRewardDialog dialog) {
      // inject(PurchaseRewardDialog) calls this override; the helper sets the ApiUtils before the
      // service through the dialog's setters.
      injectPurchaseRewardDialog2(dialog);
    }

    @Override
    public void injectLiveGroupRouteActivity(LiveGroupRouteActivity activity) {
      // This route ends in injectLiveGroupRouteActivity2, ApiUtils first;
      // inject(LiveGroupRouteActivity) ends in fillLiveGroupRouteActivity, service first. The same
      // injector class and providers are used, so only the order differs.
      injectLiveGroupRouteActivity2(activity);
    }

    @Override
    public void injectShortPlayVipActivity(ShortPlayVipActivity activity) {
      // inject(ShortPlayVipActivity) calls this override; the helper uses the activity's setter.
      injectShortPlayVipActivity2(activity);
    }

    @Override
    public void injectLiveChatFloatManager(LiveChatFloatManager liveChatRemote) {}

    @Override
    public void injectLiveChatService(LiveChatService service) {
      // Same helper as inject(LiveChatService).
      injectLiveChatService2(service);
    }

    @Override
    public void injectAudioCommentMessageViewHolder(
        AudioCommentMessageViewHolder sendCommentMessageViewHolder) {
      // inject(AudioCommentMessageViewHolder) calls this override; the helper shares its injector
      // with TextCommentMessageViewHolder.
      injectAudioCommentMessageViewHolder2(sendCommentMessageViewHolder);
    }

    @Override
    public void injectLiveRoomVoiceRecordManager(
        LiveRoomVoiceRecordManager newLiveRoomVoiceRecordManager) {
      // inject(LiveRoomVoiceRecordManager) calls this override; the helper uses the setter on the
      // manager.
      injectLiveRoomVoiceRecordManager2(newLiveRoomVoiceRecordManager);
    }

    @Override
    public void injectSingleModeLiveGroupFragment(SingleModeLiveGroupFragment fragment) {
      // Same helper as inject(SingleModeLiveGroupFragment).
      injectSingleModeLiveGroupFragment2(fragment);
    }

    @Override
    public void injectViewPresenter(ViewPresenter manager) {
      // The helper fills ViewPresenter through FtlManagerMembersInjector with the auth-client
      // service.
      injectViewPresenter2(manager);
    }

    @Override
    public void injectSquarePushService(SquarePushService service) {
      // inject(SquarePushService) uses injectMembersSquarePushService instead; both helpers set
      // Gson through the same injector class of this package.
      injectSquarePushService2(service);
    }

    @Override
    public void injectReactNativeActivity(ReactNativeActivity activity) {
      // inject(ReactNativeActivity) calls this override; only Gson is set.
      injectReactNativeActivity2(activity);
    }

    @Override
    public void injectContributorsProfileView(
        ContributorsProfileView userProfileContributorSelector) {
      // The helper fills this view through ProfileContributorSelectorMembersInjector.
      injectContributorsProfileView2(userProfileContributorSelector);
    }

    @Override
    public void injectAccountSafetyActivity(AccountSafetyActivity activity) {
      // Same helper as inject(AccountSafetyActivity), so both read squareServiceProvider.
      injectAccountSafetyActivity2(activity);
    }

    @Override
    public void injectFTLMatchDialog(FTLMatchDialog dialog) {
      // Same helper as inject(FTLMatchDialog).
      injectFTLMatchDialog2(dialog);
    }

    @Override
    public void injectLiveGroupIncomeRankBasePage(
        LiveGroupIncomeRankBasePage liveGroupIncomeRankBasePage) {
      // Same helper as inject(LiveGroupIncomeRankBasePage).
      injectLiveGroupIncomeRankBasePage2(liveGroupIncomeRankBasePage);
    }

    @Override
    public void injectLiveAnchorGiftContributorDialog(
        LiveAnchorGiftContributorDialog contributeGiftDialog) {
      injectLiveAnchorGiftContributorDialog2(contributeGiftDialog);
    }

    @Override
    public void injectBaseActivity(SquareDeepLinkHandler squareDeepLink) {
      // This route ends in injectBaseActivity2, which sets Gson, the auth-client service, then
      // squareService. injectBaseActivityBindings sets the same three members in the order
      // squareService, auth-client service, Gson.
      injectBaseActivity2(squareDeepLink);
    }

    @Override
    public void injectLiveGroupProfileDialog(LiveGroupProfileDialog liveGroupProfileDialog) {
      // Same helper as inject(LiveGroupProfileDialog).
      injectLiveGroupProfileDialog2(liveGroupProfileDialog);
    }

    @Override
    public void injectLiveChatRouteActivity(LiveChatRouteActivity activity) {
      injectLiveChatRouteActivity2(activity);
    }

        @Override
        public void injectChatSessionManager(ChatSessionManager chatUtils) {
        }

        @Override
        public void injectPushHandler(NotificationHelper pushHandler) {
        }

        @Override
        public void injectUserProfileMenu(UserProfileMenu userProfileOptionsMenuManager) {
            // Forwards to injectStatusView, which fills the menu with the auth-client service.
            injectStatusView(userProfileOptionsMenuManager);
        }

        @Override
        public void injectSecondaryTargetMembers(SecondaryTarget taskCenterPopupsManager) {
            // Forwards to injectSecondaryTarget, which uses SecondaryTargetMembersInjector.
            injectSecondaryTarget(taskCenterPopupsManager);
        }

        @Override
        public void injectBytedEffectLicenseManager(BytedEffectLicenseManager init) {
            // The license manager is one of the few targets given squareService, the service on
            // the base client without the AuthInterceptor layer.
            injectBytedEffectLicenseManager2(init);
        }

        @Override
        public void injectBaseBindPhoneSimplePresenter(BaseBindPhoneSimplePresenter presenter) {
            // Forwards to injectSecondaryBindings, which sets two services from different
            // providers and a new ApiUtils.
            injectSecondaryBindings(presenter);
        }

        @Override
        public void injectSplashDownloadService(SplashDownloadService service) {
            // Same helper as inject(SplashDownloadService).
            injectSplashDownloadService2(service);
        }

        @Override
        public void injectCompleteProfileActivity(CompleteProfileActivity controller) {
            // Same helper as inject(CompleteProfileActivity).
            injectCompleteProfileActivity2(controller);
        }

        @Override
        public void injectSquareWebViewActivity(SquareWebViewActivity controller) {
        }

        @Override
        public void injectShortVideoSummaryActivity(ShortVideoSummaryActivity controller) {
            injectShortVideoSummaryActivity2(controller);
        }

        @Override
        public void injectFeedPublishTopicSelectActivity(FeedPublishTopicSelectActivity activity) {
            injectFeedPublishTopicSelectActivity2(activity);
        }

        @Override
        public void injectMyRecordingShowsActivity(MyRecordingShowsActivity controller) {
            injectMyRecordingShowsActivity2(controller);
        }

        @Override
        public void injectFTLShowingPlacesController(FTLShowingPlacesController presenter) {
            // The FTL controller helper uses FtlShowingPlacesMembersInjector;
            // inject(FTLShowingPlacesController) reaches it too.
            injectFTLShowingPlacesController2(presenter);
        }

        @Override
        public void injectNormalPullPlace(NormalPullPlace place) {
            // inject(NormalPullPlace) uses the same fill helper; only Gson is set.
            fillNormalPullPlace(place);
        }

        @Override
        public void injectBaseEditActivity(BaseEditActivity activity) {
            // Same helper as inject(BaseEditActivity).
            injectMembersBaseEditActivity(activity);
        }

        @Override
        public void injectAbsLiveGroupInfoFragment(AbsLiveGroupInfoFragment profilePartFragment) {
            // inject(AbsLiveGroupInfoFragment) reaches the same helper.
            injectAbsLiveGroupInfoFragment2(profilePartFragment);
        }

        @Override
        public void injectLiveShowPKFriendsConnectionView(LiveShowPKFriendsConnectionView view) {
            injectLiveShowPKFriendsConnectionView2(view);
        }

        @Override
        public void injectVideoFeedViewHolder(VideoFeedViewBinder.ViewHolder holder) {
            // Same strict-chain helper as inject(VideoFeedViewBinder.ViewHolder).
            injectVideoFeedViewHolder2(holder);
        }

        @Override
        public void injectBaseAnchorJointFriendsView(BaseAnchorJointFriendsView view) {
            injectBaseAnchorJointFriendsView2(view);
        }

        @Override
        public void injectLivePullHintPresenter(LivePullHintPresenter livePullHintManager) {
            injectLivePullHintPresenter2(livePullHintManager);
        }

        @Override
        public void injectMultiLiveGroupInvitationDialog(MultiLiveGroupInvitationDialog multiLiveGroupInvitationDialog) {
            injectMultiLiveGroupInvitationDialog2(multiLiveGroupInvitationDialog);
        }

        @Override
        public void injectVideoFeedPageViewModel(VideoFeedPageViewModel videoFeedPageViewModel) {
            // The view model is filled through SquareServiceInjector;
            // inject(VideoFeedPageViewModel) reaches the same helper.
            injectVideoFeedPageViewModel2(videoFeedPageViewModel);
        }

        @Override
        public void injectLiveGroupMultiModeProfileDialog(LiveGroupMultiModeProfileDialog dialog) {
            injectLiveGroupMultiModeProfileDialog2(dialog);
        }

        @Override
        public void injectMainPopupManager(MainPopupManager mainPopupManager) {
            // Same helper as inject(MainPopupManager); the manager gets the service, then Gson.
            injectMainPopupManager2(mainPopupManager);
        }

        @Override
        public void injectPurchaseOrdersActivity(PurchaseOrdersActivity activity) {
            injectPurchaseOrdersActivity2(activity);
        }

        @Override
        public void injectLiveGroupBlackListActivity(LiveGroupBlackListActivity activity) {
            // Forwards to injectLiveGroupBlackListActivityOnly, which sets only the service.
            injectLiveGroupBlackListActivityOnly(activity);
        }

        @Override
        public void injectProducedShortVideoPage(ProducedShortVideoPage fragment) {
            fillProducedShortVideoPage(fragment);
        }

        @Override
        public void injectShortVideoFeedViewHolder(ShortVideoFeedViewBinder.ViewHolder viewHolder) {
            // Same helper as inject(ShortVideoFeedViewBinder.ViewHolder).
            injectShortVideoFeedViewHolder2(viewHolder);
        }

        @Override
        public void injectBaseKtvSearchDialog(BaseKtvSearchDialog baseKtvSearchDialog) {
            injectBaseKtvSearchDialog2(baseKtvSearchDialog);
        }

        @Override
        public void injectBaseLiveKtvBookDialog(BaseLiveKtvBookDialog baseLiveKtvBookDialog) {
            fillBaseLiveKtvBookDialog(baseLiveKtvBookDialog);
        }

        @Override
        public void injectBaseMainActivity(BaseMainActivity activity) {
            // Same fill helper as inject(BaseMainActivity); Gson is set before the service.
            fillBaseMainActivity(activity);
        }

        @Override
        public void injectLiveGroupContributorsDialog(LiveGroupContributorsDialog baseContributorDialog) {
            // Same helper as inject(LiveGroupContributorsDialog).
            injectLiveGroupContributorsDialog2(baseContributorDialog);
        }

        @Override
        public void injectBaseLiveGroupUserInfoViewHolder(BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder livGroupMemberViewHolder) {
            fillBaseLiveGroupUserInfoViewHolder(livGroupMemberViewHolder);
        }

        @Override
        public void injectLiveGroupShowListDialog(LiveGroupShowListDialog liveGroupListPage) {
            fillLiveGroupShowListDialog(liveGroupListPage);
        }

        @Override
        public void injectLivePublishJointAudienceRequestPage(LivePublishJointAudienceRequestPage livePublishAudienceApplyPage) {
            injectLivePublishJointAudienceRequestPage2(livePublishAudienceApplyPage);
        }

        @Override
        public void injectReceivedInviteAudienceJointApplyActivity(ReceivedInviteAudienceJointApplyActivity recommendReceivedJointActivity) {
            injectReceivedInviteAudienceJointApplyActivity2(recommendReceivedJointActivity);
        }

        @Override
        public void injectShortPlayPurchasedFragment(ShortPlayPurchasedFragment fragment) {
            injectShortPlayPurchasedFragment2(fragment);
        }

        @Override
        public void injectShortPlayMenuFragment(ShortPlayMenuFragment fragment) {
            injectShortPlayMenuFragment2(fragment);
        }

        /**
         * injectLuckyMoneyHolderD is the route here; the target is filled through
         * LuckyMoneyPresenterInjector with the auth-client service and an ApiUtils.
         */
        public final LuckyMoneyDetailInjector injectLuckyMoneyDetailView(LuckyMoneyDetailInjector instance) {
            LuckyMoneyPresenterInjector.injectSquareService(instance, squareServiceProvider2.get());
            // createApiUtils() is called directly on this component instead of through a provider
            // field. It runs once per injection, here and in the ExchangeActivity,
            // LiveGroupActivity and ShortVideoEffectActivity helpers.
            LuckyMoneyPresenterInjector.injectApiUtils(instance, createApiUtils());
            return instance;
        }

        /**
         * inject(LuckyMoneyResultView) is the route to this helper.
         */
        public final LuckyMoneyResultView injectLuckyMoneyResultView(LuckyMoneyResultView instance) {
            LuckyMoneyResultViewMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * The downloader gets the logging interceptor instance that also sits inside the base
         * OkHttp client, not a client itself. injectZipDownloader forwards here.
         */
        public final ZipDownloader injectShortVideoBinding(ZipDownloader instance) {
            ShortVideoInjector.injectLoggingInterceptor(instance, this.httpLoggingInterceptor.get());
            return instance;
        }

        /**
         * inject(ExchangeActivity) forwards here; the activity gets the service, then a new
         * ApiUtils.
         */
        public final ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
            ExchangeActivityMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            ExchangeActivityMembersInjector.injectMApiUtils(instance, createApiUtils());
            return instance;
        }

        /**
         * Reached from injectLiveGroupBlackListActivity and inject(LiveGroupBlackListActivity).
         */
        public final LiveGroupBlackListActivity injectLiveGroupBlackListActivityOnly(LiveGroupBlackListActivity instance) {
            LiveGroupBlackListActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * inject(LiveGroupAdministratorActivity) forwards here.
         */
        public final LiveGroupAdministratorActivity injectLiveGroupAdministratorActivity(LiveGroupAdministratorActivity instance) {
            LiveGroupAdministratorActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * injectVideoFeedHolder forwards here, filling the ArgumentsBuilder nested in
         * VideoFeedFragmentArgumentHelper.
         */
        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder injectVideoFeedView(VideoFeedFragmentArgumentHelper.ArgumentsBuilder instance) {
            ArgumentsBuilderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * injectVoiceFeedHolder forwards here; the presenter gets the auth-client service.
         */
        public final VideoFeedAudioCommentPresenter injectVoiceChatVideoFeedView(VideoFeedAudioCommentPresenter instance) {
            VideoFeedAudioCommentPresenterMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * inject(SplashLauncher) forwards here. The launcher receives squareService on the base
         * client, not the auth-client service most targets get.
         */
        public final SplashLauncher injectSplashLauncher(SplashLauncher instance) {
            SplashLauncherMembersInjector.injectSquareService(instance, squareService.get());
            return instance;
        }

        /**
         * inject(MomentFeedViewBinder.ViewHolder) forwards here.
         */
        public final MomentFeedViewBinder.ViewHolder injectMomentFeedViewHolder(MomentFeedViewBinder.ViewHolder instance) {
            BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());
            return instance;
        }

        /**
         * inject(ForwardFeedViewBinder.ViewHolder) forwards here.
         */
        public final ForwardFeedViewBinder.ViewHolder injectForwardFeedViewHolder(ForwardFeedViewBinder.ViewHolder instance) {
            BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());
            return instance;
        }

        /**
         * inject(BioFeedViewBinder.ViewHolder) forwards here.
         */
        public final BioFeedViewBinder.ViewHolder injectBioFeedViewHolder(BioFeedViewBinder.ViewHolder instance) {
            BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());
            return instance;
        }

        /**
         * Gson first, then service, then a new ApiUtils. On a fresh component the Gson get runs
         * provideGson alone; the service get that follows builds the interceptors, both OkHttp
         * clients, the Retrofit.Builder and the auth Retrofit before the service itself. Reached
         * from inject(ShortVideoEffectActivity).
         */
        public final ShortVideoEffectActivity injectShortVideoEffectActivity(ShortVideoEffectActivity instance) {
            EffectActivityMembersInjector.injectGson(instance, gsonProvider.get());
            EffectActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            EffectActivityMembersInjector.injectApiUtils(instance, createApiUtils());
            return instance;
        }

    /**
     * Runs the base contributor-dialog injector and then this dialog's own injector, each with
     * squareServiceProvider2, so both calls receive the one cached service object.
     */
    public final LiveGroupContributorsDialog injectLiveGroupContributorsDialog2(
        LiveGroupContributorsDialog instance) {
      ContributorsDialogMembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      LiveGroupContributorsDialogMembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * inject(MainLaoYouCommunityFragment) forwards here.
     */
    public final MainLaoYouCommunityFragment injectMainLaoYouCommunityFragment(
        MainLaoYouCommunityFragment instance) {
      MainLaoYouCommunityFragmentMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectForwardFeedViewBinder forwards here; inject(ForwardFeedViewBinder) uses
     * fillForwardFeedViewBinder, which makes the same call.
     */
    public final ForwardFeedViewBinder injectForwardFeedViewBinder2(ForwardFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectLinkFeedViewBinder and inject(LinkFeedViewBinder) both reach this helper.
     */
    public final LinkFeedViewBinder injectLinkFeedViewBinder2(LinkFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectShortVideoFeedViewBinder and inject(ShortVideoFeedViewBinder).
     */
    public final ShortVideoFeedViewBinder injectShortVideoFeedViewBinder2(ShortVideoFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectLiveBaseActivityHolder; uses LiveBaseActivity_WSHandler_MembersInjector
     * to set Gson.
     */
    public final LiveBaseActivity.LiveActivityHandler injectLiveBaseActivityPart(
        LiveBaseActivity.LiveActivityHandler instance) {
      LiveBaseActivity_WSHandler_MembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    @Override
    public void injectLiveGroupMasterFragment(LiveGroupMasterFragment target) {
      injectMembersLiveGroupMasterFragment(target);
    }

    @Override
    public void injectLiveShowAudiencePage(LiveShowAudiencePage target) {
      injectLiveShowAudiencePage2(target);
    }

    @Override
    public void injectPurchaseActivity(PurchaseActivity target) {
      injectPurchaseActivity2(target);
    }

    @Override
    public void injectHotLiveShowActivity(HotLiveShowActivity target) {
      injectHotLiveShowActivity2(target);
    }

    @Override
    public void injectBaseChatSettingActivity(BaseChatSettingActivity target) {
      injectBaseChatSettingActivity2(target);
    }

    @Override
    public void injectLiveGroupPublishDurationSettingActivity(
        LiveGroupPublishDurationSettingActivity target) {
      injectLiveGroupPublishDurationSettingActivity2(target);
    }

    @Override
    public void injectPurchaseRulesDialog(PurchaseRulesDialog target) {
      injectPurchaseRulesDialog2(target);
    }

    @Override
    public void injectForwardFeedViewBinder(ForwardFeedViewBinder target) {
      injectForwardFeedViewBinder2(target);
    }

    @Override
    public void injectFTLControlWaitGrabbing(FTLControlWaitGrabbing target) {
      injectFTLControlWaitGrabbing2(target);
    }

    @Override
    public void injectBlackListActivity(BlackListActivity instance) {
      injectBlackListActivity2(instance);
    }

    public final AudioRecordBridge injectWebViewPart(AudioRecordBridge instance) {
      AudioRecordUploadManagerMembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    /**
     * injectFTLControlFinishView and inject(FTLControlFinishView) both reach this helper.
     */
    public final FTLControlFinishView injectFTLControlFinishView2(FTLControlFinishView instance) {
      FTLControlFinishViewMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectLiveGroupCreateStandByActivity and inject(LiveGroupCreateStandByActivity) both reach
     * this helper.
     */
    public final LiveGroupCreateStandByActivity injectLiveGroupCreateStandByActivity2(
        LiveGroupCreateStandByActivity instance) {
      LiveGroupCreateStandByActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      // createApiUtils() is called on each injection rather than read from a stored provider. Each
      // activity gets whatever that method returns at the moment it is injected.
      LiveGroupCreateStandByActivityMembersInjector.injectApiUtils(instance,createApiUtils());
      return instance;
    }

    /**
     * injectMainLaoyouHomeFragment and inject(MainLaoyouHomeFragment) reach it.
     */
    public final MainLaoyouHomeFragment injectMainLaoyouHomeFragment2(MainLaoyouHomeFragment instance) {
      MainLaoyouHomeFragmentMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * inject(ShortVideoSelectorActivity) comes here; injectShortVideoSelectorActivity goes to
     * fillShortVideoSelectorActivity, which has the same body.
     */
    public final ShortVideoSelectorActivity injectShortVideoSelectorActivity2(
        ShortVideoSelectorActivity instance) {
      SelectorActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then Gson; injectWxBindActivity and inject(WxBindActivity) both reach it.
     */
    public final WxBindActivity injectWxBindActivity2(WxBindActivity instance) {
      WxBindMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      WxBindMembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    @Override
    public void injectLoginBaseActivity(LoginBaseActivity target) {
      injectLoginBaseActivity2(target);
    }

    @Override
    public void injectTaskCenterUserTasksFragment(TaskCenterUserTasksFragment target) {
      injectTaskCenterUserTasksFragment2(target);
    }

    @Override
    public void injectLiveShowChannelActivity(LiveShowChannelActivity target) {
      injectLiveShowChannelActivity2(target);
    }

    @Override
    public void injectShareRequestDialog(ShareRequestDialog target) {
      injectShareRequestDialog2(target);
    }

    @Override
    public void injectTextCommentsBindingView(TextCommentsBindingView target) {
      injectTextCommentsBindingView2(target);
    }

    @Override
    public void injectSoloFeedViewBinder(SoloFeedViewBinder target) {
      injectSoloFeedViewBinder2(target);
    }

    @Override
    public void injectFansClubsJoiningDialog(FansClubsJoiningDialog target) {
      injectFansClubsJoiningDialog2(target);
    }

    @Override
    public void injectSettingMainActivity(SettingMainActivity target) {
      injectSettingMainActivity2(target);
    }

    @Override
    public void injectShortPlayPaymentActivity(ShortPlayPaymentActivity target) {
      injectShortPlayPaymentActivity2(target);
    }

    /**
     * injectFTLControlSelector and inject(FTLControlSelector) both reach it.
     */
    public final FTLControlSelector injectFTLControlSelector2(FTLControlSelector instance) {
      FTLControlSelectorMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectLiveGroupCreateSubmitActivity and inject(LiveGroupCreateSubmitActivity);
     * the service is set, then a new ApiUtils.
     */
    public final LiveGroupCreateSubmitActivity injectLiveGroupCreateSubmitActivity2(
        LiveGroupCreateSubmitActivity instance) {
      LiveGroupCreateSubmitActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      LiveGroupCreateSubmitActivityMembersInjector.injectApiUtils(instance,createApiUtils());
      return instance;
    }

    /**
     * injectMainMeLaoyouAppViews and inject(MainMeLaoyouAppViews) both reach it.
     */
    public final MainMeLaoyouAppViews injectMainMeLaoyouAppViews2(MainMeLaoyouAppViews instance) {
      MainMeLaoyouAppViewsMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectShortVideoSummaryActivity and inject(ShortVideoSummaryActivity) both reach it.
     */
    public final ShortVideoSummaryActivity injectShortVideoSummaryActivity2(
        ShortVideoSummaryActivity instance) {
      SummaryActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectZipDownloader(ZipDownloader target) {
      // The ZipDownloader receives only the logging interceptor, through injectShortVideoBinding.
      injectShortVideoBinding(target);
    }

    @Override
    public void injectBaseIncomeRankDialog(BaseIncomeRankDialog target) {
      injectBaseIncomeRankDialog2(target);
    }

    @Override
    public void injectLiveChatViewModel(LiveChatViewModel target) {
      injectLiveChatViewModel2(target);
    }

    @Override
    public void injectAbsNearbyLiveShowFragment(AbsNearbyLiveShowFragment target) {
      injectAbsNearbyLiveShowFragment2(target);
    }

    @Override
    public void injectLiveChatActivity(LiveChatActivity target) {
      injectLiveChatActivity2(target);
    }

    @Override
    public void injectHotBaseActivity(HotBaseActivity target) {
      injectHotBaseActivity2(target);
    }

    @Override
    public void injectBaseLiveKtvPage(BaseLiveKtvPage target) {
      injectBaseLiveKtvPage2(target);
    }

    @Override
    public void injectFeedPublishGetLocationActivity(FeedPublishGetLocationActivity target) {
      injectFeedPublishGetLocationActivity2(target);
    }

    @Override
    public void injectLiveGroupInvitationFragment(LiveGroupInvitationFragment target) {
      injectLiveGroupInvitationFragment2(target);
    }

    @Override
    public void injectQAActivity(QAActivity target) {
      injectQAActivity2(target);
    }

    @Override
    public void injectLiveGroupReadyConfirmBaseDialog(LiveGroupReadyConfirmBaseDialog target) {
      injectLiveGroupReadyConfirmBaseDialog2(target);
    }

    @Override
    public void injectNormalPublishPlace(NormalPublishPlace target) {
      injectNormalPublishPlace2(target);
    }

    @Override
    public void injectLuckyMoneyHolderC(TimingGiftLuckyMoneyResultPresenter target) {
      injectTimingGiftLuckyMoneyResultPresenter2(target);
    }

    @Override
    public void injectLocationPresenter(LocationPresenter target) {
      // Forwards to injectLocationPresenter2; injectMembersLocationPresenter makes the same call.
      injectLocationPresenter2(target);
    }

    @Override
    public void injectBroadcastHolderB(LiveRoomManager target) {
      // Forwards to injectLiveRoomManager, which sets the auth-client service.
      injectLiveRoomManager(target);
    }

    @Override
    public void injectBaseFeedPublishCoterieFragment(BaseFeedPublishCoterieFragment target) {
      injectBaseFeedPublishCoterieFragment2(target);
    }

    @Override
    public void injectLiveGroupViewHolder(LiveGroupManager target) {
      // Forwards to injectLiveGroupManager2, which uses
      // LiveGroupPublicWidgetsManagerSquareServiceInjector.
      injectLiveGroupManager2(target);
    }

    @Override
    public void injectPurchasePromotionDialog(PurchasePromotionDialog target) {
      injectPurchasePromotionDialog2(target);
    }

    /**
     * inject(AccompanyListAdapter) forwards here.
     */
    public final AccompanyListAdapter injectAccompanyListAdapter2(AccompanyListAdapter instance) {
      AccompanyListAdapterMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final FTLControlWaitGrabbing injectFTLControlWaitGrabbing2(FTLControlWaitGrabbing instance) {
      FTLControlWaitGrabbingMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * Sets the service, then the ApiUtils. inject(LiveGroupEditActivity) calls
     * injectLiveGroupEditActivity, which sets the same two members in the opposite order.
     */
    public final LiveGroupEditActivity injectLiveGroupEditActivity2(LiveGroupEditActivity instance) {
      LiveGroupEditActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      LiveGroupEditActivityMembersInjector.injectApiUtils(instance,createApiUtils());
      return instance;
    }

    /**
     * Service, then Gson; injectMainPopupManager and inject(MainPopupManager) reach it.
     */
    public final MainPopupManager injectMainPopupManager2(MainPopupManager instance) {
      MainPopupManager_MembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      MainPopupManager_MembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    /**
     * Gson, service, ApiUtils in that order; a throw while the service chain is built leaves the
     * fragment holding only Gson.
     */
    public final SingleModeLiveGroupFragment injectSingleModeLiveGroupFragment2(
        SingleModeLiveGroupFragment instance) {
      SingleModeLiveGroupFragment_MembersInjector.injectMGson(instance,gsonProvider.get());
      SingleModeLiveGroupFragment_MembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      SingleModeLiveGroupFragment_MembersInjector.injectMApiUtils(instance,createApiUtils());
      return instance;
    }

    public final BaseAnchorJointConnectionView injectBaseAnchorJointConnectionView2(
        BaseAnchorJointConnectionView instance) {
      BaseAnchorJointConnectionViewMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final ViewPresenter injectViewPresenter2(ViewPresenter instance) {
      FtlManagerMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * The followed-groups activity is filled through AbsLiveGroupListActivityMembersInjector with
     * the same two calls that injectAbsLiveGroupListActivity2 makes for the base activity type.
     */
    public final LiveGroupFollowedActivity injectLiveGroupFollowedActivity2(
        LiveGroupFollowedActivity instance) {
      AbsLiveGroupListActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      AbsLiveGroupListActivityMembersInjector.injectApiUtils(instance,createApiUtils());
      return instance;
    }

    public final MedalsListActivity injectMedalsListActivity2(MedalsListActivity instance) {
      MedalsListActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectSoloFeedViewBinder and inject(SoloFeedViewBinder) both reach it; only the service is
     * set.
     */
    public final SoloFeedViewBinder injectSoloFeedViewBinder2(SoloFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectTextCommentViewHolder(TextCommentViewHolder instance) {
      injectTextCommentViewHolder2(instance);
    }

    @Override
    public void injectMyMusicVideosActivity(MyMusicVideosActivity activity) {
      injectMyMusicVideosActivity2(activity);
    }

    @Override
    public void injectLiveGroupAccompanyStartConfirmDialog(
        LiveGroupAccompanyStartConfirmDialog liveGroupAccompanyStartConfirmDialog) {
      injectLiveGroupAccompanyStartConfirmDialog2(liveGroupAccompanyStartConfirmDialog);
    }

    @Override
    public void injectMedalsListActivity(MedalsListActivity medalsActivity) {
      injectMedalsListActivity2(medalsActivity);
    }

    @Override
    public void injectBaseFeedsFragment(BaseFeedsFragment fragment) {
      injectBaseFeedsFragment2(fragment);
    }

    @Override
    public void injectMyProfileEditActivity(MyProfileEditActivity myProfileEditActivity) {
      injectMyProfileEditActivity2(myProfileEditActivity);
    }

    @Override
    public void injectAbsLiveGroupListFragment(AbsLiveGroupListFragment fragment) {
      injectLiveGroupListFragment(fragment);
    }

    @Override
    public void injectLuckyMoneyHolderD(LuckyMoneyDetailInjector instance) {
      injectLuckyMoneyDetailView(instance);
    }

    @Override
    public void injectBaseInviteAudienceJointApplyHomepageDialog(
        BaseInviteAudienceJointApplyHomepageDialog instance) {
      injectBaseInviteAudienceJointApplyHomepageDialog2(instance);
    }

    public final BaseAnchorJointFriendsView injectBaseAnchorJointFriendsView2(
        BaseAnchorJointFriendsView instance) {
      BaseAnchorJointFriendsViewMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FTLMatchDialog injectFTLMatchDialog2(FTLMatchDialog instance) {
      FTLMatchDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Sets injectSquareService from squareServiceProvider2 and injectMSquareService from
     * squareService, so the presenter holds two SquareService objects on different OkHttp chains,
     * followed by a new ApiUtils. Reached from injectCaptchaPresenter.
     */
    public final CaptchaPresenter injectPrimaryBindings(CaptchaPresenter instance) {
      CaptchaPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      CaptchaPresenter_MembersInjector.injectMSquareService(instance, squareService.get());
      CaptchaPresenter_MembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * inject(LiveGroupFollowersFragment) comes here; injectLiveGroupFollowersFragment uses
     * fillLiveGroupFollowersFragment, which has the same body. Both use the
     * AbsLiveGroupInfoFragment injector.
     */
    public final LiveGroupFollowersFragment injectLiveGroupFollowersFragment2(
        LiveGroupFollowersFragment instance) {
      AbsLiveGroupInfoFragment_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MomentFeedViewBinder injectMomentFeedViewBinder2(MomentFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectSoloUploadHolder forwards here.
     */
    public final SoloRecordManager injectSoloUploadTarget(SoloRecordManager instance) {
      SoloRecordManagerMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FTLShowingPlacesController injectFTLShowingPlacesController2(
        FTLShowingPlacesController instance) {
      FtlShowingPlacesMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectLiveGroupActivityHandler.
     */
    public final LiveGroupActivity.WebSocketMessageHandler injectLiveGroupActivityBindings(
        LiveGroupActivity.WebSocketMessageHandler instance) {
      LiveGroupHandlerMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectLiveGroupShowInvitationUserViewHolder(
        LiveGroupShowInvitationUserProvider.ViewHolder liveGroupShowInvitationUserViewHolder) {
      // This route uses injectLiveGroupInvitationViewHolder with squareServiceProvider2, not the
      // helper on squareServiceProvider that
      // inject(LiveGroupShowInvitationUserProvider.ViewHolder) uses.
      injectLiveGroupInvitationViewHolder(liveGroupShowInvitationUserViewHolder);
    }

    public final MultiBookedAccompanyListDialog injectMultiBookedAccompanyListDialog2(
        MultiBookedAccompanyListDialog instance) {
      MultiBookedAccompanyListDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectMusicVideoPreviewDialog(MusicVideoPreviewDialog musicVideoPreviewDialog) {
      injectMembersMusicVideoPreviewDialog(musicVideoPreviewDialog);
    }

    @Override
    public void injectFTLControlSelector(FTLControlSelector ftlControlSelector) {
      injectFTLControlSelector2(ftlControlSelector);
    }

    @Override
    public void injectFeedTopicDetailsActivity(FeedTopicDetailsActivity feedTopicDetailsActivity) {
      injectFeedTopicDetailsActivity2(feedTopicDetailsActivity);
    }

    @Override
    public void injectSquareApp(SquareApp app) {
      injectSquareApp2(app);
    }

    /**
     * MSquareService gets the auth-client service and MBaseSquareService gets squareService on the
     * base client; a new ApiUtils follows.
     */
    public final BaseBindPhoneSimplePresenter injectSecondaryBindings(BaseBindPhoneSimplePresenter instance) {
      BaseBindPhoneSimplePresenter_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      BaseBindPhoneSimplePresenter_MembersInjector.injectMBaseSquareService(instance, squareService.get());
      BaseBindPhoneSimplePresenter_MembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    public final FansClubsJoiningDialog injectFansClubsJoiningDialog2(FansClubsJoiningDialog instance) {
      FansClubsJoiningDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FTLTutorialDialog injectFTLTutorialDialog2(FTLTutorialDialog instance) {
      FTLTutorialDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupIncomeRankBasePage injectLiveGroupIncomeRankBasePage2(
        LiveGroupIncomeRankBasePage instance) {
      LiveGroupIncomeRankBasePageMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then a new ApiUtils; reached from injectLiveGroupInfoDialog and
     * inject(LiveGroupInfoDialog).
     */
    public final LiveGroupInfoDialog injectLiveGroupInfoDialog2(LiveGroupInfoDialog instance) {
      LiveGroupInfoDialog_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      LiveGroupInfoDialog_MembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Reached from injectSplashDownloadService and inject(SplashDownloadService).
     */
    public final SplashDownloadService injectSplashDownloadService2(SplashDownloadService instance) {
      SplashDownloadService_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MultiLiveGroupInvitationDialog injectMultiLiveGroupInvitationDialog2(
        MultiLiveGroupInvitationDialog instance) {
      MultiLiveGroupInvitationDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectBaseContributorDialog(BaseContributorDialog baseContributorDialog) {
      injectBaseContributorDialog2(baseContributorDialog);
    }

    @Override
    public void injectFeedPublishLocationSearchFragment(
        FeedPublishLocationSearchFragment feedPublishLocationSearchFragment) {
      injectMembersFeedPublishLocationSearchFragment(feedPublishLocationSearchFragment);
    }

    @Override
    public void injectVideoFeedPublishShareManager(VideoSharePresenter instance) {
      injectVideoSharePresenter(instance);
    }

    @Override
    public void injectPurchaseOrderDetailsActivity(PurchaseOrderDetailsActivity purchaseOrderDetailsActivity) {
      injectPurchaseOrderDetailsActivity2(purchaseOrderDetailsActivity);
    }

    @Override
    public void injectUserSignatureEditActivity(UserSignatureEditActivity userSignatureEditActivity) {
      injectUserSignatureEditActivity2(userSignatureEditActivity);
    }

    @Override
    public void injectChatSessionPage(ChatSessionPage fragment) {
      injectChatSessionPage2(fragment);
    }

    public final BaseChatSettingActivity injectBaseChatSettingActivity2(BaseChatSettingActivity instance) {
      BaseChatSettingActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedLogRecyclerView injectFeedLogRecyclerView2(FeedLogRecyclerView instance) {
      FeedLogRecyclerViewInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Gson, then service; reached from injectMultiModeLiveGroupFragment and
     * inject(MultiModeLiveGroupFragment). Unlike the single-mode fragment helper, no ApiUtils is
     * set.
     */
    public final MultiModeLiveGroupFragment injectMultiModeLiveGroupFragment2(
        MultiModeLiveGroupFragment instance) {
      MultiModeLiveGroupFragmentMembersInjector.injectGson(instance, gsonProvider.get());
      MultiModeLiveGroupFragmentMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectForbiddenActivity(ForbiddenActivity forbiddenActivity) {
      injectForbiddenActivity2(forbiddenActivity);
    }

    @Override
    public void injectBaseAnchorJointConnectionView(BaseAnchorJointConnectionView instance) {
      injectBaseAnchorJointConnectionView2(instance);
    }

    /**
     * Sets the same three members as injectBaseActivity2, in reverse order: base-client
     * squareService, auth-client service, Gson. injectBaseActivity uses the other helper.
     */
    public final SquareDeepLinkHandler injectBaseActivityBindings(SquareDeepLinkHandler instance) {
      SquareDeepLinkHandler_MembersInjector.injectSquareService(instance, squareService.get());
      SquareDeepLinkHandler_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      SquareDeepLinkHandler_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectVideoFeedHolder(VideoFeedFragmentArgumentHelper.ArgumentsBuilder holder) {
      injectVideoFeedView(holder);
    }

    @Override
    public void injectBaseUserSearchActivity(BaseUserSearchActivity activity) {
      injectBaseUserSearchActivity2(activity);
    }

    @Override
    public void injectFollowingActivity(FollowingActivity activity) {
      injectFollowingActivity2(activity);
    }

    @Override
    public void injectReceivedForwardMessageViewHolder(
        ReceivedForwardMessageViewHolder receivedForwardMessageViewHolder) {
      injectReceivedForwardMessageViewHolder2(receivedForwardMessageViewHolder);
    }

    @Override
    public void injectLiveGroupOnlineUserFragment(LiveGroupOnlineUserFragment fragment) {
      injectLiveGroupOnlineUserFragment2(fragment);
    }

    @Override
    public void injectLoginHomeActivity(LoginHomeActivity activity) {
      injectLoginHomeActivity2(activity);
    }

    @Override
    public void injectBaseMainMeFragment(BaseMainMeFragment fragment) {
      fillBaseMainMeFragment(fragment);
    }

    @Override
    public void injectLivePlayActivity(LivePlayActivity activity) {
      injectLivePlayActivity2(activity);
    }

    @Override
    public void injectVideoFeedAudioCommentsManager(VideoFeedAudioCommentsManager instance) {
      injectVideoFeedAudioCommentsManager2(instance);
    }

    public final BaseContributorDialog injectBaseContributorDialog2(BaseContributorDialog instance) {
      BaseContributorDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Gson, then service; reached from injectSquareApp and inject(SquareApp). When this is the
     * first injection on a component, it is what triggers provideGson and then the whole
     * auth-client chain.
     */
    public final SquareApp injectSquareApp2(SquareApp instance) {
      SquareAppMembersInjector.injectGson(instance, gsonProvider.get());
      SquareAppMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupInvitationFragment injectLiveGroupInvitationFragment2(
        LiveGroupInvitationFragment instance) {
      LiveGroupInvitationFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, new ApiUtils, Gson; injectMusicVideoActivity and inject(MusicVideoActivity) reach
     * it.
     */
    public final MusicVideoActivity injectMusicVideoActivity2(MusicVideoActivity instance) {
      MusicVideoActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      MusicVideoActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      MusicVideoActivity_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectContributorsActivity(ContributorsActivity contributorsActivity) {
      injectContributorsActivity2(contributorsActivity);
    }

    /**
     * injectBaseEditActivity and inject(BaseEditActivity) both reach this helper. createApiUtils()
     * builds a new ApiUtils per call, so two edit activities injected here get different ApiUtils
     * objects that share retrofitProvider's Retrofit.
     */
    public final BaseEditActivity injectMembersBaseEditActivity(BaseEditActivity instance) {
      BaseEditActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      // createApiUtils() is called again for every injection rather than read from a field.
      // Whether two instances end up sharing a helper depends entirely on that method.
      BaseEditActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Fills FeedFileUploader through OriginalImageUploadTaskInjector; injectOssUploadTask instead
     * uses injectOssUploadTask2 and FeedFileUploader_MembersInjector.
     */
    public final FeedFileUploader injectMembersFeedPublishOss(FeedFileUploader instance) {
      OriginalImageUploadTaskInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectLiveGroupLevelDialog and inject(LiveGroupLevelDialog).
     */
    public final LiveGroupLevelDialog injectMembersLiveGroupLevelDialog(LiveGroupLevelDialog instance) {
      LiveGroupLevelDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectMusicVideoFeedViewBinder and inject(MusicVideoFeedViewBinder).
     */
    public final MusicVideoFeedViewBinder injectMembersMusicVideoFeedViewBinder(
        MusicVideoFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectReplayManager.
     */
    public final ReplayManager injectMembersReplayManager(ReplayManager instance) {
      ReplayManager_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectLivePKTopContributorsDialog(LivePKTopContributorsDialog livePKTopContributorsDialog) {
      injectLivePKTopContributorsDialog2(livePKTopContributorsDialog);
    }

    @Override
    public void injectLiveGroupQuickJoinActivity(LiveGroupQuickJoinActivity activity) {
      fillLiveGroupQuickJoinActivity(activity);
    }

    @Override
    public void injectFeedLogRecyclerView(FeedLogRecyclerView view) {
      injectFeedLogRecyclerView2(view);
    }

    @Override
    public void injectHomeRecommendationFragment(HomeRecommendationFragment fragment) {
      fillHomeRecommendationFragment(fragment);
    }

    @Override
    public void injectSoloUploadHolder(SoloRecordManager manager) {
      injectSoloUploadTarget(manager);
    }

    @Override
    public void injectMainMeLaoyouAppViews(MainMeLaoyouAppViews views) {
      injectMainMeLaoyouAppViews2(views);
    }

    @Override
    public void injectLiveGroupPublishAuthSettingActivity(
        LiveGroupPublishAuthSettingActivity activity) {
      injectLiveGroupPublishAuthSettingActivity2(activity);
    }

    @Override
    public void injectKtvSettingDialog(KtvSettingDialog ktvSettingDialog) {
      injectKtvSettingDialog2(ktvSettingDialog);
    }

    @Override
    public void injectMainLaoyouHomeFragment(MainLaoyouHomeFragment laoyouHomeFragment) {
      injectMainLaoyouHomeFragment2(laoyouHomeFragment);
    }

    @Override
    public void injectScoreChallengeController(ScoreChallengeController manager) {
      injectScoreChallengeController2(manager);
    }

    /** ScoreChallengeController's one @Inject field (squareService), as its members injector would set it. */
    public final ScoreChallengeController injectScoreChallengeController2(ScoreChallengeController instance) {
      // Assigns the field directly, so this line compiles only while the field stays accessible
      // from this class.
      instance.squareService = squareServiceProvider2.get();
      return instance;
    }

    @Override
    public void injectLiveGroupLocationEditActivity(LiveGroupLocationEditActivity activity) {
      injectMembersLiveGroupLocationEditActivity(activity);
    }

    @Override
    public void injectMyRecordingViewHolder(MyRecordingViewProvider.ViewHolder holder) {
      injectMyRecordingViewHolder2(holder);
    }

    @Override
    public void injectVideoFeedAudioCommentShareDialog(VideoFeedAudioCommentShareDialog dialog) {
      injectVideoFeedAudioCommentShareDialog2(dialog);
    }

    @Override
    public void injectInvitationCodeInputDialog(InvitationCodeInputDialog dialog) {
      injectInvitationCodeInputDialog2(dialog);
    }

    @Override
    public void injectUserProfileLivePage(UserProfileLivePage userProfileLivePage) {
      fillUserProfileLivePage(userProfileLivePage);
    }

    @Override
    public void injectMomentFeedViewBinder(MomentFeedViewBinder viewBinder) {
      injectMomentFeedViewBinder2(viewBinder);
    }

    @Override
    public void injectTaskRewardHolder(TaskCenterRewardAdPreloader preloader) {
      injectTaskRewardHolder2(preloader);
    }

    @Override
    public void injectSpineActor(SpineActor player) {
      injectSpineActor2(player);
    }

    @Override
    public void injectMusicVideoActivity(MusicVideoActivity activity) {
      injectMusicVideoActivity2(activity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity activity) {
      injectFeedbackActivity2(activity);
    }

    @Override
    public void injectLivePublishTitleSelectDialog(
        LivePublishTitleSelectDialog livePublishTitleSelectDialog) {
      injectLivePublishTitleSelectDialog2(livePublishTitleSelectDialog);
    }

    @Override
    public void injectLiveShowIncomeRankBasePage(LiveShowIncomeRankBasePage liveShowIncomeRankBasePage) {
      injectLiveShowIncomeRankBasePage2(liveShowIncomeRankBasePage);
    }

    @Override
    public void injectUserPhotoSelector(UserPhotoSelector myProfilePhotoSelectManager) {
      injectAuxiliaryTarget(myProfilePhotoSelectManager);
    }

    @Override
    public void injectLiveGroupRecommendActivity(LiveGroupRecommendActivity activity) {
      fillLiveGroupRecommendActivity(activity);
    }

    @Override
    public void injectBaseJointDialog(BaseJointDialog dialog) {
      injectBaseJointDialog2(dialog);
    }

    @Override
    public void injectBaseUserProfileActivity(BaseUserProfileActivity baseUserProfileActivity) {
      injectBaseUserProfileActivity2(baseUserProfileActivity);
    }

    @Override
    public void injectBaseLiveGroupInvitationActivity(BaseLiveGroupInvitationActivity activity) {
      fillBaseLiveGroupInvitationActivity(activity);
    }

    @Override
    public void injectFeedPublishLocationAroundFragment(
        FeedPublishLocationAroundFragment locationAroundFragment) {
      injectMembersFeedPublishLocationAroundFragment(locationAroundFragment);
    }

    /**
     * inject(BaseFansClubsDialog) forwards here.
     */
    public final BaseFansClubsDialog injectMembersBaseFansClubsDialog(BaseFansClubsDialog instance) {
      BaseFansClubsDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedPublishGetLocationActivity injectMembersFeedPublishGetLocationActivity(
        FeedPublishGetLocationActivity instance) {
      FeedPublishGetLocationActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then a new ApiUtils; reached from injectLiveGroupLocationEditActivity and
     * inject(LiveGroupLocationEditActivity).
     */
    public final LiveGroupLocationEditActivity injectMembersLiveGroupLocationEditActivity(
        LiveGroupLocationEditActivity instance) {
      LiveGroupLocationEditActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupLocationEditActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final MusicVideoPreviewDialog injectMembersMusicVideoPreviewDialog(
        MusicVideoPreviewDialog instance) {
      MusicVideoPreviewDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Same call as injectLocationPresenter2.
     */
    public final LocationPresenter injectMembersLocationPresenter(LocationPresenter instance) {
      LocationPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectBroadcastManager(BroadcastManager manager) {
      injectBroadcastManager2(manager);
    }

    @Override
    public void inject(SplashLauncher splashLauncher) {
      injectSplashLauncher(splashLauncher);
    }

    @Override
    public void injectVoiceFeedHolder(VideoFeedAudioCommentPresenter audioCommentRecordManager) {
      injectVoiceChatVideoFeedView(audioCommentRecordManager);
    }

    @Override
    public void injectMultiModeLiveGroupFragment(MultiModeLiveGroupFragment fragment) {
      injectMultiModeLiveGroupFragment2(fragment);
    }

    @Override
    public void injectKtvFeedbackActivity(KtvFeedbackActivity activity) {
      injectKtvFeedbackActivity2(activity);
    }

    @Override
    public void injectFollowersActivity(FollowersActivity activity) {
      injectFollowersActivity2(activity);
    }

    @Override
    public void injectVideoFeedPage(VideoFeedPage fragment) {
      injectVideoFeedPage2(fragment);
    }

    @Override
    public void injectLiveGroupCreateSubmitActivity(LiveGroupCreateSubmitActivity activity) {
      injectLiveGroupCreateSubmitActivity2(activity);
    }

    @Override
    public void injectHomeNewbieGuideManager(HomeNewbieGuideManager manager) {
      injectProfileBinding(manager);
    }

    @Override
    public void injectLiveGroupInfoDialog(LiveGroupInfoDialog dialog) {
      injectLiveGroupInfoDialog2(dialog);
    }

    @Override
    public void injectLiveGroupFollowedActivity(LiveGroupFollowedActivity activity) {
      injectLiveGroupFollowedActivity2(activity);
    }

    @Override
    public void injectVideoFeedViewModel(VideoFeedViewModel vm) {
      injectVideoFeedViewModel2(vm);
    }

    /**
     * injectBaseFeedInfoActivity and inject(BaseFeedInfoActivity) both reach it.
     */
    public final BaseFeedInfoActivity injectMembersBaseFeedInfoActivity(BaseFeedInfoActivity instance) {
      BaseFeedInfoActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedPublishLocationAroundFragment injectMembersFeedPublishLocationAroundFragment(
        FeedPublishLocationAroundFragment instance) {
      FeedPublishLocationAroundFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then ApiUtils, while injectLiveGroupManagementActivity, the helper
     * inject(LiveGroupManagementActivity) uses, sets the ApiUtils first.
     */
    public final LiveGroupManagementActivity injectMembersLiveGroupManagementActivity(
        LiveGroupManagementActivity instance) {
      LiveGroupManagementActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupManagementActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * inject(SquarePushService) forwards here.
     */
    public final SquarePushService injectMembersSquarePushService(SquarePushService instance) {
      SquarePushService_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectScoreChallengeGuideActivity(ScoreChallengeGuideActivity activity) {
      injectScoreChallengeGuideActivity2(activity);
    }

    /**
     * The base publish activity is filled through BaseFeedPublishActivity_MembersInjector. The
     * injector's parameter type must stay compatible with BaseFeedPublishActivity.
     */
    public final BaseFeedPublishActivity injectMembersBaseFeedPublishActivity(
        BaseFeedPublishActivity instance) {
      // Reached from inject(BaseFeedPublishActivity); injectBaseFeedPublishActivity goes to
      // injectBaseFeedPublishActivity2, which makes the same call.
      BaseFeedPublishActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedPublishLocationSearchFragment injectMembersFeedPublishLocationSearchFragment(
        FeedPublishLocationSearchFragment instance) {
      FeedPublishLocationSearchFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectLiveGroupMasterFragment and inject(LiveGroupMasterFragment).
     */
    public final LiveGroupMasterFragment injectMembersLiveGroupMasterFragment(
        LiveGroupMasterFragment instance) {
      LiveGroupMasterFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Same injector call as injectMyAssistantActivity, the helper inject(MyAssistantActivity)
     * uses.
     */
    public final MyAssistantActivity injectMembersMyAssistantActivity(MyAssistantActivity instance) {
      MyAssistantActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Gson only, through SquareWebViewFragmentGsonInjector; injectSquareWebViewFragment and
     * inject(SquareWebViewFragment) reach it.
     */
    public final SquareWebViewFragment injectMembersSquareWebViewFragment(
        SquareWebViewFragment instance) {
      SquareWebViewFragmentGsonInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectMusicVideoFeedViewBinder(MusicVideoFeedViewBinder viewBinder) {
      injectMembersMusicVideoFeedViewBinder(viewBinder);
    }

    @Override
    public void injectFTLControlFinishView(FTLControlFinishView view) {
      injectFTLControlFinishView2(view);
    }

    @Override
    public void injectLiveGroupLevelDialog(LiveGroupLevelDialog dialog) {
      injectMembersLiveGroupLevelDialog(dialog);
    }

    @Override
    public void injectChatPageViewModel(ChatPageViewModel viewModel) {
      injectChatPageViewModel2(viewModel);
    }

    @Override
    public void injectTaskCenterHolder(TaskCenterCheckInPresenter manager) {
      injectTaskCenterHolder2(manager);
    }

    @Override
    public void injectLivePublishRecommendUserPage(
        LivePublishRecommendUserPage livePublishRecommendAnchorPage) {
      injectLivePublishRecommendUserPage2(livePublishRecommendAnchorPage);
    }

    @Override
    public void injectTextCommentMessageViewHolder(
        TextCommentMessageViewHolder receivedCommentMessageViewHolder) {
      injectTextCommentMessageViewHolder2(receivedCommentMessageViewHolder);
    }

    @Override
    public void injectLiveAnchorGiftStatsFragment(LiveAnchorGiftStatsFragment giftStatsFragment) {
      injectLiveAnchorGiftStatsFragment2(giftStatsFragment);
    }

    @Override
    public void injectHomeFollowsFragment(HomeFollowsFragment fragment) {
      fillHomeFollowsFragment(fragment);
    }

    @Override
    public void injectLinkFeedViewBinder(LinkFeedViewBinder linkFeedViewBinder) {
      injectLinkFeedViewBinder2(linkFeedViewBinder);
    }

    public final BaseFeedPublishCoterieFragment injectBaseFeedPublishCoterieFragment2(
        BaseFeedPublishCoterieFragment instance) {
      CoterieFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedPublishTopicSelectActivity injectFeedPublishTopicSelectActivity2(
        FeedPublishTopicSelectActivity instance) {
      FeedPublishTopicSelectInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupMultiModeProfileDialog injectLiveGroupMultiModeProfileDialog2(
        LiveGroupMultiModeProfileDialog instance) {
      LiveGroupMultiModeProfileDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      // createApiUtils() is called once per injection and its result is not stored on this
      // class. Two dialogs injected one after the other each get the value from their own call.
      LiveGroupMultiModeProfileDialogInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Reached from injectMyLiveGroupsActivity and inject(MyLiveGroupsActivity).
     */
    public final MyLiveGroupsActivity injectMyLiveGroups(MyLiveGroupsActivity instance) {
      MyLiveGroupsActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      MyLiveGroupsActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Reached from injectTaskCenterActivity and inject(TaskCenterActivity).
     */
    public final TaskCenterActivity injectTaskCenterActivity2(TaskCenterActivity instance) {
      TaskCenterSquareServiceInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectBaseFeedInfoActivity(BaseFeedInfoActivity activity) {
      injectMembersBaseFeedInfoActivity(activity);
    }

    @Override
    public void injectReceivedLikeMessageViewHolder(
        ReceivedLikeMessageViewHolder baseReceivedLikeMessageViewHolder) {
      injectReceivedLikeMessageViewHolder2(baseReceivedLikeMessageViewHolder);
    }

    public final BaseFeedsFragment injectBaseFeedsFragment2(BaseFeedsFragment instance) {
      BaseFeedsFragmentSquareServiceInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedTopicDetailsActivity injectFeedTopicDetailsActivity2(
        FeedTopicDetailsActivity instance) {
      FeedTopicDetailsActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupOnlineUserFragment injectLiveGroupOnlineUserFragment2(
        LiveGroupOnlineUserFragment instance) {
      LiveGroupOnlineUserFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MyMusicVideosActivity injectMyMusicVideosActivity2(MyMusicVideosActivity instance) {
      MyMusicVideosActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Same body as injectTaskCenterHolder2, the helper injectTaskCenterHolder uses.
     */
    public final TaskCenterCheckInPresenter injectTaskCenterCheckInPresenter(
        TaskCenterCheckInPresenter instance) {
      TaskCenterCheckInPresenterInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectIncomeSummaryActivity(IncomeSummaryActivity activity) {
      injectIncomeSummaryActivity2(activity);
    }

    @Override
    public void injectLiveSummaryView(LiveSummaryView liveSummaryView) {
      injectLiveSummaryView2(liveSummaryView);
    }

    public final BaseIncomeRankDialog injectBaseIncomeRankDialog2(BaseIncomeRankDialog instance) {
      BaseIncomeRankDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then Gson; reached from injectFeedbackActivity and inject(FeedbackActivity).
     */
    public final FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      FeedbackActivity_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Service, then a new ApiUtils.
     */
    public final LiveGroupProfileDialog injectLiveGroupProfileDialog2(LiveGroupProfileDialog instance) {
      LiveGroupProfileDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupProfileDialogInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final MyProfileEditActivity injectMyProfileEditActivity2(MyProfileEditActivity instance) {
      MyProfileEditActivity_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      MyProfileEditActivity_MembersInjector.injectMGson(instance, gsonProvider.get());
      return instance;
    }

    public final TaskCenterLuckyMoneyLiveShowFragment injectTaskCenterLuckyMoneyLiveShowFragment2(
        TaskCenterLuckyMoneyLiveShowFragment instance) {
      TaskCenterLuckyMoneyLiveShowFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectJointAudienceApplyDialog(JointAudienceApplyDialog dialog) {
      injectJointAudienceApplyDialog2(dialog);
    }

    /**
     * Service, then ApiUtils; the FollowingActivity helper sets only the service.
     */
    public final FollowersActivity injectFollowersActivity2(FollowersActivity instance) {
      FollowersActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      FollowersActivityMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final UserPhotoSelector injectAuxiliaryTarget(UserPhotoSelector instance) {
      ProfilePhotoSelectManagerInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final SecondaryTarget injectSecondaryTarget(SecondaryTarget instance) {
      SecondaryTargetMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectWxBindActivity(WxBindActivity wxBindActivity) {
      injectWxBindActivity2(wxBindActivity);
    }

    @Override
    public void injectAbsLiveGroupListActivity(AbsLiveGroupListActivity activity) {
      injectAbsLiveGroupListActivity2(activity);
    }

    public final BaseJointDetailDialog injectBaseJointDetailDialog2(BaseJointDetailDialog instance) {
      BaseJointDetailDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FollowingActivity injectFollowingActivity2(FollowingActivity instance) {
      FollowingActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupPublishAuthSettingActivity injectLiveGroupPublishAuthSettingActivity2(
        LiveGroupPublishAuthSettingActivity instance) {
      LiveGroupPublishAuthSettingActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupPublishAuthSettingActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final MyRecordingShowsActivity injectMyRecordingShowsActivity2(
        MyRecordingShowsActivity instance) {
      MyRecordingShowsActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final TaskCenterUserTasksFragment injectTaskCenterUserTasksFragment2(
        TaskCenterUserTasksFragment instance) {
      TaskCenterUserTasksFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectLiveBaseActivity(LiveBaseActivity activity) {
      injectLiveBaseActivity2(activity);
    }

    @Override
    public void injectJointPublishItem(JointPublishItem view) {
      injectJointPublishItem2(view);
    }

    public final BaseJointDialog injectBaseJointDialog2(BaseJointDialog instance) {
      BaseJointDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Gson only; no SquareService is set on this activity.
     */
    public final ForbiddenActivity injectForbiddenActivity2(ForbiddenActivity instance) {
      ForbiddenActivityMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final LiveGroupPublishDurationSettingActivity injectLiveGroupPublishDurationSettingActivity2(
        LiveGroupPublishDurationSettingActivity instance) {
      LiveGroupPublishDurationSettingActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupPublishDurationSettingActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Shares BaseFeedCommentMessageViewHolderMembersInjector with AudioCommentMessageViewHolder.
     */
    public final TextCommentMessageViewHolder injectTextCommentMessageViewHolder2(
        TextCommentMessageViewHolder instance) {
      BaseFeedCommentMessageViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectCommunityMyFeedsActivity(CommunityMyFeedsActivity activity) {
      injectCommunityMyFeedsActivity2(activity);
    }

    @Override
    public void injectMyLiveGroupsActivity(MyLiveGroupsActivity activity) {
      injectMyLiveGroups(activity);
    }

    public final BaseKtvSearchDialog injectBaseKtvSearchDialog2(BaseKtvSearchDialog instance) {
      BaseKtvSearchDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * inject(ForestUserEntryController) forwards here.
     */
    public final ForestUserEntryController injectForestUserEntryController(
        ForestUserEntryController instance) {
      ForestUserEntryControllerInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupPushSettingActivity injectLiveGroupPushSettingActivity2(
        LiveGroupPushSettingActivity instance) {
      LiveGroupPushSettingActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final TextCommentViewHolder injectTextCommentViewHolder2(TextCommentViewHolder instance) {
      TextCommentViewHolder_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectPrivacySettingActivity(PrivacySettingActivity activity) {
      fillPrivacySettingActivity(activity);
    }

    @Override
    public void injectTaskCenterLuckyMoneyLiveShowFragment(
        TaskCenterLuckyMoneyLiveShowFragment fragment) {
      injectTaskCenterLuckyMoneyLiveShowFragment2(fragment);
    }

    /**
     * The fully qualified injector name and the import at the top name the same class, so writing
     * it either way changes nothing. Service first, then ApiUtils.
     */
    public final BaseLiveGroupInvitationActivity fillBaseLiveGroupInvitationActivity(
        BaseLiveGroupInvitationActivity instance) {
      com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivityInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * inject(ForwardFeedViewBinder) uses this helper; it makes the same call as
     * injectForwardFeedViewBinder2.
     */
    public final ForwardFeedViewBinder fillForwardFeedViewBinder(ForwardFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * injectBioFeedViewBinder forwards here; the binder gets the service only, while its view
     * holder also gets Gson.
     */
    public final BioFeedViewBinder fillBioFeedViewBinder(BioFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /** bigFileUploadService is the @UseStrictTimeOut(false) SquareService (squareServiceProvider). */
    public final ChatActivity fillChatActivity(ChatActivity instance) {
      // The QAService and the bigFileUploadService both come from providers built on
      // okHttpClientProvider, while the SquareService set between them uses the auth client
      // directly.
      ChatActivityMembersInjector.injectQaService(instance, qaServiceProvider.get());
      ChatActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      ChatActivityMembersInjector.injectBigFileUploadService(instance, squareServiceProvider.get());
      ChatActivityMembersInjector.injectGson(instance, gsonProvider.get());
      // The ApiUtils is set last, after Gson, so a throw in createApiUtils() leaves the other four
      // members already set.
      ChatActivityMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Reached from injectLiveGroupQuickJoinActivity and inject(LiveGroupQuickJoinActivity).
     */
    public final LiveGroupQuickJoinActivity fillLiveGroupQuickJoinActivity(
        LiveGroupQuickJoinActivity instance) {
      QuickJoinActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from inject(NewbieSendGiftGuideDialog).
     */
    public final NewbieSendGiftGuideDialog fillNewbieSendGiftGuideDialog(
        NewbieSendGiftGuideDialog instance) {
      NewbieSendGiftGuideDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from inject(TextCommentsBindingView); injectTextCommentsBindingView2 has the same
     * body.
     */
    public final TextCommentsBindingView fillTextCommentsBindingView(TextCommentsBindingView instance) {
      TextCommentsBindingViewMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectBioFeedViewBinder(BioFeedViewBinder viewBinder) {
      fillBioFeedViewBinder(viewBinder);
    }

    public final BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder fillBaseLiveGroupUserInfoViewHolder(
        BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder instance) {
      com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final ForwardInputDialog fillForwardInputDialog(ForwardInputDialog instance) {
      ForwardInputDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupReadyConfirmBaseDialog fillLiveGroupReadyConfirmBaseDialog(
        LiveGroupReadyConfirmBaseDialog instance) {
      com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service first; injectNormalPublishPlace2, which injectNormalPublishPlace uses, sets the
     * ApiUtils first.
     */
    public final NormalPublishPlace fillNormalPublishPlace(NormalPublishPlace instance) {
      NormalPublishPlaceInjector.injectSquareService(instance, squareServiceProvider2.get());
      NormalPublishPlaceInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectMusicVideoViewHolder(MusicVideoFeedViewBinder.ViewHolder viewHolder) {
      injectMusicVideoFeedViewHolder(viewHolder);
    }

    @Override
    public void injectMultiBookedAccompanyListDialog(MultiBookedAccompanyListDialog dialog) {
      injectMultiBookedAccompanyListDialog2(dialog);
    }

    /**
     * Reached from injectBaseLiveKtvBookDialog and inject(BaseLiveKtvBookDialog).
     */
    public final BaseLiveKtvBookDialog fillBaseLiveKtvBookDialog(BaseLiveKtvBookDialog instance) {
      BaseLiveKtvBookDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectGiftBaseDialog and inject(GiftBaseDialog).
     */
    public final GiftBaseDialog fillGiftBaseDialog(GiftBaseDialog instance) {
      com.obnetix.app.ui.custom.gift.GiftBaseDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupRecommendActivity fillLiveGroupRecommendActivity(
        LiveGroupRecommendActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivityInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Gson only.
     */
    public final NormalPullPlace fillNormalPullPlace(NormalPullPlace instance) {
      NormalPullPlaceInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectShortVideoSelectorActivity(ShortVideoSelectorActivity activity) {
      fillShortVideoSelectorActivity(activity);
    }

    @Override
    public void injectGiftBaseDialog(GiftBaseDialog dialog) {
      fillGiftBaseDialog(dialog);
    }

    public final BaseLiveKtvPage fillBaseLiveKtvPage(BaseLiveKtvPage instance) {
      BaseLiveKtvPageInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then ApiUtils; used by inject(LiveGroupRouteActivity).
     */
    public final LiveGroupRouteActivity fillLiveGroupRouteActivity(LiveGroupRouteActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final PrivacySettingActivity fillPrivacySettingActivity(PrivacySettingActivity instance) {
      PrivacySettingActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final UserCommentActivity fillUserCommentActivity(UserCommentActivity instance) {
      UserCommentActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectChatActivity(ChatActivity activity) {
      fillChatActivity(activity);
    }

    @Override
    public void injectFTLTutorialDialog(FTLTutorialDialog dialog) {
      injectFTLTutorialDialog2(dialog);
    }

    /**
     * Reached from injectBaseMainActivity and inject(BaseMainActivity).
     */
    public final BaseMainActivity fillBaseMainActivity(BaseMainActivity instance) {
      BaseMainActivityInjector.injectGson(instance, gsonProvider.get());
      BaseMainActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final HomeFollowsFragment fillHomeFollowsFragment(HomeFollowsFragment instance) {
      HomeFollowsFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupShowListDialog fillLiveGroupShowListDialog(LiveGroupShowListDialog instance) {
      LiveGroupShowListDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final ProducedShortVideoPage fillProducedShortVideoPage(ProducedShortVideoPage instance) {
      ProducedShortVideoPageInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service first, then ApiUtils; inject(UserLiveGroupPage) uses injectUserLiveGroupPage, which
     * reverses the order.
     */
    public final UserLiveGroupPage fillUserLiveGroupPage(UserLiveGroupPage instance) {
      com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectLiveGroupFollowersFragment(LiveGroupFollowersFragment fragment) {
      fillLiveGroupFollowersFragment(fragment);
    }

    @Override
    public void injectSquareWebViewFragment(SquareWebViewFragment fragment) {
      injectMembersSquareWebViewFragment(fragment);
    }

    public final BaseMainMeFragment fillBaseMainMeFragment(BaseMainMeFragment instance) {
      MainMeFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final HomeRecommendationFragment fillHomeRecommendationFragment(
        HomeRecommendationFragment instance) {
      HomeRecommendationFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Same body as injectVoicePublisher2.
     */
    public final VoicePublisher fillVoicePublisher(VoicePublisher instance) {
      VoicePublishManagerMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      VoicePublishManagerMembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Same calls as injectProfileBaseDialog, the helper inject(ProfileBaseDialog) uses.
     */
    public final ProfileBaseDialog fillProfileBaseDialog(ProfileBaseDialog instance) {
      com.obnetix.app.ui.profile.dialog.ProfileBaseDialog_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.profile.dialog.ProfileBaseDialog_MembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Reached from injectUserProfileLivePage and inject(UserProfileLivePage); service, then
     * ApiUtils.
     */
    public final UserProfileLivePage fillUserProfileLivePage(UserProfileLivePage instance) {
      com.obnetix.app.ui.profile.UserProfileLivePageMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.profile.UserProfileLivePageMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectBaseJointDetailDialog(BaseJointDetailDialog baseJointDetailDialog) {
      injectBaseJointDetailDialog2(baseJointDetailDialog);
    }

    @Override
    public void injectDeletedFeedViewHolder(DeletedFeedViewBinder.ViewHolder viewHolder) {
      injectDeletedFeedViewHolder2(viewHolder);
    }

    /**
     * Same injector call as injectBaseMedalsListFragment, the helper
     * inject(BaseMedalsListFragment) uses.
     */
    public final BaseMedalsListFragment fillBaseMedalsListFragment(BaseMedalsListFragment instance) {
      BaseMedalsListFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * inject(HotBaseActivity) uses this helper; injectHotBaseActivity uses injectHotBaseActivity2,
     * which makes the same call.
     */
    public final HotBaseActivity fillHotBaseActivity(HotBaseActivity instance) {
      HotBaseActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, ApiUtils, Gson: the order inject(LiveLuckyMoneySendDialog) produces.
     */
    public final LiveLuckyMoneySendDialog fillLiveLuckyMoneySendDialog(
        LiveLuckyMoneySendDialog instance) {
      LiveLuckyMoneySendDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveLuckyMoneySendDialogInjector.injectApiUtils(instance, createApiUtils());
      LiveLuckyMoneySendDialogInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final UserProfileMusicVideoPage fillUserProfileMusicVideoPage(
        UserProfileMusicVideoPage instance) {
      com.obnetix.app.ui.profile.UserProfileMusicVideoPage_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectChatRouteActivity(ChatRouteActivity activity) {
      injectChatRouteActivity2(activity);
    }

    @Override
    public void inject(LiveGroupEditActivity activity) {
      // Ends in injectLiveGroupEditActivity, which sets the ApiUtils before the service.
      injectLiveGroupEditActivity(activity);
    }

    @Override
    public void inject(TopApplyController topApplyController) {
      injectTopApplyController(topApplyController);
    }

    @Override
    public void inject(InvitationManager invitationManager) {
      // Writes the field directly with no helper; the field must stay accessible from this class.
      invitationManager.squareService = squareServiceProvider2.get();
    }

    @Override
    public void inject(AbsStreamMessenger absStreamMessenger) {
      injectAbsStreamMessenger(absStreamMessenger);
    }

    @Override
    public void inject(AccompanyListAdapter accompanyListAdapter) {
      injectAccompanyListAdapter2(accompanyListAdapter);
    }

    /**
     * Reads squareServiceProvider rather than squareServiceProvider2.
     */
    public final BaseRecommendationFragment injectBaseRecommendationFragment(
        BaseRecommendationFragment instance) {
      BaseRecommendationFragmentMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    /**
     * Reads squareServiceProvider; reached from inject(LiveMenuVoiceChatDialog).
     */
    public final LiveMenuVoiceChatDialog injectLiveMenuVoiceChatDialog(LiveMenuVoiceChatDialog instance) {
      LiveMenuVoiceChatDialogInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseRecommendationFragment fragment) {
      injectBaseRecommendationFragment(fragment);
    }

    @Override
    public void inject(LiveGroupManagementActivity activity) {
      injectLiveGroupManagementActivity(activity);
    }

    /**
     * Reads squareServiceProvider; reached from inject(BaseUserFeedMessagesPage).
     */
    public final BaseUserFeedMessagesPage injectBaseUserFeedMessagesPage(
        BaseUserFeedMessagesPage instance) {
      BaseUserFeedMessagesPageMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveMenuVoiceChatDialog dialog) {
      injectLiveMenuVoiceChatDialog(dialog);
    }

    @Override
    public void inject(BaseMedalsListFragment baseMedalFragment) {
      injectBaseMedalsListFragment(baseMedalFragment);
    }

    /**
     * Reads squareServiceProvider; reached from inject(BaseUserRelationFragment).
     */
    public final BaseUserRelationFragment injectBaseUserRelationFragment(
        BaseUserRelationFragment instance) {
      BaseUserRelationFragmentMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseUserRelationFragment baseChatFollowersFragment) {
      injectBaseUserRelationFragment(baseChatFollowersFragment);
    }

    @Override
    public void inject(ProfileBaseDialog dialog) {
      injectProfileBaseDialog(dialog);
    }

    @Override
    public void inject(ForwardInputDialog forwardInputDialog) {
      injectForwardInputDialog(forwardInputDialog);
    }

    @Override
    public void inject(CSJRewardVideoPlayer manager) {
      injectCSJRewardVideoPlayer(manager);
    }

    @Override
    public void inject(ShortVideoEffectActivity activity) {
      injectShortVideoEffectActivity(activity);
    }

    /**
     * Reads squareServiceProvider, so the audio item view holds a different service object from
     * the audio comment presenter, which reads squareServiceProvider2.
     */
    public final VideoFeedAudioItemView injectVideoFeedAudioItemView(VideoFeedAudioItemView instance) {
      VideoFeedAudioItemMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(ForestUserEntryController forestEntryController) {
      injectForestUserEntryController(forestEntryController);
    }

    @Override
    public void inject(MainLaoYouCommunityFragment mainCommunityFragment) {
      injectMainLaoYouCommunityFragment(mainCommunityFragment);
    }

    @Override
    public void inject(UserLiveGroupPage page) {
      injectUserLiveGroupPage(page);
    }

    @Override
    public void inject(BaseUserFeedMessagesPage page) {
      injectBaseUserFeedMessagesPage(page);
    }

    @Override
    public void inject(VideoFeedAudioItemView itemView) {
      injectVideoFeedAudioItemView(itemView);
    }

    @Override
    public void inject(LiveSelectorDialog dialog) {
      // Service, then a new ApiUtils, both through the dialog's setters.
      dialog.setSquareService(squareServiceProvider2.get());
      dialog.setApiUtils(createApiUtils());
    }

    @Override
    public void inject(ContributorRepository repository) {
      repository.setSquareService(squareServiceProvider2.get());
    }

    @Override
    public void inject(MyAssistantActivity activity) {
      injectMyAssistantActivity(activity);
    }
        /**
         * All provider wiring happens here, once per component. Beyond what the lambdas in
         * initialize() capture, the constructor keeps no reference to the module.
         */
        public BiddingComponentImpl(NetworkModule appModuleParam) {

            initialize(appModuleParam);

        }

        @Override
        public void injectLiveGroupCreateStandByActivity(
                LiveGroupCreateStandByActivity liveGroupCreateStandByActivity) {
            injectLiveGroupCreateStandByActivity2(liveGroupCreateStandByActivity);
        }

        @Override
        public void injectLinkFeedViewHolder(LinkFeedViewBinder.ViewHolder viewHolder) {
            injectLinkFeedViewHolder2(viewHolder);
        }

        @Override
        public void injectTaskCenterActivity(TaskCenterActivity activity) {
            injectTaskCenterActivity2(activity);
        }

        @Override
        public void injectOssUploadTask(FeedFileUploader task) {
            // Goes through injectOssUploadTask2 and FeedFileUploader_MembersInjector;
            // injectMembersFeedPublishOss uses a different injector class for the same type.
            injectOssUploadTask2(task);
        }


        /**
         * injectShortVideoSelectorActivity uses this helper.
         */
        public final ShortVideoSelectorActivity fillShortVideoSelectorActivity(ShortVideoSelectorActivity instance) {
          SelectorActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        /**
         * Reached from injectAbsLiveGroupListActivity and inject(AbsLiveGroupListActivity).
         */
        public final AbsLiveGroupListActivity injectAbsLiveGroupListActivity2(AbsLiveGroupListActivity instance) {
          AbsLiveGroupListActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          AbsLiveGroupListActivityMembersInjector.injectApiUtils(instance, createApiUtils());
          return instance;
        }

        public final AbsNearbyLiveShowFragment injectAbsNearbyLiveShowFragment2(AbsNearbyLiveShowFragment instance) {
          AbsNearbyLiveShowFragment_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final BlackListActivity injectBlackListActivity2(BlackListActivity instance) {
          BlackListActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final BroadcastManager injectBroadcastManager2(BroadcastManager instance) {
          BroadcastManagerMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final ContributorsFragment injectContributorsFragment2(ContributorsFragment instance) {
          ContributorsFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final FollowerViewProvider.ViewHolder injectFollowerViewHolder2(FollowerViewProvider.ViewHolder instance) {
          FollowerViewHolderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final IncomeSummaryActivity injectIncomeSummaryActivity2(IncomeSummaryActivity instance) {
          IncomeSummaryActivityMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final InvitationCodeInputDialog injectInvitationCodeInputDialog2(InvitationCodeInputDialog instance) {
          InvitationCodeInputDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        /**
         * Service, then a new ApiUtils; reached from injectJointAudienceApplyDialog and its inject
         * overload.
         */
        public final JointAudienceApplyDialog injectJointAudienceApplyDialog2(JointAudienceApplyDialog instance) {
          JointAudienceApplyDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          JointAudienceApplyDialog_MembersInjector.injectApiUtils(instance, createApiUtils());
          return instance;
        }

        /**
         * Service, then a new ApiUtils; JointPullItem, by contrast, gets only the service.
         */
        public final JointPublishItem injectJointPublishItem2(JointPublishItem instance) {
          JointPublishItem_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          JointPublishItem_MembersInjector.injectApiUtils(instance, createApiUtils());
          return instance;
        }

        public final KtvFeedbackActivity injectKtvFeedbackActivity2(KtvFeedbackActivity instance) {
          KtvFeedbackActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final KtvTuneDialog injectKtvTuneDialog2(KtvTuneDialog instance) {
          KtvTuneDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final LiveGroupManager injectLiveGroupManager2(LiveGroupManager instance) {
          LiveGroupPublicWidgetsManagerSquareServiceInjector.injectMSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final LiveShowAudiencePage injectLiveShowAudiencePage2(LiveShowAudiencePage instance) {
          LiveShowAudiencePage_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        /**
         * Reached from inject(ProfileBaseDialog).
         */
        public final ProfileBaseDialog injectProfileBaseDialog(ProfileBaseDialog instance) {
          ProfileBaseDialog_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
          ProfileBaseDialog_MembersInjector.injectMApiUtils(instance, createApiUtils());
          return instance;
        }

        /**
         * Gson only, through SpinePlayerGsonInjector; reached from injectSpineActor.
         */
        public final SpineActor injectSpineActor2(SpineActor instance) {
          SpinePlayerGsonInjector.injectGson(instance, gsonProvider.get());
          return instance;
        }

        public final TaskCenterCheckInPresenter injectTaskCenterHolder2(TaskCenterCheckInPresenter instance) {
          TaskCenterCheckInPresenterInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final TextCommentsBindingView injectTextCommentsBindingView2(TextCommentsBindingView instance) {
          TextCommentsBindingViewMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final UserProfileMusicVideoPage injectUserProfileMusicVideoPage2(UserProfileMusicVideoPage instance) {
          UserProfileMusicVideoPage_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
          return instance;
        }

        public final VoicePublisher injectVoicePublisher2(VoicePublisher instance) {
          VoicePublishManagerMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
          VoicePublishManagerMembersInjector.injectMApiUtils(instance, createApiUtils());
          return instance;
        }


        public final LiveGroupFollowersFragment fillLiveGroupFollowersFragment(LiveGroupFollowersFragment instance) {
            AbsLiveGroupInfoFragment_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * Reads squareService, the base-client service.
         */
        public final BytedEffectLicenseManager injectBytedEffectLicenseManager2(BytedEffectLicenseManager instance) {
            BytedEffectLicenseManager_MembersInjector.injectSquareService(instance, squareService.get());
            return instance;
        }

        public final LivePullHintPresenter injectLivePullHintPresenter2(LivePullHintPresenter instance) {
            LivePullHintPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final FeedFileUploader injectOssUploadTask2(FeedFileUploader instance) {
            FeedFileUploader_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final UserProfileMenu injectStatusView(UserProfileMenu instance) {
            UserProfileMenu_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final TaskCenterRewardAdPreloader injectTaskRewardHolder2(TaskCenterRewardAdPreloader instance) {
            TaskCenterRewardAdPreloader_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final AudioRecordBridge injectWebViewHolder2(AudioRecordBridge instance) {
            AudioRecordBridge_MembersInjector.injectGson(instance, gsonProvider.get());
            return instance;
        }

        /**
         * T is any subtype of BaseLuckyMoneyResultPresenter with any type arguments. The method
         * returns its argument with that static type, so callers that want the subtype back need
         * no cast.
         */
        public final <T extends BaseLuckyMoneyResultPresenter<?, ?>> T injectLuckyMoneyResultPresenter2(T instance) {
            BaseLuckyMoneyResultPresenter_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            BaseLuckyMoneyResultPresenter_MembersInjector.injectMApiUtils(instance, createApiUtils());
            return instance;
        }

        /**
         * Same body as the generic helper above; reached from injectLuckyMoneyHolderC.
         */
        public final <T extends BaseLuckyMoneyResultPresenter<?, ?>> T injectTimingGiftLuckyMoneyResultPresenter2(T instance) {
            BaseLuckyMoneyResultPresenter_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            BaseLuckyMoneyResultPresenter_MembersInjector.injectMApiUtils(instance, createApiUtils());
            return instance;
        }


        /**
         * Service, Gson, then a new ApiUtils.
         */
        public final LiveGroupActivity injectLiveGroupActivity2(LiveGroupActivity instance) {
            LiveGroupActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            LiveGroupActivityMembersInjector.injectGson(instance, gsonProvider.get());
            LiveGroupActivityMembersInjector.injectApiUtils(instance, createApiUtils());
            return instance;
        }

        /**
         * Every call makes a new ApiUtils and passes it through injectApiUtilsTarget, so no two
         * calls return the same ApiUtils, but all share the one base Retrofit. Example: injecting
         * two LiveGroupEditActivity instances makes two ApiUtils objects and no new Retrofit after
         * the first.
         */
        public final ApiUtils createApiUtils() {
            return injectApiUtilsTarget(new ApiUtils());
        }

        // Builds the scoped providers of the network graph in dependency order.
        public final void initialize(final NetworkModule appModuleParam) {
            // Each provider is a scoped singleton over the module's @Provides method, built in
            // dependency order: the base client (logging, headers, responses), the signed client
            // on top of it, the shared Retrofit.Builder, then the services on BuildVariants' URLs.
            this.gsonProvider = single(() -> appModuleParam.provideGson());
            // The lambdas read the other provider fields only when first called, so the assignment
            // order here matters only in that all fields must be set before initialize() returns
            // and an inject method runs.
            this.httpLoggingInterceptor = single(() -> appModuleParam.provideLoggingInterceptor());
            this.appInterceptorProvider = single(() -> appModuleParam.provideResponseInterceptor());
            // BaseHeaderInterceptor is constructed inside the lambda, so it is created once, when
            // the base client is first requested, not when initialize() runs.
            this.okHttpClientProvider3 = single(() -> appModuleParam.provideBaseOkHttpClient(
                    httpLoggingInterceptor.get(), new BaseHeaderInterceptor(), appInterceptorProvider.get()));
            // Layers one AuthInterceptor over the base client instance. Since
            // okHttpClientProvider3 caches, the base Retrofit and this auth client share the same
            // base client object.
            this.okHttpClientProvider2 = single(() -> appModuleParam.provideAuthOkHttpClient(
                    okHttpClientProvider3.get(), new AuthInterceptor()));
            // A single Retrofit.Builder object goes to every Retrofit and service built below;
            // whether each use changes or copies it is up to the module.
            this.retrofitBuilderProvider = single(() -> appModuleParam.provideRetrofitBuilder());
            // The Retrofit behind squareServiceProvider2. Arguments are evaluated left to right,
            // so the auth client is built before the builder is fetched.
            this.retrofitProvider2 = single(() -> appModuleParam.provideRetrofit(
                    okHttpClientProvider2.get(), retrofitBuilderProvider.get()));
            // The provider most helpers read; its first get() builds the chain of interceptors,
            // clients and the auth Retrofit.
            this.squareServiceProvider2 = single(() -> appModuleParam.provideSquareService(retrofitProvider2.get()));
            // A second Retrofit on the base client, without AuthInterceptor; it feeds
            // squareService and every ApiUtils.
            this.retrofitProvider = single(() -> appModuleParam.provideBaseRetrofit(
                    okHttpClientProvider3.get(), retrofitBuilderProvider.get()));
            // The base-client service given to login home, splash, captcha, phone-binding,
            // deep-link and license targets.
            this.squareService = single(() -> appModuleParam.provideBaseSquareService(retrofitProvider.get()));
            // Built from the auth client instance; it is the client beneath the QA service and the
            // strict SquareService.
            this.okHttpClientProvider = single(() -> appModuleParam.provideStrictTimeoutClient(okHttpClientProvider2.get()));
            // QAService fed the strict client and the shared builder.
            this.qaServiceProvider = single(() -> appModuleParam.provideQAService(
                    okHttpClientProvider.get(), retrofitBuilderProvider.get()));
            // The provider read by the settings, login, share and chat-route helpers; it does not
            // go through retrofitProvider or retrofitProvider2.
            this.squareServiceProvider = single(() -> appModuleParam.provideStrictSquareService(
                    okHttpClientProvider.get(), retrofitBuilderProvider.get()));
            // Built over the auth client and the shared builder.
            this.eventServiceProvider = single(() -> appModuleParam.provideEventService(
                    okHttpClientProvider2.get(), retrofitBuilderProvider.get()));
        }

        /**
         * Wraps a provider in Dagger's DoubleCheck: the first get() runs the wrapped lambda under
         * a lock, later gets return the stored value without locking. If the lambda throws,
         * nothing is stored and the next get() tries again.
         */
        private static <T> Provider<T> single(Provider<T> provider) {
            return DoubleCheck.provider(provider);
        }

        /**
         * inject(AbsLiveGroupInfoFragment) and injectAbsLiveGroupInfoFragment reach this helper;
         * the LiveGroupFollowersFragment helpers use the same injector call.
         */
        public final AbsLiveGroupInfoFragment injectAbsLiveGroupInfoFragment2(AbsLiveGroupInfoFragment instance) {
            AbsLiveGroupInfoFragment_MembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        /**
         * Reached from injectBroadcastHolderB.
         */
        public final LiveRoomManager injectLiveRoomManager(LiveRoomManager instance) {


            LiveRoomManagerMembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        /**
         * Reached from injectMusicVideoViewHolder and inject(MusicVideoFeedViewBinder.ViewHolder).
         */
        public final MusicVideoFeedViewBinder.ViewHolder injectMusicVideoFeedViewHolder(
                MusicVideoFeedViewBinder.ViewHolder instance) {

            BaseFeedViewBinderViewHolderMembersInjector.injectMSquareService(
                    instance, squareServiceProvider2.get());

            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(
                    instance, gsonProvider.get());

            return instance;
        }

        public final VideoFeedPageViewModel injectVideoFeedPageViewModel2(
                VideoFeedPageViewModel instance) {

            SquareServiceInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        public final ReceivedInviteAudienceJointApplyActivity injectReceivedInviteAudienceJointApplyActivity2(
                ReceivedInviteAudienceJointApplyActivity instance) {

            ReceivedInviteAudienceJointApplyActivity_MembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        /**
         * inject(CSJRewardVideoPlayer) forwards here; the player is filled through
         * CSJRewardAdPreloaderMembersInjector.
         */
        public final CSJRewardVideoPlayer injectCSJRewardVideoPlayer(CSJRewardVideoPlayer instance) {

            CSJRewardAdPreloaderMembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }

        /**
         * The type is named with its full package, which is also this file's package, so the short
         * name would resolve to the same class.
         */
        public final com.pelmebex.bidding.VideoSharePresenter injectVideoSharePresenter(
                com.pelmebex.bidding.VideoSharePresenter instance) {

            VideoSharePresenterMembersInjector.injectSquareService(
                    instance, squareServiceProvider2.get());

            return instance;
        }
        @Override
        public void inject(LiveGroupActivity liveGroupActivity) {
            injectLiveGroupActivity(liveGroupActivity);
        }

        @Override
        public void inject(LiveAnchorContributorsFragment liveAnchorContributorsFragment) {
            injectLiveAnchorContributorsFragment(liveAnchorContributorsFragment);
        }

        @Override
        public void inject(JointPullItem jointPullItem) {
            injectJointPullItem(jointPullItem);
        }

        @Override
        public void inject(LiveShowPushSettingViewBinder.ViewHolder viewHolder) {
            // Calls the helper directly, skipping the injectLiveShowPushSettingViewHolder
            // override.
            injectLiveShowPushSettingViewHolder2(viewHolder);
        }

        @Override
        public void inject(QuCoinAlertDialog quCoinAlertDialog) {
            injectQuCoinAlertDialog(quCoinAlertDialog);
        }

        @Override
        public void inject(CommonModule commonModule) {
            injectCommonModule2(commonModule);
        }

        @Override
        public void inject(ReceivedInviteAudienceJointApplyFragment receivedInviteAudienceJointApplyFragment) {
            injectReceivedInviteAudienceJointApplyFragment2(receivedInviteAudienceJointApplyFragment);
        }

        @Override
        public void inject(FollowerViewProvider.ViewHolder viewHolder) {
            injectFollowerViewHolder(viewHolder);
        }

        @Override
        public void inject(LivePublishJointListDialog livePublishJointListDialog) {
            injectLivePublishJointListDialog(livePublishJointListDialog);
        }

        @Override
        public void inject(UserProfileMusicVideoPage userProfileMusicVideoPage) {
            // Goes to fillUserProfileMusicVideoPage, not injectUserProfileMusicVideoPage2.
            fillUserProfileMusicVideoPage(userProfileMusicVideoPage);
        }

        @Override
        public void inject(BaseFansClubsDialog baseFansClubsDialog) {
            injectMembersBaseFansClubsDialog(baseFansClubsDialog);
        }

        @Override
        public void inject(ContributorsFragment contributorsFragment) {
            injectContributorsFragment(contributorsFragment);
        }

        @Override
        public void inject(CommunityShareDialog communityShareDialog) {
            injectCommunityShareDialog2(communityShareDialog);
        }

        @Override
        public void inject(LivePublishLauncherDialog livePublishLauncherDialog) {
            injectLivePublishLauncherDialog(livePublishLauncherDialog);
        }

        @Override
        public void inject(ShortPlayRewardController shortPlayRewardController) {
            injectShortPlayRewardController(shortPlayRewardController);
        }

        @Override
        public void inject(LiveGroupPushSettingActivity liveGroupPushSettingActivity) {
            injectLiveGroupPushSettingActivity2(liveGroupPushSettingActivity);
        }

        @Override
        public void inject(KtvTuneDialog ktvTuneDialog) {
            injectKtvTuneDialog(ktvTuneDialog);
        }

        @Override
        public void inject(LiveLuckyMoneySendDialog liveLuckyMoneySendDialog) {
            // Uses fillLiveLuckyMoneySendDialog: service, ApiUtils, Gson.
            fillLiveLuckyMoneySendDialog(liveLuckyMoneySendDialog);
        }

        @Override
        public void inject(ShortVideoFeedViewBinder shortVideoFeedViewBinder) {
            injectShortVideoFeedViewBinder2(shortVideoFeedViewBinder);
        }

        @Override
        public void inject(UserCommentActivity userCommentActivity) {
            fillUserCommentActivity(userCommentActivity);
        }

        @Override
        public void inject(QuCoinsSettingActivity quCoinsSettingActivity) {
            injectQuCoinsSettingActivity(quCoinsSettingActivity);
        }

        @Override
        public void inject(LiveGroupBlackUserViewProvider.ViewHolder viewHolder) {
            injectLiveGroupBlackUserViewHolder2(viewHolder);
        }

        @Override
        public void inject(NewbieSendGiftGuideDialog newbieSendGiftGuideDialog) {
            fillNewbieSendGiftGuideDialog(newbieSendGiftGuideDialog);
        }

        @Override
        public void inject(BaseFeedPublishActivity baseFeedPublishActivity) {
            // Uses injectMembersBaseFeedPublishActivity, not injectBaseFeedPublishActivity2.
            injectMembersBaseFeedPublishActivity(baseFeedPublishActivity);
        }

        @Override
        public void inject(UserRelationActivity userRelationActivity) {
            injectUserRelationActivity(userRelationActivity);
        }

        @Override
        public void inject(PurchaseRewardDialog purchaseRewardDialog) {
            injectPurchaseRewardDialog(purchaseRewardDialog);
        }

        @Override
        public void inject(LiveGroupRouteActivity liveGroupRouteActivity) {
            // Uses fillLiveGroupRouteActivity, service first.
            fillLiveGroupRouteActivity(liveGroupRouteActivity);
        }

        @Override
        public void inject(ShortPlayVipActivity shortPlayVipActivity) {
            injectShortPlayVipActivity(shortPlayVipActivity);
        }

        @Override
        public void inject(LiveChatService liveChatService) {
            injectLiveChatService2(liveChatService);
        }

        @Override
        public void inject(AudioCommentMessageViewHolder audioCommentMessageViewHolder) {
            injectAudioCommentMessageViewHolder(audioCommentMessageViewHolder);
        }

        @Override
        public void inject(LiveRoomVoiceRecordManager liveRoomVoiceRecordManager) {
            injectLiveRoomVoiceRecordManager(liveRoomVoiceRecordManager);
        }

        @Override
        public void inject(SingleModeLiveGroupFragment singleModeLiveGroupFragment) {
            injectSingleModeLiveGroupFragment2(singleModeLiveGroupFragment);
        }

        @Override
        public void inject(SquarePushService squarePushService) {
            // Uses injectMembersSquarePushService.
            injectMembersSquarePushService(squarePushService);
        }

        @Override
        public void inject(ReactNativeActivity reactNativeActivity) {
            injectReactNativeActivity(reactNativeActivity);
        }

        @Override
        public void inject(AccountSafetyActivity accountSafetyActivity) {
            injectAccountSafetyActivity2(accountSafetyActivity);
        }

        @Override
        public void inject(FTLMatchDialog fTLMatchDialog) {
            injectFTLMatchDialog2(fTLMatchDialog);
        }

        @Override
        public void inject(LiveGroupIncomeRankBasePage liveGroupIncomeRankBasePage) {
            injectLiveGroupIncomeRankBasePage2(liveGroupIncomeRankBasePage);
        }

        @Override
        public void inject(LiveAnchorGiftContributorDialog liveAnchorGiftContributorDialog) {
            injectLiveAnchorGiftContributorDialog(liveAnchorGiftContributorDialog);
        }

        @Override
        public void inject(LiveGroupProfileDialog liveGroupProfileDialog) {
            injectLiveGroupProfileDialog2(liveGroupProfileDialog);
        }

        @Override
        public void inject(LiveChatRouteActivity liveChatRouteActivity) {
            injectLiveChatRouteActivity2(liveChatRouteActivity);
        }

        @Override
        public void inject(ReceivedInviteAudienceJointApplyActivity receivedInviteAudienceJointApplyActivity) {
            injectReceivedInviteAudienceJointApplyActivity2(receivedInviteAudienceJointApplyActivity);
        }

        @Override
        public void inject(ShortVideoFeedViewBinder.ViewHolder viewHolder) {
            injectShortVideoFeedViewHolder2(viewHolder);
        }

        @Override
        public void inject(ShortVideoSummaryActivity shortVideoSummaryActivity) {
            injectShortVideoSummaryActivity2(shortVideoSummaryActivity);
        }

        @Override
        public void inject(CompleteProfileActivity completeProfileActivity) {
            injectCompleteProfileActivity2(completeProfileActivity);
        }

        @Override
        public void inject(ShortPlayMenuFragment shortPlayMenuFragment) {
            injectShortPlayMenuFragment2(shortPlayMenuFragment);
        }

        @Override
        public void inject(AbsLiveGroupInfoFragment absLiveGroupInfoFragment) {
            injectAbsLiveGroupInfoFragment2(absLiveGroupInfoFragment);
        }

        @Override
        public void inject(VideoFeedPageViewModel videoFeedPageViewModel) {
            injectVideoFeedPageViewModel2(videoFeedPageViewModel);
        }

        @Override
        public void inject(PurchaseOrdersActivity purchaseOrdersActivity) {
            injectPurchaseOrdersActivity(purchaseOrdersActivity);
        }

        @Override
        public void inject(NormalPullPlace normalPullPlace) {
            fillNormalPullPlace(normalPullPlace);
        }

        @Override
        public void inject(BaseMainActivity baseMainActivity) {
            fillBaseMainActivity(baseMainActivity);
        }

        @Override
        public void inject(BaseKtvSearchDialog baseKtvSearchDialog) {
            injectBaseKtvSearchDialog2(baseKtvSearchDialog);
        }

        @Override
        public void inject(SplashDownloadService splashDownloadService) {
            injectSplashDownloadService2(splashDownloadService);
        }

        @Override
        public void inject(LiveGroupMultiModeProfileDialog liveGroupMultiModeProfileDialog) {
            injectLiveGroupMultiModeProfileDialog2(liveGroupMultiModeProfileDialog);
        }

        @Override
        public void inject(MyRecordingShowsActivity myRecordingShowsActivity) {
            injectMyRecordingShowsActivity2(myRecordingShowsActivity);
        }

        @Override
        public void inject(LiveGroupBlackListActivity liveGroupBlackListActivity) {
            injectLiveGroupBlackListActivityOnly(liveGroupBlackListActivity);
        }

        @Override
        public void inject(VideoFeedViewBinder.ViewHolder viewHolder) {
            injectVideoFeedViewHolder2(viewHolder);
        }

        @Override
        public void inject(LiveShowPKFriendsConnectionView liveShowPKFriendsConnectionView) {
            injectLiveShowPKFriendsConnectionView2(liveShowPKFriendsConnectionView);
        }

        @Override
        public void inject(MultiLiveGroupInvitationDialog multiLiveGroupInvitationDialog) {
            injectMultiLiveGroupInvitationDialog2(multiLiveGroupInvitationDialog);
        }

        @Override
        public void inject(SquareWebViewActivity squareWebViewActivity) {
            injectSquareWebViewActivity(squareWebViewActivity);
        }

        @Override
        public void inject(LivePublishJointAudienceRequestPage livePublishJointAudienceRequestPage) {
            injectLivePublishJointAudienceRequestPage(livePublishJointAudienceRequestPage);
        }

        @Override
        public void inject(FeedPublishTopicSelectActivity feedPublishTopicSelectActivity) {
            injectFeedPublishTopicSelectActivity2(feedPublishTopicSelectActivity);
        }

        @Override
        public void inject(ProducedShortVideoPage producedShortVideoPage) {
            fillProducedShortVideoPage(producedShortVideoPage);
        }

        @Override
        public void inject(FTLShowingPlacesController fTLShowingPlacesController) {
            injectFTLShowingPlacesController2(fTLShowingPlacesController);
        }

        @Override
        public void inject(LiveGroupContributorsDialog liveGroupContributorsDialog) {
            injectLiveGroupContributorsDialog2(liveGroupContributorsDialog);
        }

        @Override
        public void inject(BaseAnchorJointFriendsView baseAnchorJointFriendsView) {
            injectBaseAnchorJointFriendsView2(baseAnchorJointFriendsView);
        }

        @Override
        public void inject(AccompanyPublishConfirmDialog accompanyPublishConfirmDialog) {
            injectAccompanyPublishConfirmDialog(accompanyPublishConfirmDialog);
        }

        @Override
        public void inject(ShortPlayPurchasedFragment shortPlayPurchasedFragment) {
            injectShortPlayPurchasedFragment2(shortPlayPurchasedFragment);
        }

        @Override
        public void inject(LiveGroupShowListDialog liveGroupShowListDialog) {
            fillLiveGroupShowListDialog(liveGroupShowListDialog);
        }

        @Override
        public void inject(BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder baseLiveGroupUserInfoViewHolder) {
            fillBaseLiveGroupUserInfoViewHolder(baseLiveGroupUserInfoViewHolder);
        }

        @Override
        public void inject(MainPopupManager mainPopupManager) {
            injectMainPopupManager2(mainPopupManager);
        }

        @Override
        public void inject(BaseLiveKtvBookDialog baseLiveKtvBookDialog) {
            fillBaseLiveKtvBookDialog(baseLiveKtvBookDialog);
        }

        @Override
        public void inject(BaseEditActivity baseEditActivity) {
            injectMembersBaseEditActivity(baseEditActivity);
        }

        @Override
        public void inject(LiveGroupMasterFragment liveGroupMasterFragment) {
            injectMembersLiveGroupMasterFragment(liveGroupMasterFragment);
        }

        @Override
        public void inject(LiveShowAudiencePage liveShowAudiencePage) {
            injectLiveShowAudiencePage(liveShowAudiencePage);
        }

        @Override
        public void inject(PurchaseActivity purchaseActivity) {
            injectPurchaseActivity(purchaseActivity);
        }

        @Override
        public void inject(HotLiveShowActivity hotLiveShowActivity) {
            injectHotLiveShowActivity(hotLiveShowActivity);
        }

        @Override
        public void inject(BioFeedViewBinder.ViewHolder viewHolder) {
            injectBioFeedViewHolder(viewHolder);
        }

        @Override
        public void inject(BaseChatSettingActivity baseChatSettingActivity) {
            injectBaseChatSettingActivity2(baseChatSettingActivity);
        }

        @Override
        public void inject(LiveGroupPublishDurationSettingActivity liveGroupPublishDurationSettingActivity) {
            injectLiveGroupPublishDurationSettingActivity2(liveGroupPublishDurationSettingActivity);
        }

        @Override
        public void inject(PurchaseRulesDialog purchaseRulesDialog) {
            injectPurchaseRulesDialog(purchaseRulesDialog);
        }

        @Override
        public void inject(ForwardFeedViewBinder forwardFeedViewBinder) {
            // Uses fillForwardFeedViewBinder.
            fillForwardFeedViewBinder(forwardFeedViewBinder);
        }

        @Override
        public void inject(FTLControlWaitGrabbing fTLControlWaitGrabbing) {
            injectFTLControlWaitGrabbing2(fTLControlWaitGrabbing);
        }

        @Override
        public void inject(BlackListActivity blackListActivity) {
            injectBlackListActivity(blackListActivity);
        }

        @Override
        public void inject(LoginBaseActivity loginBaseActivity) {
            injectLoginBaseActivity2(loginBaseActivity);
        }

        @Override
        public void inject(TaskCenterUserTasksFragment taskCenterUserTasksFragment) {
            injectTaskCenterUserTasksFragment2(taskCenterUserTasksFragment);
        }

        @Override
        public void inject(LiveShowPushSettingActivity liveShowPushSettingActivity) {
            injectLiveShowPushSettingActivity(liveShowPushSettingActivity);
        }

        @Override
        public void inject(LiveShowChannelActivity liveShowChannelActivity) {
            injectLiveShowChannelActivity2(liveShowChannelActivity);
        }

        @Override
        public void inject(ShareRequestDialog shareRequestDialog) {
            injectShareRequestDialog2(shareRequestDialog);
        }

        @Override
        public void inject(TextCommentsBindingView textCommentsBindingView) {
            fillTextCommentsBindingView(textCommentsBindingView);
        }

        @Override
        public void inject(SoloFeedViewBinder soloFeedViewBinder) {
            injectSoloFeedViewBinder2(soloFeedViewBinder);
        }

        @Override
        public void inject(FansClubsJoiningDialog fansClubsJoiningDialog) {
            injectFansClubsJoiningDialog2(fansClubsJoiningDialog);
        }

        @Override
        public void inject(SettingMainActivity settingMainActivity) {
            injectSettingMainActivity2(settingMainActivity);
        }

        @Override
        public void inject(ShortPlayPaymentActivity shortPlayPaymentActivity) {
            injectShortPlayPaymentActivity2(shortPlayPaymentActivity);
        }

        @Override
        public void inject(ExchangeActivity exchangeActivity) {
            injectExchangeActivity(exchangeActivity);
        }

        @Override
        public void inject(BaseIncomeRankDialog baseIncomeRankDialog) {
            injectBaseIncomeRankDialog2(baseIncomeRankDialog);
        }

        @Override
        public void inject(LiveChatViewModel liveChatViewModel) {
            injectLiveChatViewModel2(liveChatViewModel);
        }

        @Override
        public void inject(AbsNearbyLiveShowFragment absNearbyLiveShowFragment) {
            // Uses injectNearbyLiveShowFragment.
            injectNearbyLiveShowFragment(absNearbyLiveShowFragment);
        }

        @Override
        public void inject(LiveChatActivity liveChatActivity) {
            injectLiveChatActivity2(liveChatActivity);
        }

        @Override
        public void inject(HotBaseActivity hotBaseActivity) {
            // Uses fillHotBaseActivity.
            fillHotBaseActivity(hotBaseActivity);
        }

        @Override
        public void inject(BaseLiveKtvPage baseLiveKtvPage) {
            fillBaseLiveKtvPage(baseLiveKtvPage);
        }

        @Override
        public void inject(FeedPublishGetLocationActivity feedPublishGetLocationActivity) {
            // Uses injectMembersFeedPublishGetLocationActivity;
            // injectFeedPublishGetLocationActivity goes to injectFeedPublishGetLocationActivity2
            // instead, with the same provider.
            injectMembersFeedPublishGetLocationActivity(feedPublishGetLocationActivity);
        }

        @Override
        public void inject(LiveGroupInvitationFragment liveGroupInvitationFragment) {
            injectLiveGroupInvitationFragment2(liveGroupInvitationFragment);
        }

        @Override
        public void inject(QAActivity qAActivity) {
            injectQAActivity(qAActivity);
        }

        @Override
        public void inject(LiveGroupReadyConfirmBaseDialog liveGroupReadyConfirmBaseDialog) {
            fillLiveGroupReadyConfirmBaseDialog(liveGroupReadyConfirmBaseDialog);
        }

        @Override
        public void inject(NormalPublishPlace normalPublishPlace) {
            // Uses fillNormalPublishPlace, service first.
            fillNormalPublishPlace(normalPublishPlace);
        }

        @Override
        public void inject(BaseFeedPublishCoterieFragment baseFeedPublishCoterieFragment) {
            injectBaseFeedPublishCoterieFragment2(baseFeedPublishCoterieFragment);
        }

        @Override
        public void inject(PurchasePromotionDialog purchasePromotionDialog) {
            injectPurchasePromotionDialog(purchasePromotionDialog);
        }

        @Override
        public void inject(SoloFeedViewBinder.ViewHolder viewHolder) {
            injectSoloFeedViewHolder(viewHolder);
        }

        @Override
        public void inject(TextCommentViewHolder textCommentViewHolder) {
            injectTextCommentViewHolder2(textCommentViewHolder);
        }

        @Override
        public void inject(MyMusicVideosActivity myMusicVideosActivity) {
            injectMyMusicVideosActivity2(myMusicVideosActivity);
        }

        @Override
        public void inject(LiveGroupAccompanyStartConfirmDialog liveGroupAccompanyStartConfirmDialog) {
            injectLiveGroupAccompanyStartConfirmDialog2(liveGroupAccompanyStartConfirmDialog);
        }

        @Override
        public void inject(MedalsListActivity medalsListActivity) {
            injectMedalsListActivity2(medalsListActivity);
        }

        @Override
        public void inject(BaseFeedsFragment baseFeedsFragment) {
            injectBaseFeedsFragment2(baseFeedsFragment);
        }

        @Override
        public void inject(MyProfileEditActivity myProfileEditActivity) {
            injectMyProfileEditActivity2(myProfileEditActivity);
        }

        @Override
        public void inject(AbsLiveGroupListFragment absLiveGroupListFragment) {
            injectLiveGroupListFragment(absLiveGroupListFragment);
        }

        @Override
        public void inject(BaseInviteAudienceJointApplyHomepageDialog baseInviteAudienceJointApplyHomepageDialog) {
            injectBaseInviteAudienceJointApplyHomepageDialog(baseInviteAudienceJointApplyHomepageDialog);
        }

        @Override
        public void inject(LiveGroupShowInvitationUserProvider.ViewHolder viewHolder) {
            // Uses injectLiveGroupInvitationViewHolder2 and so the squareServiceProvider service.
            injectLiveGroupInvitationViewHolder2(viewHolder);
        }

        @Override
        public void inject(MusicVideoPreviewDialog musicVideoPreviewDialog) {
            injectMembersMusicVideoPreviewDialog(musicVideoPreviewDialog);
        }

        @Override
        public void inject(FTLControlSelector fTLControlSelector) {
            injectFTLControlSelector2(fTLControlSelector);
        }

        @Override
        public void inject(FeedTopicDetailsActivity feedTopicDetailsActivity) {
            injectFeedTopicDetailsActivity2(feedTopicDetailsActivity);
        }

        @Override
        public void inject(SquareApp squareApp) {
            injectSquareApp2(squareApp);
        }

        @Override
        public void inject(LiveShowPKInvitationConfirmDialog liveShowPKInvitationConfirmDialog) {
            injectLiveShowPKInvitationConfirmDialog(liveShowPKInvitationConfirmDialog);
        }

        @Override
        public void inject(BaseContributorDialog baseContributorDialog) {
            injectBaseContributorDialog2(baseContributorDialog);
        }

        @Override
        public void inject(PurchaseOrderDetailsActivity purchaseOrderDetailsActivity) {
            injectPurchaseOrderDetailsActivity(purchaseOrderDetailsActivity);
        }

        @Override
        public void inject(UserSignatureEditActivity userSignatureEditActivity) {
            injectUserSignatureEditActivity(userSignatureEditActivity);
        }

        @Override
        public void inject(ChatSessionPage chatSessionPage) {
            injectChatSessionPage2(chatSessionPage);
        }

        @Override
        public void inject(FeedPublishLocationSearchFragment feedPublishLocationSearchFragment) {
            injectMembersFeedPublishLocationSearchFragment(feedPublishLocationSearchFragment);
        }

        @Override
        public void inject(ForbiddenActivity forbiddenActivity) {
            injectForbiddenActivity2(forbiddenActivity);
        }

        @Override
        public void inject(BaseAnchorJointConnectionView baseAnchorJointConnectionView) {
            injectBaseAnchorJointConnectionView2(baseAnchorJointConnectionView);
        }

        @Override
        public void inject(BaseUserSearchActivity baseUserSearchActivity) {
            injectBaseUserSearchActivity(baseUserSearchActivity);
        }

        @Override
        public void inject(FollowingActivity followingActivity) {
            injectFollowingActivity2(followingActivity);
        }

        @Override
        public void inject(ReceivedForwardMessageViewHolder receivedForwardMessageViewHolder) {
            injectReceivedForwardMessageViewHolder(receivedForwardMessageViewHolder);
        }

        @Override
        public void inject(LiveGroupOnlineUserFragment liveGroupOnlineUserFragment) {
            injectLiveGroupOnlineUserFragment2(liveGroupOnlineUserFragment);
        }

        @Override
        public void inject(LoginHomeActivity loginHomeActivity) {
            injectLoginHomeActivity2(loginHomeActivity);
        }

        @Override
        public void inject(BaseMainMeFragment baseMainMeFragment) {
            fillBaseMainMeFragment(baseMainMeFragment);
        }

        @Override
        public void inject(LivePlayActivity livePlayActivity) {
            injectLivePlayActivity(livePlayActivity);
        }

        @Override
        public void inject(VideoFeedAudioCommentsManager videoFeedAudioCommentsManager) {
            injectVideoFeedAudioCommentsManager(videoFeedAudioCommentsManager);
        }

        @Override
        public void inject(ContributorsActivity contributorsActivity) {
            injectContributorsActivity2(contributorsActivity);
        }

        @Override
        public void inject(LivePKTopContributorsDialog livePKTopContributorsDialog) {
            injectLivePKTopContributorsDialog(livePKTopContributorsDialog);
        }

        @Override
        public void inject(LiveGroupQuickJoinActivity liveGroupQuickJoinActivity) {
            fillLiveGroupQuickJoinActivity(liveGroupQuickJoinActivity);
        }

        @Override
        public void inject(FeedLogRecyclerView feedLogRecyclerView) {
            injectFeedLogRecyclerView2(feedLogRecyclerView);
        }

        @Override
        public void inject(HomeRecommendationFragment homeRecommendationFragment) {
            fillHomeRecommendationFragment(homeRecommendationFragment);
        }

        @Override
        public void inject(MainMeLaoyouAppViews mainMeLaoyouAppViews) {
            injectMainMeLaoyouAppViews2(mainMeLaoyouAppViews);
        }

        @Override
        public void inject(LiveGroupPublishAuthSettingActivity liveGroupPublishAuthSettingActivity) {
            injectLiveGroupPublishAuthSettingActivity2(liveGroupPublishAuthSettingActivity);
        }

        @Override
        public void inject(KtvSettingDialog ktvSettingDialog) {
            injectKtvSettingDialog(ktvSettingDialog);
        }

        @Override
        public void inject(MainLaoyouHomeFragment mainLaoyouHomeFragment) {
            injectMainLaoyouHomeFragment2(mainLaoyouHomeFragment);
        }

        @Override
        public void inject(LiveGroupLocationEditActivity liveGroupLocationEditActivity) {
            injectMembersLiveGroupLocationEditActivity(liveGroupLocationEditActivity);
        }

        @Override
        public void inject(MyRecordingViewProvider.ViewHolder viewHolder) {
            injectMyRecordingViewHolder2(viewHolder);
        }

        @Override
        public void inject(VideoFeedAudioCommentShareDialog videoFeedAudioCommentShareDialog) {
            injectVideoFeedAudioCommentShareDialog(videoFeedAudioCommentShareDialog);
        }

        @Override
        public void inject(ChatSessionViewModel chatSessionViewModel) {
            injectChatSessionViewModel(chatSessionViewModel);
        }

        @Override
        public void inject(InvitationCodeInputDialog invitationCodeInputDialog) {
            injectInvitationCodeInputDialog(invitationCodeInputDialog);
        }

        @Override
        public void inject(UserProfileLivePage userProfileLivePage) {
            fillUserProfileLivePage(userProfileLivePage);
        }

        @Override
        public void inject(MomentFeedViewBinder momentFeedViewBinder) {
            injectMomentFeedViewBinder2(momentFeedViewBinder);
        }

        @Override
        public void inject(MomentFeedViewBinder.ViewHolder viewHolder) {
            injectMomentFeedViewHolder(viewHolder);
        }

        @Override
        public void inject(ForwardFeedViewBinder.ViewHolder viewHolder) {
            injectForwardFeedViewHolder(viewHolder);
        }

        @Override
        public void inject(LuckyMoneyResultView luckyMoneyResultView) {
            injectLuckyMoneyResultView(luckyMoneyResultView);
        }

        @Override
        public void inject(MusicVideoActivity musicVideoActivity) {
            injectMusicVideoActivity2(musicVideoActivity);
        }

        @Override
        public void inject(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity2(feedbackActivity);
        }

        @Override
        public void inject(LivePublishTitleSelectDialog livePublishTitleSelectDialog) {
            injectLivePublishTitleSelectDialog(livePublishTitleSelectDialog);
        }

        @Override
        public void inject(LiveShowIncomeRankBasePage liveShowIncomeRankBasePage) {
            injectLiveShowIncomeRankBasePage2(liveShowIncomeRankBasePage);
        }

        @Override
        public void inject(LiveGroupRecommendActivity liveGroupRecommendActivity) {
            fillLiveGroupRecommendActivity(liveGroupRecommendActivity);
        }

        @Override
        public void inject(BaseJointDialog baseJointDialog) {
            injectBaseJointDialog2(baseJointDialog);
        }

        @Override
        public void inject(BaseUserProfileActivity baseUserProfileActivity) {
            injectBaseUserProfileActivity(baseUserProfileActivity);
        }

        @Override
        public void inject(BaseLiveGroupInvitationActivity baseLiveGroupInvitationActivity) {
            fillBaseLiveGroupInvitationActivity(baseLiveGroupInvitationActivity);
        }

        @Override
        public void inject(FeedPublishLocationAroundFragment feedPublishLocationAroundFragment) {
            injectMembersFeedPublishLocationAroundFragment(feedPublishLocationAroundFragment);
        }

        @Override
        public void inject(BroadcastManager broadcastManager) {
            injectBroadcastManager(broadcastManager);
        }

        @Override
        public void inject(MultiModeLiveGroupFragment multiModeLiveGroupFragment) {
            injectMultiModeLiveGroupFragment2(multiModeLiveGroupFragment);
        }

        @Override
        public void inject(KtvFeedbackActivity ktvFeedbackActivity) {
            injectKtvFeedbackActivity(ktvFeedbackActivity);
        }

        @Override
        public void inject(FollowersActivity followersActivity) {
            injectFollowersActivity2(followersActivity);
        }

        @Override
        public void inject(VideoFeedPage videoFeedPage) {
            injectVideoFeedPage(videoFeedPage);
        }

        @Override
        public void inject(LiveGroupCreateSubmitActivity liveGroupCreateSubmitActivity) {
            injectLiveGroupCreateSubmitActivity2(liveGroupCreateSubmitActivity);
        }

        @Override
        public void inject(LiveGroupInfoDialog liveGroupInfoDialog) {
            injectLiveGroupInfoDialog2(liveGroupInfoDialog);
        }

        @Override
        public void inject(LiveGroupFollowedActivity liveGroupFollowedActivity) {
            injectLiveGroupFollowedActivity2(liveGroupFollowedActivity);
        }

        @Override
        public void inject(VideoFeedViewModel videoFeedViewModel) {
            injectVideoFeedViewModel(videoFeedViewModel);
        }

        @Override
        public void inject(ScoreChallengeGuideActivity scoreChallengeGuideActivity) {
            injectScoreChallengeGuideActivity2(scoreChallengeGuideActivity);
        }

        @Override
        public void inject(MusicVideoFeedViewBinder musicVideoFeedViewBinder) {
            injectMembersMusicVideoFeedViewBinder(musicVideoFeedViewBinder);
        }

        @Override
        public void inject(FTLControlFinishView fTLControlFinishView) {
            injectFTLControlFinishView2(fTLControlFinishView);
        }

        @Override
        public void inject(LiveGroupLevelDialog liveGroupLevelDialog) {
            injectMembersLiveGroupLevelDialog(liveGroupLevelDialog);
        }

        @Override
        public void inject(ChatPageViewModel chatPageViewModel) {
            injectChatPageViewModel2(chatPageViewModel);
        }

        @Override
        public void inject(LivePublishRecommendUserPage livePublishRecommendUserPage) {
            injectLivePublishRecommendUserPage(livePublishRecommendUserPage);
        }

        @Override
        public void inject(TextCommentMessageViewHolder textCommentMessageViewHolder) {
            injectTextCommentMessageViewHolder2(textCommentMessageViewHolder);
        }

        @Override
        public void inject(LiveAnchorGiftStatsFragment liveAnchorGiftStatsFragment) {
            injectLiveAnchorGiftStatsFragment2(liveAnchorGiftStatsFragment);
        }

        @Override
        public void inject(HomeFollowsFragment homeFollowsFragment) {
            fillHomeFollowsFragment(homeFollowsFragment);
        }

        @Override
        public void inject(LinkFeedViewBinder linkFeedViewBinder) {
            injectLinkFeedViewBinder(linkFeedViewBinder);
        }

        @Override
        public void inject(BaseFeedInfoActivity baseFeedInfoActivity) {
            injectMembersBaseFeedInfoActivity(baseFeedInfoActivity);
        }

        @Override
        public void inject(ReceivedLikeMessageViewHolder receivedLikeMessageViewHolder) {
            injectReceivedLikeMessageViewHolder2(receivedLikeMessageViewHolder);
        }

        @Override
        public void inject(IncomeSummaryActivity incomeSummaryActivity) {
            injectIncomeSummaryActivity(incomeSummaryActivity);
        }

        @Override
        public void inject(LiveSummaryView liveSummaryView) {
            injectLiveSummaryView2(liveSummaryView);
        }

        @Override
        public void inject(LiveGroupAdministratorActivity liveGroupAdministratorActivity) {
            injectLiveGroupAdministratorActivity(liveGroupAdministratorActivity);
        }

        @Override
        public void inject(JointAudienceApplyDialog jointAudienceApplyDialog) {
            injectJointAudienceApplyDialog(jointAudienceApplyDialog);
        }

        @Override
        public void inject(WxBindActivity wxBindActivity) {
            injectWxBindActivity2(wxBindActivity);
        }

        @Override
        public void inject(AbsLiveGroupListActivity absLiveGroupListActivity) {
            injectAbsLiveGroupListActivity(absLiveGroupListActivity);
        }

        @Override
        public void inject(LiveBaseActivity liveBaseActivity) {
            injectLiveBaseActivity2(liveBaseActivity);
        }

        @Override
        public void inject(JointPublishItem jointPublishItem) {
            injectJointPublishItem(jointPublishItem);
        }

        @Override
        public void inject(CommunityMyFeedsActivity communityMyFeedsActivity) {
            injectCommunityMyFeedsActivity2(communityMyFeedsActivity);
        }

        @Override
        public void inject(MyLiveGroupsActivity myLiveGroupsActivity) {
            injectMyLiveGroups(myLiveGroupsActivity);
        }

        @Override
        public void inject(PrivacySettingActivity privacySettingActivity) {
            fillPrivacySettingActivity(privacySettingActivity);
        }

        @Override
        public void inject(TaskCenterLuckyMoneyLiveShowFragment taskCenterLuckyMoneyLiveShowFragment) {
            injectTaskCenterLuckyMoneyLiveShowFragment2(taskCenterLuckyMoneyLiveShowFragment);
        }

        @Override
        public void inject(BioFeedViewBinder bioFeedViewBinder) {
            injectBioFeedViewBinder(bioFeedViewBinder);
        }

        @Override
        public void inject(MusicVideoFeedViewBinder.ViewHolder viewHolder) {
            injectMusicVideoFeedViewHolder(viewHolder);
        }

        @Override
        public void inject(MultiBookedAccompanyListDialog multiBookedAccompanyListDialog) {
            injectMultiBookedAccompanyListDialog2(multiBookedAccompanyListDialog);
        }

        @Override
        public void inject(ShortVideoSelectorActivity shortVideoSelectorActivity) {
            // Uses injectShortVideoSelectorActivity2.
            injectShortVideoSelectorActivity2(shortVideoSelectorActivity);
        }

        @Override
        public void inject(GiftBaseDialog giftBaseDialog) {
            fillGiftBaseDialog(giftBaseDialog);
        }

        @Override
        public void inject(ChatActivity chatActivity) {
            injectChatActivity(chatActivity);
        }

        @Override
        public void inject(FTLTutorialDialog fTLTutorialDialog) {
            injectFTLTutorialDialog2(fTLTutorialDialog);
        }

        @Override
        public void inject(LiveGroupFollowersFragment liveGroupFollowersFragment) {
            // Uses injectLiveGroupFollowersFragment2.
            injectLiveGroupFollowersFragment2(liveGroupFollowersFragment);
        }

        @Override
        public void inject(SquareWebViewFragment squareWebViewFragment) {
            injectMembersSquareWebViewFragment(squareWebViewFragment);
        }

        @Override
        public void inject(BaseJointDetailDialog baseJointDetailDialog) {
            injectBaseJointDetailDialog2(baseJointDetailDialog);
        }

        @Override
        public void inject(DeletedFeedViewBinder.ViewHolder viewHolder) {
            injectDeletedFeedViewHolder2(viewHolder);
        }

        @Override
        public void inject(ChatRouteActivity chatRouteActivity) {
            injectChatRouteActivity2(chatRouteActivity);
        }

        @Override
        public void inject(LiveGroupCreateStandByActivity liveGroupCreateStandByActivity) {
            injectLiveGroupCreateStandByActivity2(liveGroupCreateStandByActivity);
        }

        @Override
        public void inject(LinkFeedViewBinder.ViewHolder viewHolder) {
            injectLinkFeedViewHolder2(viewHolder);
        }

        @Override
        public void inject(TaskCenterActivity taskCenterActivity) {
            injectTaskCenterActivity2(taskCenterActivity);
        }

    // Fill helpers the overrides above call (one per target, its injectors with the providers by type).
    public final SquareDeepLinkHandler injectBaseActivity2(SquareDeepLinkHandler instance) {
      // Order here: Gson, auth-client service, base-client service; this is the helper
      // injectBaseActivity uses.
      com.pelmebex.bidding.SquareDeepLinkHandler_MembersInjector.injectGson(instance, gsonProvider.get());
      com.pelmebex.bidding.SquareDeepLinkHandler_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      com.pelmebex.bidding.SquareDeepLinkHandler_MembersInjector.injectSquareService(instance, squareService.get());
      return instance;
    }

    /**
     * Reached from injectBaseFansClubsDialog.
     */
    public final BaseFansClubsDialog injectBaseFansClubsDialog2(BaseFansClubsDialog instance) {
      com.pelmebex.bidding.BaseFansClubsDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached from injectBaseFeedPublishActivity.
     */
    public final BaseFeedPublishActivity injectBaseFeedPublishActivity2(BaseFeedPublishActivity instance) {
      com.pelmebex.bidding.BaseFeedPublishActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final BaseLiveKtvPage injectBaseLiveKtvPage2(BaseLiveKtvPage instance) {
      com.pelmebex.bidding.BaseLiveKtvPageInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final BaseMedalsListFragment injectBaseMedalsListFragment(BaseMedalsListFragment instance) {
      com.pelmebex.bidding.BaseMedalsListFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedPublishGetLocationActivity injectFeedPublishGetLocationActivity2(FeedPublishGetLocationActivity instance) {
      com.pelmebex.bidding.FeedPublishGetLocationActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final ForwardInputDialog injectForwardInputDialog(ForwardInputDialog instance) {
      com.pelmebex.bidding.ForwardInputDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final HotBaseActivity injectHotBaseActivity2(HotBaseActivity instance) {
      com.pelmebex.bidding.HotBaseActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final JointPullItem injectJointPullItem2(JointPullItem instance) {
      com.obnetix.app.ui.liveshow.joint.JointPullItem_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveAnchorGiftContributorDialog injectLiveAnchorGiftContributorDialog2(LiveAnchorGiftContributorDialog instance) {
      com.pelmebex.bidding.LiveAnchorGiftContributorDialogSquareServiceInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils first, then service; this is the helper inject(LiveGroupEditActivity) reaches.
     */
    public final LiveGroupEditActivity injectLiveGroupEditActivity(LiveGroupEditActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivityMembersInjector.injectApiUtils(instance, createApiUtils());
      com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupShowInvitationUserProvider.ViewHolder injectLiveGroupInvitationViewHolder(LiveGroupShowInvitationUserProvider.ViewHolder instance) {
      com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils first, then service; inject(LiveGroupManagementActivity) reaches this one.
     */
    public final LiveGroupManagementActivity injectLiveGroupManagementActivity(LiveGroupManagementActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupReadyConfirmBaseDialog injectLiveGroupReadyConfirmBaseDialog2(LiveGroupReadyConfirmBaseDialog instance) {
      com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils first; injectLiveGroupRouteActivity reaches it.
     */
    public final LiveGroupRouteActivity injectLiveGroupRouteActivity2(LiveGroupRouteActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils, Gson, service; injectLiveLuckyMoneySendDialog reaches it.
     */
    public final LiveLuckyMoneySendDialog injectLiveLuckyMoneySendDialog2(LiveLuckyMoneySendDialog instance) {
      com.pelmebex.bidding.LiveLuckyMoneySendDialogInjector.injectApiUtils(instance, createApiUtils());
      com.pelmebex.bidding.LiveLuckyMoneySendDialogInjector.injectGson(instance, gsonProvider.get());
      com.pelmebex.bidding.LiveLuckyMoneySendDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils, then service; reached from injectLivePlayActivity and inject(LivePlayActivity).
     */
    public final LivePlayActivity injectLivePlayActivity2(LivePlayActivity instance) {
      com.obnetix.app.ui.liveshow.LivePlayActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      com.obnetix.app.ui.liveshow.LivePlayActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils, then service.
     */
    public final LivePublishLauncherDialog injectLivePublishLauncherDialog2(LivePublishLauncherDialog instance) {
      com.obnetix.app.ui.liveshow.LivePublishLauncherDialog_MembersInjector.injectApiUtils(instance, createApiUtils());
      com.obnetix.app.ui.liveshow.LivePublishLauncherDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LocationPresenter injectLocationPresenter2(LocationPresenter instance) {
      com.pelmebex.bidding.LocationPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MyAssistantActivity injectMyAssistantActivity(MyAssistantActivity instance) {
      com.obnetix.app.ui.liveshow.MyAssistantActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final NewbieSendGiftGuideDialog injectNewbieSendGiftGuideDialog2(NewbieSendGiftGuideDialog instance) {
      com.pelmebex.bidding.NewbieSendGiftGuideDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils first; reached from injectNormalPublishPlace.
     */
    public final NormalPublishPlace injectNormalPublishPlace2(NormalPublishPlace instance) {
      com.pelmebex.bidding.NormalPublishPlaceInjector.injectApiUtils(instance, createApiUtils());
      com.pelmebex.bidding.NormalPublishPlaceInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils, then service; reached from injectPurchaseActivity and inject(PurchaseActivity).
     */
    public final PurchaseActivity injectPurchaseActivity2(PurchaseActivity instance) {
      com.pelmebex.bidding.PurchaseActivityInjector.injectApiUtils(instance, createApiUtils());
      com.pelmebex.bidding.PurchaseActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final PurchaseRulesDialog injectPurchaseRulesDialog2(PurchaseRulesDialog instance) {
      com.pelmebex.bidding.PurchaseRulesDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final QuCoinsSettingActivity injectQuCoinsSettingActivity2(QuCoinsSettingActivity instance) {
      com.pelmebex.bidding.QuCoinsSettingActivitySquareServiceInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Gson only.
     */
    public final ReactNativeActivity injectReactNativeActivity2(ReactNativeActivity instance) {
      com.pelmebex.bidding.ReactNativeActivityInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final ShortPlayRewardController injectShortPlayRewardController2(ShortPlayRewardController instance) {
      com.pelmebex.bidding.ShortPlayRewardInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final SquarePushService injectSquarePushService2(SquarePushService instance) {
      com.pelmebex.bidding.SquarePushService_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final UserCommentActivity injectUserCommentActivity2(UserCommentActivity instance) {
      com.pelmebex.bidding.UserCommentActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils first, then service; inject(UserLiveGroupPage) reaches it.
     */
    public final UserLiveGroupPage injectUserLiveGroupPage(UserLiveGroupPage instance) {
      com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageMembersInjector.injectApiUtils(instance, createApiUtils());
      com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final UserRelationActivity injectUserRelationActivity2(UserRelationActivity instance) {
      com.pelmebex.bidding.UserRelationInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    // Targets without an injector class: their @Inject properties set directly.
    public final BaseInviteAudienceJointApplyHomepageDialog injectBaseInviteAudienceJointApplyHomepageDialog2(BaseInviteAudienceJointApplyHomepageDialog instance) {
      // Set through the dialog's own setter; reached from
      // injectBaseInviteAudienceJointApplyHomepageDialog and the matching inject overload.
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    /**
     * Service, then a new ApiUtils, both through setters; reached from
     * injectBaseUserProfileActivity and inject(BaseUserProfileActivity).
     */
    public final BaseUserProfileActivity injectBaseUserProfileActivity2(BaseUserProfileActivity instance) {
      instance.setMSquareService(squareServiceProvider2.get());
      instance.setMApiUtils(createApiUtils());
      return instance;
    }

    /**
     * Gson, service, then a new ApiUtils.
     */
    public final BaseUserSearchActivity injectBaseUserSearchActivity2(BaseUserSearchActivity instance) {
      instance.setGson(gsonProvider.get());
      instance.setSquareService(squareServiceProvider2.get());
      instance.setApiUtils(createApiUtils());
      return instance;
    }

    public final ContributorsProfileView injectContributorsProfileView2(ContributorsProfileView instance) {
      ProfileContributorSelectorMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final KtvSettingDialog injectKtvSettingDialog2(KtvSettingDialog instance) {
      instance.setMSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final LivePKTopContributorsDialog injectLivePKTopContributorsDialog2(LivePKTopContributorsDialog instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final LivePublishJointListDialog injectLivePublishJointListDialog2(LivePublishJointListDialog instance) {
      instance.setMSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final LivePublishTitleSelectDialog injectLivePublishTitleSelectDialog2(LivePublishTitleSelectDialog instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final LiveRoomVoiceRecordManager injectLiveRoomVoiceRecordManager2(LiveRoomVoiceRecordManager instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final HomeNewbieGuideManager injectProfileBinding(HomeNewbieGuideManager instance) {
      instance.setMSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final PurchaseOrderDetailsActivity injectPurchaseOrderDetailsActivity2(PurchaseOrderDetailsActivity instance) {
      instance.setMSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final PurchaseOrdersActivity injectPurchaseOrdersActivity2(PurchaseOrdersActivity instance) {
      instance.setMSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final PurchasePromotionDialog injectPurchasePromotionDialog2(PurchasePromotionDialog instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    /**
     * ApiUtils before service.
     */
    public final PurchaseRewardDialog injectPurchaseRewardDialog2(PurchaseRewardDialog instance) {
      instance.setApiUtils(createApiUtils());
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    /**
     * QAService from the strict client, then the auth-client SquareService, so one activity talks
     * through two different OkHttp clients.
     */
    public final QAActivity injectQAActivity2(QAActivity instance) {
      instance.setQaService(qaServiceProvider.get());
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final QuCoinAlertDialog injectQuCoinAlertDialog2(QuCoinAlertDialog instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final ReceivedForwardMessageViewHolder injectReceivedForwardMessageViewHolder2(ReceivedForwardMessageViewHolder instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final ShortPlayVipActivity injectShortPlayVipActivity2(ShortPlayVipActivity instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final UserSignatureEditActivity injectUserSignatureEditActivity2(UserSignatureEditActivity instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final VideoFeedAudioCommentShareDialog injectVideoFeedAudioCommentShareDialog2(VideoFeedAudioCommentShareDialog instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final VideoFeedAudioCommentsManager injectVideoFeedAudioCommentsManager2(VideoFeedAudioCommentsManager instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final VideoFeedPage injectVideoFeedPage2(VideoFeedPage instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    /**
     * Gson, then service.
     */
    public final VideoFeedViewModel injectVideoFeedViewModel2(VideoFeedViewModel instance) {
      instance.setGson(gsonProvider.get());
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    // Targets whose injected property is inherited (base class field / base helper).
    public final AudioCommentMessageViewHolder injectAudioCommentMessageViewHolder2(AudioCommentMessageViewHolder instance) {
      // Same injector call as the text-comment message holder.
      BaseFeedCommentMessageViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveAnchorContributorsFragment injectLiveAnchorContributorsFragment2(LiveAnchorContributorsFragment instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final LivePublishJointAudienceRequestPage injectLivePublishJointAudienceRequestPage2(LivePublishJointAudienceRequestPage instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    public final LivePublishRecommendUserPage injectLivePublishRecommendUserPage2(LivePublishRecommendUserPage instance) {
      instance.setSquareService(squareServiceProvider2.get());
      return instance;
    }

    /**
     * The call compiles only because HotLiveShowActivity is a HotBaseActivity; it gets the same
     * auth-client service as any HotBaseActivity filled here.
     */
    public final HotLiveShowActivity injectHotLiveShowActivity2(HotLiveShowActivity instance) {
      injectHotBaseActivity2(instance);
      return instance;
    }
  }
}
