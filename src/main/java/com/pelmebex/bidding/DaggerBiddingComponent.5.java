package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.service.SplashDownloadService;
import com.obnetix.app.service.SplashDownloadService_MembersInjector;
import com.obnetix.app.ui.chat.fragment.ChatSessionPage;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder;
import com.obnetix.app.ui.custom.ForbiddenActivity;
import com.obnetix.app.ui.edit.UserSignatureEditActivity;
import com.obnetix.app.ui.fansclubs.FansClubsJoiningDialog;
import com.obnetix.app.ui.feed.BaseFeedsFragment;
import com.obnetix.app.ui.feed.FeedLogRecyclerView;
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishLocationSearchFragment;
import com.obnetix.app.ui.feed.messages.receivedforward.ReceivedForwardMessageViewHolder;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.MomentFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder;
import com.obnetix.app.ui.finance.PurchaseOrderDetailsActivity;
import com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupHandlerMembersInjector;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationUserProvider;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog;
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog;
import com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragment;
import com.obnetix.app.ui.livegroup.info.AbsLiveGroupInfoFragment_MembersInjector;
import com.obnetix.app.ui.livegroup.info.LiveGroupFollowersFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog;
import com.obnetix.app.ui.livegroup.info.LiveGroupInfoDialog_MembersInjector;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragment;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragmentInjector;
import com.obnetix.app.ui.livegroup.multi.MultiBookedAccompanyListDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragmentMembersInjector;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLShowingPlacesController;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLTutorialDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlSelector;
import com.obnetix.app.ui.livegroup.soloupload.SoloRecordManager;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseInviteAudienceJointApplyHomepageDialog;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointFriendsView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDetailInjector;
import com.obnetix.app.ui.main.page.BaseMainMeFragment;
import com.obnetix.app.ui.medal.activity.MedalsListActivity;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.mv.MusicVideoActivity_MembersInjector;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;
import com.obnetix.app.ui.mv.MyMusicVideosActivity;
import com.obnetix.app.ui.profile.FollowingActivity;
import com.obnetix.app.ui.profile.contributor.BaseContributorDialog;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.search.BaseUserSearchActivity;
import com.obnetix.app.ui.setting.chat.BaseChatSettingActivity;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragmentArgumentHelper;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentsManager;

import dagger.internal.DaggerGenerated;

