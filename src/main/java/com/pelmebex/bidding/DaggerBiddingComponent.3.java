package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.EventService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.service.SplashDownloadService;
import com.obnetix.app.ui.custom.live.view.LivePullHintPresenter;
import com.obnetix.app.ui.edit.BaseEditActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity;
import com.obnetix.app.ui.feed.messages.comment.AudioCommentMessageViewHolder;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderViewHolderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder;
import com.obnetix.app.ui.finance.ExchangeActivity;
import com.obnetix.app.ui.finance.ExchangeActivityMembersInjector;
import com.obnetix.app.ui.finance.PurchaseOrdersActivity;
import com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog;
import com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupBlackListActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupBlackListActivityMembersInjector;
import com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoProvider;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog;
import com.obnetix.app.ui.liveshow.joint.jointlist.audiencerequest.LivePublishJointAudienceRequestPage;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointFriendsView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsConnectionView;
import com.obnetix.app.ui.login.CompleteProfileActivity;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDetailInjector;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultView;
import com.obnetix.app.ui.luckymoney.LuckyMoneyResultViewMembersInjector;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.main.manager.MainPopupManager;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyActivity;
import com.obnetix.app.ui.profile.ContributorsFragment;
import com.obnetix.app.ui.profile.MyRecordingShowsActivity;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialog;
import com.obnetix.app.ui.shortplay.activity.ShortPlayVipActivity;
import com.obnetix.app.ui.shortplay.fragment.ShortPlayMenuFragment;
import com.obnetix.app.ui.shortplay.list.ShortPlayPurchasedFragment;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController;
import com.obnetix.app.ui.shortvideo.upload.EffectActivityMembersInjector;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSummaryActivity;
import com.obnetix.app.ui.videofeed.adapter.VideoFeedViewBinder;
import com.obnetix.app.ui.videofeed.view.ArgumentsBuilderMembersInjector;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper;
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentPresenter;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

