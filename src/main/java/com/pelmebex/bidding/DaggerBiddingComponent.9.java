package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.forest.ForestUserEntryController;
import com.obnetix.app.request.http.QAService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.followers.BaseUserRelationFragment;
import com.obnetix.app.ui.chat.followers.UserRelationActivity;
import com.obnetix.app.ui.custom.live.LiveMenuVoiceChatDialog;
import com.obnetix.app.ui.custom.live.view.BroadcastManager;
import com.obnetix.app.ui.custom.live.view.BroadcastManagerMembersInjector;
import com.obnetix.app.ui.edit.UserSignatureEditActivity;
import com.obnetix.app.ui.feed.messages.base.BaseUserFeedMessagesPage;
import com.obnetix.app.ui.feed.view.ForwardInputDialog;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.IncomeSummaryActivityMembersInjector;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.finance.PurchaseOrderDetailsActivity;
import com.obnetix.app.ui.finance.PurchaseOrdersActivity;
import com.obnetix.app.ui.finance.PurchasePromotionDialog;
import com.obnetix.app.ui.finance.PurchaseRewardDialog;
import com.obnetix.app.ui.finance.PurchaseRulesDialog;
import com.obnetix.app.ui.ktv.KtvFeedbackActivity;
import com.obnetix.app.ui.ktv.KtvFeedbackActivityMembersInjector;
import com.obnetix.app.ui.ktv.KtvSettingDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupManagementActivity;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePlayActivity_MembersInjector;
import com.obnetix.app.ui.liveshow.LivePublishLauncherDialog;
import com.obnetix.app.ui.liveshow.LivePublishLauncherDialog_MembersInjector;
import com.obnetix.app.ui.liveshow.MyAssistantActivity;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog_MembersInjector;
import com.obnetix.app.ui.liveshow.joint.JointPublishItem;
import com.obnetix.app.ui.liveshow.joint.JointPublishItem_MembersInjector;
import com.obnetix.app.ui.liveshow.joint.JointPullItem;
import com.obnetix.app.ui.liveshow.joint.JointPullItem_MembersInjector;
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog;
import com.obnetix.app.ui.liveshow.joint.jointlist.audiencerequest.LivePublishJointAudienceRequestPage;
import com.obnetix.app.ui.liveshow.joint.jointlist.recommendanchor.LivePublishRecommendUserPage;
import com.obnetix.app.ui.liveshow.pk.LivePKTopContributorsDialog;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectDialog;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialog;
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialogMembersInjector;
import com.obnetix.app.ui.main.page.BaseRecommendationFragment;
import com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment;
import com.obnetix.app.ui.medal.fragment.BaseMedalsListFragment;
import com.obnetix.app.ui.profile.BaseUserProfileActivity;
import com.obnetix.app.ui.profile.dialog.ProfileBaseDialog;
import com.obnetix.app.ui.qa.QAActivity;
import com.obnetix.app.ui.search.BaseUserSearchActivity;
import com.obnetix.app.ui.setting.BlackListActivity;
import com.obnetix.app.ui.setting.BlackListActivity_MembersInjector;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity;
import com.obnetix.app.ui.taskcenter.reward.CSJRewardVideoPlayer;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentShareDialog;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioCommentsManager;
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioItemView;

import dagger.internal.DaggerGenerated;

