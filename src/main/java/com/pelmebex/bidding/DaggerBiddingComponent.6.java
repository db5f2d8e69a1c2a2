package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.request.http.EventService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.edit.BaseEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity;
import com.obnetix.app.ui.edit.LiveGroupLocationEditActivity_MembersInjector;
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog;
import com.obnetix.app.ui.feed.FeedLogRecyclerView;
import com.obnetix.app.ui.feed.feedpublish.BaseFeedPublishActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishGetLocationActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationAroundFragment;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationSearchFragment;
import com.obnetix.app.ui.feed.feedpublish.oss.FeedFileUploader;
import com.obnetix.app.ui.feed.info.BaseFeedInfoActivity;
import com.obnetix.app.ui.feed.messages.comment.TextCommentMessageViewHolder;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder;
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage;
import com.obnetix.app.ui.ktv.KtvFeedbackActivity;
import com.obnetix.app.ui.ktv.KtvSettingDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupFollowedActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity_MembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivity;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivity;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialog;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelDialogMembersInjector;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView;
import com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity;
import com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.liveshow.MyAssistantActivity_MembersInjector;
import com.obnetix.app.ui.liveshow.joint.jointlist.recommendanchor.LivePublishRecommendUserPage;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog;
import com.obnetix.app.ui.liveshow.pk.LivePKTopContributorsDialog;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectDialog;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultView;
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialog;
import com.obnetix.app.ui.main.page.HomeRecommendationFragment;
import com.obnetix.app.ui.main.page.MainLaoyouHomeFragment;
import com.obnetix.app.ui.main.page.MainMeLaoyouAppViews;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog_MembersInjector;
import com.obnetix.app.ui.profile.BaseUserProfileActivity;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.obnetix.app.ui.profile.FollowersActivity;
import com.obnetix.app.ui.profile.UserProfileLivePage;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider;
import com.obnetix.app.ui.setting.FeedbackActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterCheckInPresenter;
import com.obnetix.app.ui.taskcenter.reward.TaskCenterRewardAdPreloader;
import com.obnetix.app.ui.videofeed.view.VideoFeedViewModel;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentPresenter;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentShareDialog;
import com.obnetix.app.ui.webview.SquareWebViewFragment;
import com.obnetix.app.ui.webview.SquareWebViewFragmentGsonInjector;

import dagger.internal.DaggerGenerated;

// Generated dependency wiring: member-injection helpers for activities, fragments and views,
// and the component implementation that exposes them.
@DaggerGenerated
public final class DaggerBiddingComponent {
  /**
   * Component that wires services into activities, fragments, dialogs, views and helpers. Each
   * AppComponent override hands its target to a member-injection method, and those methods read
   * the provider fields below at call time. Injecting the same object twice simply overwrites its
   * fields with fresh get() results, because nothing records earlier injection.
   */
  public static final class BiddingComponentImpl implements AppComponent {
    /**
     * The provider fields are public and non-final, so they stay null until assigned. Any
     * injection method that reaches a null provider throws NullPointerException. All of them must
     * be set before the first inject call.
     */
    public z18<EventService> eventServiceProvider;

    public z18<SquareService> squareServiceProvider;

    /**
     * Every SquareService injection in this class reads this second provider, never
     * squareServiceProvider. Switching a target to the other field changes which binding it
     * receives.
     */
    public z18<SquareService> squareServiceProvider2;

    /**
     * Read only by the SquarePushService and SquareWebViewFragment injections.
     */
    public z18<Gson> gsonProvider;

    /**
     * AppComponent overrides return void and delegate to a helper of similar name. The helper sets
     * the members. Targets are passed through without a null check.
     */
    @Override
    public void injectContributorsActivity(ContributorsActivity contributorsActivity) {
      injectContributorsActivity2(contributorsActivity);
    }

    /**
     * The injectMembers methods return the same instance they were given, so a caller can inject
     * and use the object in one expression. The void overrides ignore that return value.
     */
    public final BaseEditActivity injectMembersBaseEditActivity(BaseEditActivity instance) {
      BaseEditActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      // createNetworkHelper() is called again for every injection rather than read from a field.
      // Whether two instances end up sharing a helper depends entirely on that method.
      BaseEditActivity_MembersInjector.injectApiUtils(instance, this.createNetworkHelper());
      return instance;
    }

