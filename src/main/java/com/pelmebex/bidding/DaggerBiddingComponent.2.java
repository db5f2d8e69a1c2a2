package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.base.SquareDeepLinkHandler;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.ui.chat.followers.UserRelationActivity;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.custom.live.view.LiveSummaryViewMembersInjector;
import com.obnetix.app.ui.custom.share.CommunityShareDialog;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.share.ShareRequestDialog_MembersInjector;
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity;
import com.obnetix.app.ui.feed.feedpublish.BaseFeedPublishActivity;
import com.obnetix.app.ui.feed.messages.comment.AudioCommentMessageViewHolder;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder;
import com.obnetix.app.ui.finance.PurchaseRewardDialog;
import com.obnetix.app.ui.incomerank.base.LiveGroupIncomeRankBasePage;
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog;
import com.obnetix.app.ui.ktv.KtvTuneDialog;
import com.obnetix.app.ui.livechat.LiveChatRouteActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewHolderMembersInjector;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupBlackUserViewProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationUserProvider;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationViewHolderMembersInjector;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupAccompanyStartConfirmDialog_MembersInjector;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLMatchDialog;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.liveshow.LivePublishLauncherDialog;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftContributorDialog;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import com.obnetix.app.ui.login.CompleteProfileActivity;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.obnetix.app.ui.luckymoney.TimingLuckyMoneyResultPresenter;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.obnetix.app.ui.profile.ContributorsActivityMembersInjector;
import com.obnetix.app.ui.profile.ContributorsFragment;
import com.obnetix.app.ui.profile.ContributorsProfileView;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProvider;
import com.obnetix.app.ui.profile.multitype.MyRecordingViewProviderMembersInjector;
import com.obnetix.app.ui.setting.AccountSafetyActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivityInjector;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivity;
import com.obnetix.app.ui.setting.QuCoinsSettingActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.setting.SettingMainActivity_MembersInjector;
import com.obnetix.app.ui.setting.adapter.LiveShowPushSettingViewBinder;
import com.obnetix.app.ui.setting.adapter.SquareServiceViewHolderInjector;
import com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayVipActivity;
import com.obnetix.app.ui.shortplay.fragment.ShortPlayMenuFragment;
import com.obnetix.app.ui.shortplay.list.ShortPlayPurchasedFragment;
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController;
import com.obnetix.app.ui.videofeed.adapter.VideoFeedViewBinder;
import com.obnetix.app.ui.videofeed.adapter.ViewHolderMembersInjector;
import com.obnetix.app.ui.voicechat.live.LiveRoomVoiceRecordManager;
import com.obnetix.app.ui.webview.AudioRecordBridge;

import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

