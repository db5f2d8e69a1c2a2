package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.bindwx.WxBindActivity;
import com.obnetix.app.ui.custom.live.view.LiveRoomManager;
import com.obnetix.app.ui.custom.share.ShareRequestDialog;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;
import com.obnetix.app.ui.fansclubs.FansClubsJoiningDialog;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishGetLocationActivity;
import com.obnetix.app.ui.feed.feedpublish.coterie.BaseFeedPublishCoterieFragment;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder;
import com.obnetix.app.ui.finance.ExchangeActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.finance.PurchasePromotionDialog;
import com.obnetix.app.ui.finance.PurchaseRulesDialog;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;
import com.obnetix.app.ui.ktv.book.fragment.BaseLiveKtvPage;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupEditActivityMembersInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupFollowedActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog;
import com.obnetix.app.ui.livegroup.invitation.LiveGroupInvitationFragment;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlFinishView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlSelector;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlWaitGrabbing;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragmentMembersInjector;
import com.obnetix.app.ui.livegroup.view.LiveGroupManager;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity_WSHandler_MembersInjector;
import com.obnetix.app.ui.liveshow.LiveShowAudiencePage;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointConnectionView;
import com.obnetix.app.ui.login.LoginBaseActivity;
import com.obnetix.app.ui.luckymoney.TimingGiftLuckyMoneyResultPresenter;
import com.obnetix.app.ui.main.activity.HotBaseActivity;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;
import com.obnetix.app.ui.main.manager.MainPopupManager;
import com.obnetix.app.ui.main.manager.MainPopupManagerMembersInjector;
import com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment;
import com.obnetix.app.ui.main.page.MainLaoyouHomeFragment;
import com.obnetix.app.ui.main.page.MainMeLaoyouAppViews;
import com.obnetix.app.ui.main.page.channel.LiveShowChannelActivity;
import com.obnetix.app.ui.main.page.nearby.AbsNearbyLiveShowFragment;
import com.obnetix.app.ui.medal.activity.MedalsListActivity;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialog;
import com.obnetix.app.ui.profile.contributor.LiveGroupContributorsDialogMembersInjector;
import com.obnetix.app.ui.qa.QAActivity;
import com.obnetix.app.ui.setting.BlackListActivity;
import com.obnetix.app.ui.setting.LiveShowPushSettingActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.setting.chat.BaseChatSettingActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity;
import com.obnetix.app.ui.shortvideo.upload.SelectorActivityMembersInjector;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSummaryActivity;
import com.obnetix.app.ui.shortvideo.upload.SummaryActivityMembersInjector;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment;
import com.obnetix.app.ui.webview.AudioRecordBridge;

import dagger.internal.DaggerGenerated;