    /**
     * Only the square service is set here, and it goes through OriginalImageUploadTaskInjector.
     * Any further FeedFileUploader member needs its own injector call added.
     */
    public final FeedFileUploader injectMembersFeedPublishOss(FeedFileUploader instance) {
      OriginalImageUploadTaskInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupLevelDialog injectMembersLiveGroupLevelDialog(LiveGroupLevelDialog instance) {
      LiveGroupLevelDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MusicVideoFeedViewBinder injectMembersMusicVideoFeedViewBinder(
        MusicVideoFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * The target is a ReplayManager, yet the member is set through SquareLocateInjector. Changing
     * the parameter type requires that injector to accept the new type.
     */
    public final ReplayManager injectMembersReplayManager(ReplayManager instance) {
      SquareLocateInjector.injectSquareService(instance, squareServiceProvider2.get());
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
    public void injectSplashLauncher(SplashLauncher manager) {
      injectSplashLauncher2(manager);
    }

    @Override
    public void injectScoreChallengeController(ScoreChallengeController manager) {
      injectScoreChallengeController2(manager);
    }

    /**
     * This override calls the injectMembers method directly instead of a separate helper. Editing
     * injectMembersLiveGroupLocationEditActivity therefore changes the interface path too.
     */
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
    public void injectChatSessionViewModel(ChatSessionViewModel viewModel) {
      injectChatSessionViewModel2(viewModel);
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
    public void injectMomentFeedViewHolder(MomentFeedViewBinder.ViewHolder viewHolder) {
      injectMomentFeedViewHolder2(viewHolder);
    }

    @Override
    public void injectForwardFeedViewHolder(ForwardFeedViewBinder.ViewHolder viewHolder) {
      injectForwardFeedViewHolder2(viewHolder);
    }

    @Override
    public void injectLuckyMoneyResultView(LuckyMoneyResultView view) {
      injectLuckyMoneyResultView2(view);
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

    /**
     * Forwards to injectAuxiliaryTarget. The helper name is unrelated to the target type, so
     * search by parameter type when tracing this wiring.
     */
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

    /**
     * Delegates straight to injectMembersFeedPublishLocationAroundFragment, so both entry points
     * set exactly the same members.
     */
    @Override
    public void injectFeedPublishLocationAroundFragment(
        FeedPublishLocationAroundFragment locationAroundFragment) {
      injectMembersFeedPublishLocationAroundFragment(locationAroundFragment);
    }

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
     * Sets the same two members as BaseEditActivity: the square service from the shared provider
     * and a freshly created network helper.
     */
    public final LiveGroupLocationEditActivity injectMembersLiveGroupLocationEditActivity(
        LiveGroupLocationEditActivity instance) {
      LiveGroupLocationEditActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupLocationEditActivity_MembersInjector.injectApiUtils(instance, this.createNetworkHelper());
      return instance;
    }

    public final MusicVideoPreviewDialog injectMembersMusicVideoPreviewDialog(
        MusicVideoPreviewDialog instance) {
      MusicVideoPreviewDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LocationPresenter injectMembersLocationPresenter(LocationPresenter instance) {
      LocationPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectBroadcastManager(BroadcastManager manager) {
      injectBroadcastManager2(manager);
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

    /**
     * The manager is forwarded to injectProfileBinding. What that sets is decided by that method,
     * not by this override.
     */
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
     * Follows the same two-member pattern as the location edit and base edit activities. Keep all
     * three in step if the network helper's construction changes.
     */
    public final LiveGroupManagementActivity injectMembersLiveGroupManagementActivity(
        LiveGroupManagementActivity instance) {
      LiveGroupManagementActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupManagementActivity_MembersInjector.injectApiUtils(instance, this.createNetworkHelper());
      return instance;
    }

    public final MusicVideoUploader injectMembersMusicVideoUploader(MusicVideoUploader instance) {
      MusicVideoUploader_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Unlike most targets here, this one receives only Gson and no SquareService.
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
     * The base publish activity is filled through FeedPublishActivity_MembersInjector. The
     * injector's parameter type must stay compatible with BaseFeedPublishActivity.
     */
    public final BaseFeedPublishActivity injectMembersBaseFeedPublishActivity(
        BaseFeedPublishActivity instance) {
      FeedPublishActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedPublishLocationSearchFragment injectMembersFeedPublishLocationSearchFragment(
        FeedPublishLocationSearchFragment instance) {
      FeedPublishLocationSearchFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupMasterFragment injectMembersLiveGroupMasterFragment(
        LiveGroupMasterFragment instance) {
      LiveGroupMasterFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MyAssistantActivity injectMembersMyAssistantActivity(MyAssistantActivity instance) {
      MyAssistantActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Receives Gson through SquareWebViewFragmentGsonInjector, which reads the same gsonProvider
     * as the push service.
     */
    public final SquareWebViewFragment injectMembersSquareWebViewFragment(
        SquareWebViewFragment instance) {
      SquareWebViewFragmentGsonInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    /**
     * Reuses injectMembersMusicVideoFeedViewBinder. That method sets only the square service,
     * through the shared BaseFeedViewBinderMembersInjector, so other feed binders using that
     * injector get the same member.
     */
    @Override
    public void injectMusicVideoFeedViewBinder(MusicVideoFeedViewBinder viewBinder) {
      injectMembersMusicVideoFeedViewBinder(viewBinder);
    }

    @Override
    public void injectFTLControlFinishView(FTLControlFinishView view) {
      injectFTLControlFinishView2(view);
    }

    /**
     * Direct delegation: the interface path and injectMembersLiveGroupLevelDialog set the same
     * single member.
     */
    @Override
    public void injectLiveGroupLevelDialog(LiveGroupLevelDialog dialog) {
      injectMembersLiveGroupLevelDialog(dialog);
    }

    @Override
    public void injectChatPageViewModel(ChatPageViewModel viewModel) {
      injectChatPageViewModel2(viewModel);
    }

    /**
     * The listener is passed to injectPublishHelper. The helper's name does not follow the
     * target's, so keep this mapping when renaming either side.
     */
    @Override
    public void injectAliAuthBindPhoneListener(AliAuthBindPhoneListener aliAuthPhoneBindListener) {
      injectPublishHelper(aliAuthPhoneBindListener);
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
  }
}