/**
 * Entry point for this component. All injection runs through BiddingComponentImpl, which writes
 * dependencies into instances that were built elsewhere.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {

  /**
   * Each void override forwards to a helper that fills the fields of the passed object from the
   * providers below. The helpers return that same object so it can be used inline.
   */
  public static final class BiddingComponentImpl implements AppComponent {
    /**
     * All three providers are public, mutable fields and must be assigned before the first inject
     * call, since a null provider throws NullPointerException on get(). Only CaptchaPresenter,
     * BaseBindPhoneSimplePresenter and SquareDeepLinkHandler read this one, always alongside
     * squareServiceProvider2.
     */
    public Provider3<SquareService> squareService;

    /**
     * Every SquareService-taking injector in this class reads this provider.
     */
    public Provider3<SquareService> squareServiceProvider2;

    /**
     * Read only by the injectors that take a Gson.
     */
    public Provider3<Gson> gsonProvider;

    public final SoloFeedViewBinder injectSoloFeedViewBinder2(SoloFeedViewBinder instance) {
      // get() is called on every injection, so whether two targets share one SquareService depends
      // on how the provider is bound, not on this class.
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
    public void injectBaseAccompanyViewBinder(BaseAccompanyViewBinder instance) {
      injectBaseAccompanyViewBinder2(instance);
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
      // The helper name has no "2" suffix like most others, so rename both together.
      injectLiveGroupListFragment(fragment);
    }

    @Override
    public void injectLuckyMoneyHolderD(LuckyMoneyDetailInjector instance) {
      // The override and helper names differ (HolderD vs DetailView). Searching for one will not
      // find the other.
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
     * This presenter takes both SquareService providers. The injectSquareService field gets
     * squareServiceProvider2 and injectMSquareService gets squareService. Swapping these two lines
     * silently swaps which source fills which field.
     */
    public final CaptchaPresenter injectPrimaryBindings(CaptchaPresenter instance) {
      CaptchaPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      CaptchaPresenter_MembersInjector.injectMSquareService(instance, squareService.get());
      // createApiUtils() is invoked once per injected instance. Nothing here caches its result.
      CaptchaPresenter_MembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    public final LiveGroupFollowersFragment injectLiveGroupFollowersFragment2(
        LiveGroupFollowersFragment instance) {
      AbsLiveGroupInfoFragment_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MomentFeedViewBinder injectMomentFeedViewBinder2(MomentFeedViewBinder instance) {
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final SoloRecordManager injectSoloUploadTarget(SoloRecordManager instance) {
      SoloRecordManagerMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FTLShowingPlacesController injectFTLShowingPlacesController2(
        FTLShowingPlacesController instance) {
      FtlShowingPlacesMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupActivity.WebSocketMessageHandler injectLiveGroupActivityBindings(
        LiveGroupActivity.WebSocketMessageHandler instance) {
      LiveGroupHandlerMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectLiveGroupShowInvitationUserViewHolder(
        LiveGroupShowInvitationUserProvider.ViewHolder liveGroupShowInvitationUserViewHolder) {
      // The helper is named after the invitation view holder, not the provider type it receives.
      injectLiveGroupInvitationViewHolder(liveGroupShowInvitationUserViewHolder);
    }

    public final MultiBookedAccompanyListDialog injectMultiBookedAccompanyListDialog2(
        MultiBookedAccompanyListDialog instance) {
      MultiBookedAccompanyListDialogMembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final GsonHolder injectGsonHolder(GsonHolder instance) {
      GsonHolder_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectMusicVideoPreviewDialog(MusicVideoPreviewDialog musicVideoPreviewDialog) {
      // The helper uses an injectMembers prefix instead of the "2" suffix.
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
     * This follows the same two-provider pattern as CaptchaPresenter. The MSquareService field
     * comes from squareServiceProvider2 and MBaseSquareService from squareService.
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

    public final LiveGroupInfoDialog injectLiveGroupInfoDialog2(LiveGroupInfoDialog instance) {
      LiveGroupInfoDialog_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      LiveGroupInfoDialog_MembersInjector.injectMApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectLiveShowPKInvitationConfirmDialog(
        LiveShowPKInvitationConfirmDialog liveShowPKInvitationConfirmDialog) {
      injectLiveShowPKInvitationConfirmDialog2(liveShowPKInvitationConfirmDialog);
    }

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
      // The helper uses an injectMembers prefix instead of the "2" suffix.
      injectMembersFeedPublishLocationSearchFragment(feedPublishLocationSearchFragment);
    }

    @Override
    public void injectVideoFeedPublishShareManager(VideoFeedPublishShareManager instance) {
      injectVideoFeedPublishShareManager2(instance);
    }

    @Override
    public void injectPurchaseOrderDetailsActivity(PurchaseOrderDetailsActivity purchaseOrderDetailsActivity) {
      injectPurchaseOrderDetailsActivity2(purchaseOrderDetailsActivity);
    }

    @Override
    public void injectInjectableManager(InjectableManager manager) {
      injectInjectableManager2(manager);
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
      SquareServiceInjector3.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedLogRecyclerView injectFeedLogRecyclerView2(FeedLogRecyclerView instance) {
      SquareServiceInjector7.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final MultiModeLiveGroupFragment injectMultiModeLiveGroupFragment2(
        MultiModeLiveGroupFragment instance) {
      // Fields are written one after another. If a later get() throws, the Gson field is already
      // set and the method never returns the instance.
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

    @Override
    public void injectMusicVideoUploader(MusicVideoUploader instance) {
      injectMusicVideoUploader2(instance);
    }

    /**
     * The mapping here is the reverse of CaptchaPresenter's. injectSquareService receives
     * squareService and injectMSquareService receives squareServiceProvider2. Check which provider
     * each line uses before copying it between injectors.
     */
    public final SquareDeepLinkHandler injectBaseActivityBindings(SquareDeepLinkHandler instance) {
      SquareDeepLinkHandler_MembersInjector.injectSquareService(instance, squareService.get());
      SquareDeepLinkHandler_MembersInjector.injectMSquareService(instance, squareServiceProvider2.get());
      SquareDeepLinkHandler_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    @Override
    public void injectVideoFeedHolder(VideoFeedFragmentArgumentHelper.ArgumentsBuilder holder) {
      // The helper name (VideoFeedView) does not match the override or the parameter type
      // (ArgumentsBuilder).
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
      // The helper uses a fill prefix rather than inject...2.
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
     * Gson is injected before SquareService. If the SquareService provider throws, the Gson field
     * remains set on the app instance.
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
     * This activity takes three dependencies. createApiUtils() is called again here rather than
     * shared with other injected objects.
     */
    public final MusicVideoActivity injectMusicVideoActivity2(MusicVideoActivity instance) {
      MusicVideoActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());
      MusicVideoActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      MusicVideoActivity_MembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }
  }
}