import dagger.internal.DaggerGenerated;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger component for the bidding package. Each inject method writes dependencies into an object
 * that already exists; none of them creates the object.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {
    /**
     * Implements AppComponent. The provider fields are public and not final, so they must be
     * assigned before any inject method runs. A null field throws NullPointerException at its
     * get() call. Each get() happens when an object is injected, not when the component is built.
     */
    public static final class BiddingComponentImpl implements AppComponent {
        /**
         * Read only by injectCommentBinding.
         */
        public Provider6<EventService> eventServiceProvider;

        /**
         * Read only by injectSplashLauncher. Every other SquareService injection reads
         * squareServiceProvider2. The two fields can hold different providers, so the field chosen
         * decides which SquareService a class receives.
         */
        public Provider6<SquareService> squareService;

        /**
         * Supplies the SquareService for every injection except injectSplashLauncher.
         */
        public Provider6<SquareService> squareServiceProvider2;

        /**
         * Read only by injectShortVideoBinding.
         */
        public Provider6<HttpLoggingInterceptor> httpLoggingInterceptor;

        /**
         * Supplies Gson to LiveGroupActivity, ShortVideoEffectActivity and the moment, forward and
         * bio feed view holders.
         */
        public Provider6<Gson> gsonProvider;

        @Override
        public void injectChatSessionManager(ChatSessionManager chatUtils) {
        }

        @Override
        public void injectPushHandler(PushHandler pushHandler) {
        }

        /**
         * From here on, the overrides hand the argument to a helper of this class and return
         * nothing. Any value the helper returns is dropped, so the caller must keep its own
         * reference to the argument.
         */
        @Override
        public void injectUserProfileMenu(UserProfileMenu userProfileOptionsMenuManager) {
            injectStatusView(userProfileOptionsMenuManager);
        }

        @Override
        public void injectSecondaryTargetMembers(SecondaryTarget taskCenterPopupsManager) {
            injectSecondaryTarget(taskCenterPopupsManager);
        }

        @Override
        public void injectBytedEffectLicenseManager(BytedEffectLicenseManager init) {
            injectBytedEffectLicenseManager2(init);
        }

        @Override
        public void injectBaseBindPhoneSimplePresenter(BaseBindPhoneSimplePresenter presenter) {
            injectSecondaryBindings(presenter);
        }

        @Override
        public void injectAbsStreamMessenger(AbsStreamMessenger handler) {
            injectAbsStreamMessenger2(handler);
        }

        @Override
        public void injectSplashDownloadService(SplashDownloadService service) {
            injectSplashDownloadService2(service);
        }

        @Override
        public void injectCompleteProfileActivity(CompleteProfileActivity controller) {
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
            injectFTLShowingPlacesController2(presenter);
        }

        @Override
        public void injectNormalPullPlace(NormalPullPlace place) {
            fillNormalPullPlace(place);
        }

        @Override
        public void injectBaseEditActivity(BaseEditActivity activity) {
            injectMembersBaseEditActivity(activity);
        }

        @Override
        public void injectAbsLiveGroupInfoFragment(AbsLiveGroupInfoFragment profilePartFragment) {
            injectAbsLiveGroupInfoFragment2(profilePartFragment);
        }

        @Override
        public void injectLiveShowPKFriendsConnectionView(LiveShowPKFriendsConnectionView view) {
            injectLiveShowPKFriendsConnectionView2(view);
        }

        @Override
        public void injectVideoFeedViewHolder(VideoFeedViewBinder.ViewHolder holder) {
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
            injectVideoFeedPageViewModel2(videoFeedPageViewModel);
        }

        @Override
        public void injectLiveGroupMultiModeProfileDialog(LiveGroupMultiModeProfileDialog dialog) {
            injectLiveGroupMultiModeProfileDialog2(dialog);
        }

        @Override
        public void injectMainPopupManager(MainPopupManager mainPopupManager) {
            injectMainPopupManager2(mainPopupManager);
        }

        @Override
        public void injectPurchaseOrdersActivity(PurchaseOrdersActivity activity) {
            injectPurchaseOrdersActivity2(activity);
        }

        @Override
        public void injectLiveGroupBlackListActivity(LiveGroupBlackListActivity activity) {
            // The helper name ends in "Only", unlike the others. Renaming it means updating this
            // call too.
            injectLiveGroupBlackListActivityOnly(activity);
        }

        @Override
        public void injectProducedShortVideoPage(ProducedShortVideoPage fragment) {
            fillProducedShortVideoPage(fragment);
        }

        @Override
        public void injectShortVideoFeedViewHolder(ShortVideoFeedViewBinder.ViewHolder viewHolder) {
            injectShortVideoFeedViewHolder2(viewHolder);
        }

        @Override
        public void injectAccompanyPublishConfirmDialog(AccompanyPublishConfirmDialog publishConfirmDialog) {
            injectAccompanyPublishConfirmDialog2(publishConfirmDialog);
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
            fillBaseMainActivity(activity);
        }

        @Override
        public void injectLiveGroupContributorsDialog(LiveGroupContributorsDialog baseContributorDialog) {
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
         * Each helper from here down fills the given object and returns that same object, so it
         * can wrap a constructor inline. Dependencies are fetched on every call. Injecting the
         * same object twice calls get() again and overwrites what the first call set. This one
         * gives an Analytics both an EventService and a SquareService through CommentInjector,
         * event service first.
         */
        public final Analytics injectCommentBinding(Analytics instance) {
            CommentInjector.injectEventService(instance, eventServiceProvider.get());
            CommentInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final LuckyMoneyDetailInjector injectLuckyMoneyDetailView(LuckyMoneyDetailInjector instance) {
            LuckyMoneyPresenterInjector.injectSquareService(instance, squareServiceProvider2.get());
            // provideApiUtils() is called directly on this component instead of through a provider
            // field. It runs once per injection, here and in the ExchangeActivity,
            // LiveGroupActivity and ShortVideoEffectActivity helpers.
            LuckyMoneyPresenterInjector.injectApiUtils(instance, provideApiUtils());
            return instance;
        }

        public final LuckyMoneyResultView injectLuckyMoneyResultView(LuckyMoneyResultView instance) {
            LuckyMoneyResultViewMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final ProfileBinding injectProfileBinding(ProfileBinding instance) {
            SquareServiceMembersInjector8.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final ShortPlayRewardController injectShortPlayRewardController(ShortPlayRewardController instance) {
            ShortPlayRewardInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final ShortPlayVipActivity injectShortPlayVipActivity(ShortPlayVipActivity instance) {
            ShortPlayVipInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * The only place the logging interceptor is injected. This object gets no SquareService.
         */
        public final ZipDownloader injectShortVideoBinding(ZipDownloader instance) {
            ShortVideoInjector.injectLoggingInterceptor(instance, this.httpLoggingInterceptor.get());
            return instance;
        }

        public final AudioCommentMessageViewHolder injectAudioCommentMessageViewHolder(AudioCommentMessageViewHolder instance) {
            SquareServiceInjector5.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final ContributorsFragment injectContributorsFragment(ContributorsFragment instance) {
            ContributorsFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * ExchangeActivity uses the setter names injectMSquareService and injectMApiUtils, not the
         * unprefixed names used elsewhere. Calls must match those names.
         */
        public final ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
            ExchangeActivityMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
            ExchangeActivityMembersInjector.injectMApiUtils(instance, provideApiUtils());
            return instance;
        }

        /**
         * Dependencies are set one after another. If gsonProvider.get() throws, SquareService and
         * ApiUtils are never set on the activity. If the SquareService get() throws, Gson is
         * already in place but ApiUtils is not.
         */
        public final LiveGroupActivity injectLiveGroupActivity(LiveGroupActivity instance) {
            LiveGroupActivityMembersInjector.injectGson(instance, gsonProvider.get());
            LiveGroupActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            LiveGroupActivityMembersInjector.injectApiUtils(instance, provideApiUtils());
            return instance;
        }

        /**
         * Only the blacklist activity's SquareService is set here. No Gson or ApiUtils, unlike
         * LiveGroupActivity.
         */
        public final LiveGroupBlackListActivity injectLiveGroupBlackListActivityOnly(LiveGroupBlackListActivity instance) {
            LiveGroupBlackListActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final LiveGroupAdministratorActivity injectLiveGroupAdministratorActivity(LiveGroupAdministratorActivity instance) {
            LiveGroupAdministratorActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final VideoFeedFragmentArgumentHelper.ArgumentsBuilder injectVideoFeedView(VideoFeedFragmentArgumentHelper.ArgumentsBuilder instance) {
            ArgumentsBuilderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        public final VideoFeedAudioCommentPresenter injectVoiceChatVideoFeedView(VideoFeedAudioCommentPresenter instance) {
            SquareServiceMembersInjector7.injectSquareService(instance, squareServiceProvider2.get());
            return instance;
        }

        /**
         * The single injection that draws SquareService from squareService rather than
         * squareServiceProvider2.
         */
        public final SplashLauncher injectSplashLauncher(SplashLauncher instance) {
            SquareServiceMembersInjector5.injectSquareService(instance, squareService.get());
            return instance;
        }

        /**
         * The moment, forward and bio feed view holders share
         * BaseFeedViewBinderViewHolderMembersInjector. Each gets the same pair, SquareService then
         * Gson. A change to one of these three helpers likely belongs in all three.
         */
        public final MomentFeedViewBinder.ViewHolder injectMomentFeedViewHolder(MomentFeedViewBinder.ViewHolder instance) {
            BaseFeedViewBinderViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());
            return instance;
        }

        public final ForwardFeedViewBinder.ViewHolder injectForwardFeedViewHolder(ForwardFeedViewBinder.ViewHolder instance) {
            BaseFeedViewBinderViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());
            return instance;
        }

        public final BioFeedViewBinder.ViewHolder injectBioFeedViewHolder(BioFeedViewBinder.ViewHolder instance) {
            BaseFeedViewBinderViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());
            return instance;
        }

        /**
         * Same three dependencies and order as LiveGroupActivity: Gson, then SquareService, then
         * ApiUtils. A throw partway leaves the later ones unset.
         */
        public final ShortVideoEffectActivity injectShortVideoEffectActivity(ShortVideoEffectActivity instance) {
            EffectActivityMembersInjector.injectGson(instance, gsonProvider.get());
            EffectActivityMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
            EffectActivityMembersInjector.injectApiUtils(instance, provideApiUtils());
            return instance;
        }
    }
}