/**
 * Wraps the component implementation; the outer class has no state or methods of its own.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {

  /**
   * Every inject method reads the four provider fields below, so all four must be assigned before
   * the first injection. A field left null makes the first method that reads it throw
   * NullPointerException. Each interface override returns void and forwards to a method of the
   * same name ending in 2. That method returns the argument it was given, so calls inside this
   * class can chain on it.
   */
  public static final class BiddingComponentImpl implements BiddingComponent {
    /**
     * Read only by injectLoginHomeActivity2; no other target gets a SquareService from this
     * provider.
     */
    public InstanceProvider<SquareService> secondSquareServiceProvider;
    /**
     * Read only by injectApiUtilsTarget, the one place a ApiUtils receives its Retrofit.
     */
    public InstanceProvider<Retrofit> retrofitProvider;
    /**
     * Supplies the SquareService for almost every target here. get() runs once per injection, so
     * whether two targets share one service depends on how this provider is built.
     */
    public InstanceProvider<SquareService> squareServiceProvider;
    /**
     * Supplies Gson to AccountSafetyActivity, SquareRequestHelper, LiveChatService,
     * LiveChatViewModel and LoginHomeActivity.
     */
    public InstanceProvider<Gson> gsonProvider;

    public final SettingMainActivity injectSettingMainActivity2(SettingMainActivity instance) {
      SettingMainActivity_MembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final MyRecordingViewProvider.ViewHolder injectMyRecordingViewHolder2(
        MyRecordingViewProvider.ViewHolder instance) {
      MyRecordingViewProviderMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      // The helper comes from networkHelper() rather than a provider field. It is obtained again
      // on every injection, after the SquareService is already set.
      MyRecordingViewProviderMembersInjector.injectApiUtils(instance, networkHelper());
      return instance;
    }

    @Override
    public void injectNetworkHelper(ApiUtils apiUtils) {
      injectApiUtilsTarget(apiUtils);
    }

    public final AccountSafetyActivity injectAccountSafetyActivity2(AccountSafetyActivity instance) {
      // The service is set before Gson is fetched. If gsonProvider is null or its get() throws,
      // the activity keeps the service but has no Gson.
      AccountSafetyActivityInjector.injectMSquareService(instance, squareServiceProvider.get());
      AccountSafetyActivityInjector.injectMGson(instance, gsonProvider.get());
      return instance;
    }

    public final CommunityMyFeedsActivity injectCommunityMyFeedsActivity2(
        CommunityMyFeedsActivity instance) {
      CommunityMyFeedsActivityMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final LiveChatRouteActivity injectLiveChatRouteActivity2(LiveChatRouteActivity instance) {
      LiveChatSquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final SquareServiceHolder injectSquareServiceHolder2(SquareServiceHolder instance) {
      SquareServiceHolderInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final ShareRequestDialog injectShareRequestDialog2(ShareRequestDialog instance) {
      ShareRequestDialog_MembersInjector.injectMSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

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

    public final SquareRequestHelper injectSquareRequestHelper2(SquareRequestHelper instance) {
      SquareRequestHelperInjector.injectSquareService(instance, squareServiceProvider.get());
      SquareRequestHelperInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final CommunityShareDialog injectCommunityShareDialog2(CommunityShareDialog instance) {
      CommunityShareDialogSquareServiceInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final LiveChatService injectLiveChatService2(LiveChatService instance) {
      // Members are set in this order: service, helper, Gson. If networkHelper() or a later
      // provider throws, the instance keeps only the members set before the failure.
      LiveChatServiceMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      LiveChatServiceMembersInjector.injectApiUtils(instance, networkHelper());
      LiveChatServiceMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final LiveSummaryView injectLiveSummaryView2(LiveSummaryView instance) {
      LiveSummaryViewMembersInjector.injectMSquareService(instance, squareServiceProvider.get());
      // Same service-then-helper order as the view holder above; a failure in networkHelper()
      // leaves only the service set.
      LiveSummaryViewMembersInjector.injectMApiUtils(instance, networkHelper());
      return instance;
    }

    public final ShortPlayMenuFragment injectShortPlayMenuFragment2(ShortPlayMenuFragment instance) {
      ShortPlayMenuFragmentInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LiveShowPushSettingViewBinder.ViewHolder injectLiveShowPushSettingViewHolder2(
        LiveShowPushSettingViewBinder.ViewHolder instance) {
      // Goes through the shared SquareServiceViewHolderInjector rather than an injector named
      // after this binder.
      SquareServiceViewHolderInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void injectWebViewHolder(AudioRecordBridge audioRecordUploadManager) {
      injectWebViewHolder2(audioRecordUploadManager);
    }

    public final SquareApiClient injectSquareApiClient2(SquareApiClient instance) {
      SquareApiClientInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final CompleteProfileActivity injectCompleteProfileActivity2(
        CompleteProfileActivity instance) {
      // The base activity's member is injected before the subclass's own, following Dagger's
      // supertype-first order. CompleteProfileActivity then adds only the network helper.
      BaseActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      CompleteProfileActivityMembersInjector.injectApiUtils(instance, networkHelper());
      return instance;
    }

    public final LiveChatViewModel injectLiveChatViewModel2(LiveChatViewModel instance) {
      // Only Gson is injected; this component gives the view model no SquareService.
      LiveChatViewModelMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final LoginBaseActivity injectLoginBaseActivity2(LoginBaseActivity instance) {
      // Sets only the base activity member. Subclasses with their own methods here, such as
      // LoginHomeActivity and CompleteProfileActivity, repeat this call before injecting their own
      // members.
      BaseActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final ShortPlayPaymentActivity injectShortPlayPaymentActivity2(
        ShortPlayPaymentActivity instance) {
      ShortPlayPaymentActivitySquareServiceInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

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

    public final ApiUtils injectApiUtilsTarget(ApiUtils instance) {
      // Fetches the Retrofit from retrofitProvider on every call and returns the same helper it
      // was given.
      NetworkHelperMembersInjector.injectRetrofit(instance, retrofitProvider.get());
      return instance;
    }

    public final ContributorsActivity injectContributorsActivity2(ContributorsActivity instance) {
      ContributorsActivityMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final LiveGroupAccompanyStartConfirmDialog injectLiveGroupAccompanyStartConfirmDialog2(
        LiveGroupAccompanyStartConfirmDialog instance) {
      LiveGroupAccompanyStartConfirmDialog_MembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final LoginHomeActivity injectLoginHomeActivity2(LoginHomeActivity instance) {
      // The base injector runs first with squareServiceProvider. The activity's own injector then
      // runs with secondSquareServiceProvider, so this target receives services from two different
      // providers. Keep the base call before the subclass calls.
      BaseActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      LoginHomeActivityMembersInjector.injectSquareService(instance,
          secondSquareServiceProvider.get());
      // Helper and Gson come after both services, so a failure here leaves both services already
      // set.
      LoginHomeActivityMembersInjector.injectApiUtils(instance, networkHelper());
      LoginHomeActivityMembersInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final ShortPlayPurchasedFragment injectShortPlayPurchasedFragment2(
        ShortPlayPurchasedFragment instance) {
      ShortPlayPurchasedFragmentMembersInjector.injectSquareService(instance,
          squareServiceProvider.get());
      return instance;
    }

    public final VideoFeedViewBinder.ViewHolder injectVideoFeedViewHolder2(
        VideoFeedViewBinder.ViewHolder instance) {
      ViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void injectLuckyMoneyResultPresenter(
        TimingLuckyMoneyResultPresenter baseLuckyMoneyResultPresenter) {
      injectLuckyMoneyResultPresenter2(baseLuckyMoneyResultPresenter);
    }

    @Override
    public void injectLivePublishLauncherDialog(LivePublishLauncherDialog fragment) {
      injectLivePublishLauncherDialog2(fragment);
    }

    @Override
    public void injectShortPlayRewardController(ShortPlayRewardController controller) {
      injectShortPlayRewardController2(controller);
    }

    @Override
    public void injectLiveGroupPushSettingActivity(LiveGroupPushSettingActivity activity) {
      injectLiveGroupPushSettingActivity2(activity);
    }

    @Override
    public void injectKtvTuneDialog(KtvTuneDialog dialog) {
      injectKtvTuneDialog2(dialog);
    }

    @Override
    public void injectVoicePublisher(VoicePublisher manager) {
      injectVoicePublisher2(manager);
    }

    @Override
    public void injectLiveLuckyMoneySendDialog(LiveLuckyMoneySendDialog liveLuckyMoneySendDialog) {
      injectLiveLuckyMoneySendDialog2(liveLuckyMoneySendDialog);
    }

    @Override
    public void injectShortVideoFeedViewBinder(ShortVideoFeedViewBinder viewBinder) {
      injectShortVideoFeedViewBinder2(viewBinder);
    }

    @Override
    public void injectUserCommentActivity(UserCommentActivity userCommentActivity) {
      injectUserCommentActivity2(userCommentActivity);
    }

    @Override
    public void injectQuCoinsSettingActivity(QuCoinsSettingActivity activity) {
      injectQuCoinsSettingActivity2(activity);
    }

    @Override
    public void injectCaptchaPresenter(CaptchaPresenter presenter) {
      // Forwards to injectPrimaryBindings, not to a method named after CaptchaPresenter.
      injectPrimaryBindings(presenter);
    }

    @Override
    public void injectLiveGroupBlackUserViewHolder(
        LiveGroupBlackUserViewProvider.ViewHolder viewHolder) {
      injectLiveGroupBlackUserViewHolder2(viewHolder);
    }

    @Override
    public void injectReplayManager(ReplayManager locate) {
      injectReplayManager2(locate);
    }

    @Override
    public void injectNewbieSendGiftGuideDialog(NewbieSendGiftGuideDialog dialog) {
      injectNewbieSendGiftGuideDialog2(dialog);
    }

    @Override
    public void injectLiveGroupActivityHandler(LiveGroupActivity.ActivityHandler handler) {
      injectLiveGroupActivityHandler2(handler);
    }

    @Override
    public void injectBaseFeedPublishActivity(BaseFeedPublishActivity activity) {
      injectBaseFeedPublishActivity2(activity);
    }

    @Override
    public void injectUserRelationActivity(UserRelationActivity activity) {
      injectUserRelationActivity2(activity);
    }

    @Override
    public void injectChatMessageSaver(ChatMessageSaver factory) {}

    @Override
    public void injectPurchaseRewardDialog(PurchaseRewardDialog dialog) {
      injectPurchaseRewardDialog2(dialog);
    }

    @Override
    public void injectLiveGroupRouteActivity(LiveGroupRouteActivity activity) {
      injectLiveGroupRouteActivity2(activity);
    }

    @Override
    public void injectShortPlayVipActivity(ShortPlayVipActivity activity) {
      injectShortPlayVipActivity2(activity);
    }

    @Override
    public void injectLiveChatFloatManager(LiveChatFloatManager liveChatRemote) {}

    @Override
    public void injectLiveChatService(LiveChatService service) {
      // Same entry point as any other holder of the service: it goes through
      // injectLiveChatService2, so the service, helper and Gson are set in that order.
      injectLiveChatService2(service);
    }

    @Override
    public void injectAudioCommentMessageViewHolder(
        AudioCommentMessageViewHolder sendCommentMessageViewHolder) {
      injectAudioCommentMessageViewHolder2(sendCommentMessageViewHolder);
    }

    @Override
    public void injectLiveRoomVoiceRecordManager(
        LiveRoomVoiceRecordManager newLiveRoomVoiceRecordManager) {
      injectLiveRoomVoiceRecordManager2(newLiveRoomVoiceRecordManager);
    }

    @Override
    public void injectSingleModeLiveGroupFragment(SingleModeLiveGroupFragment fragment) {
      injectSingleModeLiveGroupFragment2(fragment);
    }

    @Override
    public void injectViewPresenter(ViewPresenter manager) {
      injectViewPresenter2(manager);
    }

    @Override
    public void injectSquarePushService(SquarePushService service) {
      injectSquarePushService2(service);
    }

    @Override
    public void injectReactNativeActivity(ReactNativeActivity activity) {
      injectReactNativeActivity2(activity);
    }

    @Override
    public void injectContributorsProfileView(
        ContributorsProfileView userProfileContributorSelector) {
      injectContributorsProfileView2(userProfileContributorSelector);
    }

    @Override
    public void injectAccountSafetyActivity(AccountSafetyActivity activity) {
      // Forwards to injectAccountSafetyActivity2, which sets both the service and Gson.
      injectAccountSafetyActivity2(activity);
    }

    @Override
    public void injectFTLMatchDialog(FTLMatchDialog dialog) {
      injectFTLMatchDialog2(dialog);
    }

    @Override
    public void injectLiveGroupIncomeRankBasePage(
        LiveGroupIncomeRankBasePage liveGroupIncomeRankBasePage) {
      injectLiveGroupIncomeRankBasePage2(liveGroupIncomeRankBasePage);
    }

    @Override
    public void injectLiveAnchorGiftContributorDialog(
        LiveAnchorGiftContributorDialog contributeGiftDialog) {
      injectLiveAnchorGiftContributorDialog2(contributeGiftDialog);
    }

    @Override
    public void injectBaseActivity(SquareDeepLinkHandler squareDeepLink) {
      injectBaseActivity2(squareDeepLink);
    }

    @Override
    public void injectLiveGroupProfileDialog(LiveGroupProfileDialog liveGroupProfileDialog) {
      injectLiveGroupProfileDialog2(liveGroupProfileDialog);
    }

    @Override
    public void injectLiveChatRouteActivity(LiveChatRouteActivity activity) {
      // Forwards to injectLiveChatRouteActivity2, which sets only the SquareService.
      injectLiveChatRouteActivity2(activity);
    }
  }
}