/**
 * Holds the member-injection code for the app's screens, dialogs, views and helpers. Each target
 * has its fields filled here after it is constructed, never through its constructor.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {
  /**
   * Every inject method reads the provider fields below. Both must be assigned before the first
   * injection, or get() on a null field throws NullPointerException.
   */
  public static final class BiddingComponentImpl implements AppComponent {
    /**
     * Public and mutable. Reassigning it only affects later injections, and objects already
     * injected keep the service they received.
     */
    public Provider3<SquareService> squareServiceProvider2;

    /**
     * Same rule as the SquareService provider: assign it before any target that needs Gson is
     * injected.
     */
    public Provider3<Gson> gsonProvider;

    /**
     * Two injectors each set a SquareService on the same dialog, with a separate get() for each.
     * Both fields hold one object only if the provider hands back a shared instance.
     */
    public final LiveGroupContributorsDialog injectLiveGroupContributorsDialog2(
        LiveGroupContributorsDialog instance) {
      // Runs before the LiveGroupContributorsDialog injector, so any field both of them write ends
      // with the second value.
      ContributorsDialogMembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      LiveGroupContributorsDialogMembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final MainLaoYouCommunityFragment injectMainLaoYouCommunityFragment(
        MainLaoYouCommunityFragment instance) {
      MainLaoYouCommunityFragmentMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final ShortVideoFeedViewBinder injectShortVideoFeedViewBinder2(ShortVideoFeedViewBinder instance) {
      // The base binder injector sets the field here. A change to that injector's parameter type
      // affects every binder that is injected through it.
      BaseFeedViewBinderMembersInjector.injectMSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * The nested handler receives only Gson, through the injector named for WSHandler. That
     * injector's parameter type must keep accepting LiveActivityHandler.
     */
    public final LiveBaseActivity.LiveActivityHandler injectLiveBaseActivityPart(
        LiveBaseActivity.LiveActivityHandler instance) {
      LiveBaseActivity_WSHandler_MembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    /**
     * Each AppComponent override only forwards to its helper. A new target type needs both the
     * interface method and a helper, or its fields stay unset.
     */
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
    public void injectBioFeedViewHolder(BioFeedViewBinder.ViewHolder target) {
      injectBioFeedViewHolder2(target);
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

    /**
     * AudioRecordBridge gets Gson through the upload manager's injector. That compiles only while
     * the injector accepts this type, so changing either class hierarchy breaks this line.
     */
    public final AudioRecordBridge injectWebViewPart(AudioRecordBridge instance) {
      AudioRecordUploadManagerMembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    public final FTLControlFinishView injectFTLControlFinishView2(FTLControlFinishView instance) {
      FTLControlFinishViewMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupCreateStandByActivity injectLiveGroupCreateStandByActivity2(
        LiveGroupCreateStandByActivity instance) {
      LiveGroupCreateStandByActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      // apiUtils() is called on each injection rather than read from a stored provider. Each
      // activity gets whatever that method returns at the moment it is injected.
      LiveGroupCreateStandByActivityMembersInjector.injectApiUtils(instance,apiUtils());
      return instance;
    }

    public final MainLaoyouHomeFragment injectMainLaoyouHomeFragment2(MainLaoyouHomeFragment instance) {
      MainLaoyouHomeFragmentMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final ShortVideoSelectorActivity injectShortVideoSelectorActivity2(
        ShortVideoSelectorActivity instance) {
      SelectorActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final WxBindActivity injectWxBindActivity2(WxBindActivity instance) {
      WxBindActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      WxBindActivityMembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    @Override
    public void injectLoginBaseActivity(LoginBaseActivity target) {
      injectLoginBaseActivity2(target);
    }

    /**
     * The interface method name and the helper name differ. The target's declared type, Analytics,
     * decides what gets set, so a rename on one side must be matched on the other.
     */
    @Override
    public void injectAnalytics(Analytics target) {
      injectCommentBinding(target);
    }

    @Override
    public void injectTaskCenterUserTasksFragment(TaskCenterUserTasksFragment target) {
      injectTaskCenterUserTasksFragment2(target);
    }

    @Override
    public void injectLiveShowPushSettingActivity(LiveShowPushSettingActivity target) {
      injectLiveShowPushSettingActivity2(target);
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

    public final FTLControlSelector injectFTLControlSelector2(FTLControlSelector instance) {
      FTLControlSelectorMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupCreateSubmitActivity injectLiveGroupCreateSubmitActivity2(
        LiveGroupCreateSubmitActivity instance) {
      LiveGroupCreateSubmitActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      LiveGroupCreateSubmitActivityMembersInjector.injectApiUtils(instance,apiUtils());
      return instance;
    }

    public final MainMeLaoyouAppViews injectMainMeLaoyouAppViews2(MainMeLaoyouAppViews instance) {
      MainMeLaoyouAppViewsMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final ShortVideoSummaryActivity injectShortVideoSummaryActivity2(
        ShortVideoSummaryActivity instance) {
      SummaryActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectZipDownloader(ZipDownloader target) {
      injectZipDownloader2(target);
    }

    @Override
    public void injectExchangeActivity(ExchangeActivity target) {
      injectExchangeActivity2(target);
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

    /**
     * The interface name does not follow the parameter type, TimingGiftLuckyMoneyResultPresenter.
     * Callers depend on the interface name, so keep it as is when changing the target type.
     */
    @Override
    public void injectLuckyMoneyHolderC(TimingGiftLuckyMoneyResultPresenter target) {
      injectTimingGiftLuckyMoneyResultPresenter2(target);
    }

    @Override
    public void injectLocationPresenter(LocationPresenter target) {
      injectLocationPresenter2(target);
    }

    /**
     * The interface name does not match LiveRoomManager, which is what is actually injected.
     * Callers bind to the name and the helper binds to the type.
     */
    @Override
    public void injectBroadcastHolderB(LiveRoomManager target) {
      injectLiveRoomManager2(target);
    }

    @Override
    public void injectBaseFeedPublishCoterieFragment(BaseFeedPublishCoterieFragment target) {
      injectBaseFeedPublishCoterieFragment2(target);
    }

    /**
     * Same mismatch as above: the method is named for a view holder but takes a LiveGroupManager.
     */
    @Override
    public void injectLiveGroupViewHolder(LiveGroupManager target) {
      injectLiveGroupManager2(target);
    }

    @Override
    public void injectPurchasePromotionDialog(PurchasePromotionDialog target) {
      injectPurchasePromotionDialog2(target);
    }

    public final AccompanyListAdapter injectAccompanyListAdapter2(AccompanyListAdapter instance) {
      AccompanyListAdapterMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final FTLControlWaitGrabbing injectFTLControlWaitGrabbing2(FTLControlWaitGrabbing instance) {
      // FTLControlWaitGrabbing is served by a shared SquareService injector rather than one named
      // after it. Retyping that injector affects every class it serves.
      SquareServiceMembersInjector4.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupEditActivity injectLiveGroupEditActivity2(LiveGroupEditActivity instance) {
      LiveGroupEditActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      LiveGroupEditActivityMembersInjector.injectApiUtils(instance,apiUtils());
      return instance;
    }

    /**
     * This manager takes both the service and Gson. It must not be injected before both provider
     * fields are assigned.
     */
    public final MainPopupManager injectMainPopupManager2(MainPopupManager instance) {
      MainPopupManagerMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      MainPopupManagerMembersInjector.injectGson(instance,gsonProvider.get());
      return instance;
    }

    /**
     * The three fields are set in the order Gson, SquareService, ApiUtils. If any of the three
     * lookups throws, the fields after it stay unset.
     */
    public final SingleModeLiveGroupFragment injectSingleModeLiveGroupFragment2(
        SingleModeLiveGroupFragment instance) {
      SingleModeLiveGroupFragmentMembersInjector.injectGson(instance,gsonProvider.get());
      SingleModeLiveGroupFragmentMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      SingleModeLiveGroupFragmentMembersInjector.injectApiUtils(instance,apiUtils());
      return instance;
    }

    @Override
    public void injectSoloFeedViewHolder(SoloFeedViewBinder.ViewHolder target) {
      injectSoloFeedViewHolder2(target);
    }

    public final BaseAnchorJointConnectionView injectBaseAnchorJointConnectionView2(
        BaseAnchorJointConnectionView instance) {
      BaseAnchorJointConnectionViewMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    /**
     * ViewPresenter is filled by the FtlManager injector. The two types must stay
     * assignment-compatible for this call to compile.
     */
    public final ViewPresenter injectViewPresenter2(ViewPresenter instance) {
      FtlManagerMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupFollowedActivity injectLiveGroupFollowedActivity2(
        LiveGroupFollowedActivity instance) {
      // The fields live on the abstract list activity's injector, so this activity gets exactly
      // the service and ApiUtils that the base injector sets.
      AbsLiveGroupListActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      AbsLiveGroupListActivityMembersInjector.injectApiUtils(instance,apiUtils());
      return instance;
    }

    public final MedalsListActivity injectMedalsListActivity2(MedalsListActivity instance) {
      MedalsListActivityMembersInjector.injectSquareService(instance,squareServiceProvider2.get());
      return instance;
    }
  }
}