/**
 * Outer holder for BiddingComponentImpl; it has no state or members of its own.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {

  /** Injects the app's services into its screens, dialogs and views. */
  public static final class BiddingComponentImpl implements BiddingComponent {
    /**
     * These three providers are public and not final. Each must be assigned before the first
     * inject call, because every injector method dereferences them with get() and a null provider
     * throws NullPointerException there.
     */
    public Provider<QAService> qAServiceProvider;
    /**
     * SquareService is read by nearly every injector below. Reassigning this provider after some
     * targets were injected leaves earlier targets holding whatever the old provider returned.
     */
    public Provider<SquareService> squareServiceProvider;
    /**
     * Only BaseUserSearchActivity reads gsonProvider, so a null here surfaces only when that
     * activity is injected.
     */
    public Provider<Gson> gsonProvider;

    /**
     * Each inject override delegates to the matching typed injector and discards its return value.
     * The target is changed in place, so callers keep using the object they passed.
     */
    @Override
    public void inject(LiveGroupEditActivity activity) {
      injectLiveGroupEditActivity(activity);
    }

    public final BaseRecommendationFragment injectBaseRecommendationFragment(
        BaseRecommendationFragment instance) {
      // get() runs once per injection, so each fragment instance receives whatever the provider
      // hands out at that moment. Sharing one SquareService across screens depends on how the
      // provider is scoped.
      BaseRecommendationFragmentMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final HotLiveShowActivity injectHotLiveShowActivity(HotLiveShowActivity instance) {
      HotLiveShowActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LiveMenuVoiceChatDialog injectLiveMenuVoiceChatDialog(LiveMenuVoiceChatDialog instance) {
      LiveMenuVoiceChatDialogInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      PurchaseActivityInjector.injectSquareService(instance, squareServiceProvider.get());
      // createApiUtils() is called afresh for every target rather than being kept in a field. Two
      // targets injected one after another each trigger their own call.
      PurchaseActivityInjector.injectApiUtils(instance, createApiUtils());
      // Returning the same instance lets callers chain injection. The inject overrides ignore it.
      return instance;
    }

    public final SquareServiceHolder injectSquareServiceHolder(SquareServiceHolder instance) {
      SquareServiceHolderMembersInjector.injectSquareService(instance, squareServiceProvider.get());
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

    public final BaseUserFeedMessagesPage injectBaseUserFeedMessagesPage(
        BaseUserFeedMessagesPage instance) {
      BaseUserFeedMessagesPageMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final IncomeSummaryActivity injectIncomeSummaryActivity(IncomeSummaryActivity instance) {
      // This injector's setter is injectMSquareService, not injectSquareService, so renaming a
      // setter on one injector does not carry over to the others.
      IncomeSummaryActivityMembersInjector.injectMSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LivePKTopContributorsDialog injectLivePKTopContributorsDialog(
        LivePKTopContributorsDialog instance) {
      LivePKTopContributorsDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final PurchaseOrderDetailsActivity injectPurchaseOrderDetailsActivity(
        PurchaseOrderDetailsActivity instance) {
      PurchaseOrderDetailsActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final UserRelationActivity injectUserRelationActivity(UserRelationActivity instance) {
      UserRelationInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveMenuVoiceChatDialog dialog) {
      injectLiveMenuVoiceChatDialog(dialog);
    }

    @Override
    public void inject(InjectableManager manager) {
      injectInjectableManager(manager);
    }

    public final BaseUserProfileActivity injectBaseUserProfileActivity(
        BaseUserProfileActivity instance) {
      BaseUserProfileActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      // The SquareService is set before ApiUtils in this method, as in the other two-member
      // injectors here. Any member setter that reads the other member depends on that order.
      BaseUserProfileActivityMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final InvitationCodeInputDialog injectInvitationCodeInputDialog(
        InvitationCodeInputDialog instance) {
      InvitationCodeInputDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LivePlayActivity injectLivePlayActivity(LivePlayActivity instance) {
      LivePlayActivity_MembersInjector.injectSquareService(instance, squareServiceProvider.get());
      LivePlayActivity_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final PurchaseOrdersActivity injectPurchaseOrdersActivity(PurchaseOrdersActivity instance) {
      PurchaseOrdersActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final UserSignatureEditActivity injectUserSignatureEditActivity(
        UserSignatureEditActivity instance) {
      UserSignatureEditActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseMedalsListFragment baseMedalFragment) {
      injectBaseMedalsListFragment(baseMedalFragment);
    }

    @Override
    public void inject(LiveStarIconDownloader liveStarIconDownloader) {
      injectLiveStarIconDownloader(liveStarIconDownloader);
    }

    public final BaseUserRelationFragment injectBaseUserRelationFragment(
        BaseUserRelationFragment instance) {
      BaseUserRelationFragmentMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final JointAudienceApplyDialog injectJointAudienceApplyDialog(
        JointAudienceApplyDialog instance) {
      JointAudienceApplyDialog_MembersInjector.injectSquareService(instance, squareServiceProvider.get());
      JointAudienceApplyDialog_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final LivePublishJointAudienceRequestPage injectLivePublishJointAudienceRequestPage(
        LivePublishJointAudienceRequestPage instance) {
      // SquareServiceInjector also serves LivePublishRecommendUserPage below. Its
      // injectSquareService must accept both page types, so changing its parameter type affects
      // both pages.
      SquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final PurchasePromotionDialog injectPurchasePromotionDialog(
        PurchasePromotionDialog instance) {
      PurchasePromotionDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final VideoFeedAudioCommentShareDialog injectVideoFeedAudioCommentShareDialog(
        VideoFeedAudioCommentShareDialog instance) {
      VideoFeedAudioCommentShareDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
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

    public final BaseUserSearchActivity injectBaseUserSearchActivity(BaseUserSearchActivity instance) {
      BaseUserSearchActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      // Gson comes from its own provider rather than being built here, so the search activity uses
      // whatever Gson configuration that provider supplies.
      BaseUserSearchActivityMembersInjector.injectGson(instance, gsonProvider.get());
      // Three members are set in sequence. If a get() or createApiUtils() call throws, the members
      // already set stay assigned and the remaining ones do not.
      BaseUserSearchActivityMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final JointPublishItem injectJointPublishItem(JointPublishItem instance) {
      JointPublishItem_MembersInjector.injectSquareService(instance, squareServiceProvider.get());
      JointPublishItem_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final LivePublishJointListDialog injectLivePublishJointListDialog(
        LivePublishJointListDialog instance) {
      LivePublishJointListDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final PurchaseRewardDialog injectPurchaseRewardDialog(PurchaseRewardDialog instance) {
      PurchaseRewardDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      PurchaseRewardDialogMembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final VideoFeedAudioCommentsManager injectVideoFeedAudioCommentsManager(
        VideoFeedAudioCommentsManager instance) {
      VideoFeedAudioCommentsManagerMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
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

    public final BioFeedViewBinder injectBioFeedViewBinder(BioFeedViewBinder instance) {
      // The setter belongs to BaseFeedViewBinderMembersInjector, so BioFeedViewBinder receives its
      // service through the base binder's field.
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    /**
     * JointPullItem gets only SquareService, while JointPublishItem above also gets ApiUtils. The
     * two joint items are not interchangeable in what they have after injection.
     */
    public final JointPullItem injectJointPullItem(JointPullItem instance) {
      JointPullItem_MembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LivePublishLauncherDialog injectLivePublishLauncherDialog(
        LivePublishLauncherDialog instance) {
      LivePublishLauncherDialog_MembersInjector.injectSquareService(instance, squareServiceProvider.get());
      LivePublishLauncherDialog_MembersInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final PurchaseRulesDialog injectPurchaseRulesDialog(PurchaseRulesDialog instance) {
      PurchaseRulesDialogInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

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

    public final BlackListActivity injectBlackListActivity(BlackListActivity instance) {
      BlackListActivity_MembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final KtvFeedbackActivity injectKtvFeedbackActivity(KtvFeedbackActivity instance) {
      KtvFeedbackActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LivePublishRecommendUserPage injectLivePublishRecommendUserPage(
        LivePublishRecommendUserPage instance) {
      // This uses the same shared SquareServiceInjector as LivePublishJointAudienceRequestPage.
      SquareServiceInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final QAActivity injectQAActivity(QAActivity instance) {
      QAActivityMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      // QAActivity is the only target that needs qAServiceProvider, so that provider must be set
      // before this activity is injected even though nothing else uses it.
      QAActivityMembersInjector.injectQAService(instance, qAServiceProvider.get());
      return instance;
    }

    public final VideoFeedPage injectVideoFeedPage(VideoFeedPage instance) {
      VideoFeedPageMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoFeedAudioItemView itemView) {
      injectVideoFeedAudioItemView(itemView);
    }

    @Override
    public void inject(MyAssistantActivity activity) {
      injectMyAssistantActivity(activity);
    }

    public final BroadcastManager injectBroadcastManager(BroadcastManager instance) {
      // BroadcastManager has its own members injector class, BroadcastManagerMembersInjector,
      // which is imported above, unlike most targets here.
      BroadcastManagerMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final KtvSettingDialog injectKtvSettingDialog(KtvSettingDialog instance) {
      KtvSettingDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }

    public final LivePublishTitleSelectDialog injectLivePublishTitleSelectDialog(
        LivePublishTitleSelectDialog instance) {
      LivePublishTitleSelectDialogMembersInjector.injectSquareService(instance, squareServiceProvider.get());
      return instance;
    }
  }
}
