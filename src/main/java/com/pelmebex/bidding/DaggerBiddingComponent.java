package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.EventService;
import com.obnetix.app.request.http.QAService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.rn.modules.CommonModule;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.fragment.ChatSessionPage;
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel;
import com.obnetix.app.ui.fansclubs.dialog.BaseFansClubsDialog;
import com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder;
import com.obnetix.app.ui.feed.qucoin.QuCoinAlertDialog;
import com.obnetix.app.ui.feed.viewbinder.BaseFeedViewBinderViewHolderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewHolderMembersInjector;
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ShortVideoFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.SoloFeedViewBinder;
import com.obnetix.app.ui.incomerank.base.LiveShowIncomeRankBasePage;
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatPresenter;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragment;
import com.obnetix.app.ui.livegroup.fragment.AbsLiveGroupListFragmentMembersInjector;
import com.obnetix.app.ui.livegroup.single.scorechallenge.ScoreChallengeGuideActivity;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyPublishConfirmDialog;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity_MembersInjector;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorContributorsFragment;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftStatsFragment;
import com.obnetix.app.ui.liveshow.joint.JointPullItem;
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKFriendsConnectionView;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKInvitationConfirmDialog_MembersInjector;
import com.obnetix.app.ui.luckymoney.GiftLuckyMoneyResultPresenter;
import com.obnetix.app.ui.main.page.channel.LiveShowChannelActivity;
import com.obnetix.app.ui.main.page.nearby.AbsNearbyLiveShowFragment;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyFragment;
import com.obnetix.app.ui.profile.UserProfileMusicVideoPage;
import com.obnetix.app.ui.profile.adapter.FollowerViewProvider;
import com.obnetix.app.ui.setting.LiveShowPushSettingActivity;
import com.obnetix.app.ui.setting.LiveShowPushSettingActivity_MembersInjector;
import com.obnetix.app.ui.setting.adapter.LiveShowPushSettingViewBinder;

import dagger.internal.DaggerGenerated;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerBiddingComponent {
  /**
   * Private, so a component can be obtained only through builder().
   */
  private DaggerBiddingComponent() {}

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Holds the module until build(). The field is public, but appModule(...) is the setter that
   * applies the null check.
   */
  public static final class ComponentBuilder {
    public NetworkModule appModule;

    private ComponentBuilder() {}

    public AppComponent build() {
      // build() goes ahead only once appModule(...) has supplied a NetworkModule. The component is
      // created from that module alone and has no default to fall back on.
      Preconditions2.checkBuilderRequirement(appModule, NetworkModule.class);
      return new BiddingComponentImpl(appModule);
    }

    public ComponentBuilder appModule(NetworkModule appModule) {
      // A null module is rejected here at the setter, so the fault shows up where the module is
      // passed in rather than later inside build().
      this.appModule = Preconditions2.checkNotNull(appModule);
      return this;
    }
  }

  // Each inject method below hands the providers' values to the target and returns the same instance.
  public static final class BiddingComponentImpl implements AppComponent {
    /**
     * Always the same object as this, giving code inside the component a named handle on it.
     */
    public final BiddingComponentImpl componentImpl = this;

    public Provider3<EventService> eventServiceProvider;

    public Provider3<SquareService> squareServiceProvider;

    public Provider3<QAService> qaServiceProvider;

    public Provider3<OkHttpClient> okHttpClientProvider;

    public Provider3<SquareService> squareService;

    public Provider3<Retrofit> retrofitProvider;

    public Provider3<SquareService> squareServiceProvider2;

    public Provider3<Retrofit> retrofitProvider2;

    public Provider3<Retrofit.Builder> retrofitBuilderProvider;

    public Provider3<OkHttpClient> okHttpClientProvider2;

    public Provider3<OkHttpClient> okHttpClientProvider3;

    public Provider3<ResponseInterceptor> appInterceptorProvider;

    public Provider3<HttpLoggingInterceptor> httpLoggingInterceptor;

    public Provider3<Gson> gsonProvider;

    @Override
    public void injectApiTask(ApiTask apiTask) {
      // ApiTask is handled by injectActionHandler. This is the one override here whose helper name
      // does not follow the target's type.
      injectActionHandler(apiTask);
    }

    @Override
    public void injectLiveChatManager(LiveChatPresenter manager) {
      // The presenter arrives under the name "manager". injectLiveChatPresenter gives it three
      // values: the square service, then Gson, then the api utils object.
      injectLiveChatPresenter(manager);
    }

    @Override
    public void injectLiveGroupActivity(LiveGroupActivity activity) {
      // The helper carries a "2" suffix because the class cannot also declare a method with this
      // override's name and parameter type. The same holds for the other *2 helpers paired with an
      // override.
      injectLiveGroupActivity2(activity);
    }

    @Override
    public void injectLiveBaseActivityHolder(LiveBaseActivity.LiveActivityHandler handler) {
      // The handler nested in LiveBaseActivity goes through its own helper, not
      // injectLiveBaseActivity2, so it does not receive that method's three values through this
      // call.
      injectLiveBaseActivityPart(handler);
    }

    @Override
    public void injectLiveShowPushSettingViewHolder(
        LiveShowPushSettingViewBinder.ViewHolder viewHolder) {
      injectLiveShowPushSettingViewHolder2(viewHolder);
    }

    @Override
    public void injectJointPullItem(JointPullItem jointPullItem) {
      injectJointPullItem2(jointPullItem);
    }

    @Override
    public void injectBaseFansClubsDialog(BaseFansClubsDialog baseFansClubsDialog) {
      injectBaseFansClubsDialog2(baseFansClubsDialog);
    }

    @Override
    public void injectLiveAnchorContributorsFragment(
        LiveAnchorContributorsFragment liveContributorsFragment) {
      injectLiveAnchorContributorsFragment2(liveContributorsFragment);
    }

    @Override
    public void injectLuckyMoneyResultPresenter(
        GiftLuckyMoneyResultPresenter baseLuckyMoneyResultPresenter) {
      injectLuckyMoneyResultPresenter2(baseLuckyMoneyResultPresenter);
    }

    @Override
    public void injectUserProfileMusicVideoPage(UserProfileMusicVideoPage userProfileMusicPage) {
      injectUserProfileMusicVideoPage2(userProfileMusicPage);
    }

    @Override
    public void injectLivePublishJointListDialog(
        LivePublishJointListDialog livePublishJointListDialog) {
      injectLivePublishJointListDialog2(livePublishJointListDialog);
    }

    @Override
    public void injectQuCoinAlertDialog(QuCoinAlertDialog quCoinAlertDialog) {
      injectQuCoinAlertDialog2(quCoinAlertDialog);
    }

    @Override
    public void injectFollowerViewHolder(FollowerViewProvider.ViewHolder viewHolder) {
      injectFollowerViewHolder2(viewHolder);
    }

    @Override
    public void injectReceivedInviteAudienceJointApplyFragment(
        ReceivedInviteAudienceJointApplyFragment recommendReceivedJointFragment) {
      injectReceivedInviteAudienceJointApplyFragment2(recommendReceivedJointFragment);
    }

    @Override
    public void injectCommonModule(CommonModule commonModule) {
      // The CommonModule gets only its Gson through injectCommonModule2.
      injectCommonModule2(commonModule);
    }

    public final AbsLiveGroupListFragment injectLiveGroupListFragment(AbsLiveGroupListFragment instance) {
      // Every square-service field in this component is filled from squareServiceProvider2, with
      // one get() call per injection. Whether repeated calls return the same object depends on
      // that provider, not on this class.
      AbsLiveGroupListFragmentMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      // createYd() is called again on every injection, so each target gets whatever it returns at
      // that moment. Nothing here keeps the result between calls.
      AbsLiveGroupListFragmentMembersInjector.injectApiUtils(instance, createYd());

      return instance;
    }

    public final ChatPageViewModel injectChatPageViewModel2(ChatPageViewModel instance) {
      // Chat page and chat session view models receive Gson only, no square service.
      ChatPageViewModelMembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    public final LiveAnchorGiftStatsFragment injectLiveAnchorGiftStatsFragment2(LiveAnchorGiftStatsFragment instance) {
      LiveAnchorGiftStatsFragment_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final LiveShowChannelActivity injectLiveShowChannelActivity2(LiveShowChannelActivity instance) {
      LiveShowChannelActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ReceivedInviteAudienceJointApplyFragment injectReceivedInviteAudienceJointApplyFragment2(ReceivedInviteAudienceJointApplyFragment instance) {
      ReceivedInviteFragmentMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ShortVideoFeedViewBinder.ViewHolder injectShortVideoFeedViewHolder2(ShortVideoFeedViewBinder.ViewHolder instance) {
      // Short-video, link and solo feed view holders all go through
      // BaseFeedViewBinderViewHolderMembersInjector with the same two values, square service then
      // Gson. Keep these three methods in step when that shared injector changes.
      BaseFeedViewBinderViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    public final AbsNearbyLiveShowFragment injectNearbyLiveShowFragment(AbsNearbyLiveShowFragment instance) {
      AbsNearbyLiveShowFragmentMembersInjector.injectMSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ChatRouteActivity injectChatRouteActivity2(ChatRouteActivity instance) {
      ChatRouteActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    /**
     * LiveBaseActivity, LiveChatActivity and LiveChatPresenter are the targets given all three
     * values: square service, api utils and Gson.
     */
    public final LiveBaseActivity injectLiveBaseActivity2(LiveBaseActivity instance) {
      LiveBaseActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      LiveBaseActivity_MembersInjector.injectApiUtils(instance, createYd());

      LiveBaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    public final LiveShowIncomeRankBasePage injectLiveShowIncomeRankBasePage2(LiveShowIncomeRankBasePage instance) {
      LiveShowIncomeRankBasePage_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ReceivedLikeMessageViewHolder injectReceivedLikeMessageViewHolder2(ReceivedLikeMessageViewHolder instance) {
      ReceivedLikeMessageViewHolder_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final LinkFeedViewBinder.ViewHolder injectLinkFeedViewHolder2(LinkFeedViewBinder.ViewHolder instance) {
      BaseFeedViewBinderViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    public final AbsStreamMessenger injectAbsStreamMessenger(AbsStreamMessenger instance) {
      // AbsStreamMessenger and LiveChatEventAdapter likewise get Gson alone.
      AbsStreamMessenger_MembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    public final ChatSessionPage injectChatSessionPage2(ChatSessionPage instance) {
      ChatSessionInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final LiveChatActivity injectLiveChatActivity2(LiveChatActivity instance) {
      LiveChatActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      LiveChatActivity_MembersInjector.injectApiUtils(instance, createYd());

      LiveChatActivity_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    public final LiveShowPKFriendsConnectionView injectLiveShowPKFriendsConnectionView2(LiveShowPKFriendsConnectionView instance) {
      LiveShowPKFriendsConnectionView_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ScoreChallengeGuideActivity injectScoreChallengeGuideActivity2(ScoreChallengeGuideActivity instance) {
      ScoreChallengeGuideActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final DeletedFeedViewBinder.ViewHolder injectDeletedFeedViewHolder2(DeletedFeedViewBinder.ViewHolder instance) {
      // Deleted feed holders use their own injector and receive the square service only, no Gson.
      DeletedFeedViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final TopApplyController injectTopApplyController(TopApplyController instance) {
      TopApplyController_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ChatSessionViewModel injectChatSessionViewModel(ChatSessionViewModel instance) {
      ChatSessionViewModelMembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    public final LiveChatPresenter injectLiveChatPresenter(LiveChatPresenter instance) {
      LiveChatPresenter_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      LiveChatPresenter_MembersInjector.injectGson(instance, gsonProvider.get());

      LiveChatPresenter_MembersInjector.injectApiUtils(instance, createYd());

      return instance;
    }

    public final LiveShowPKInvitationConfirmDialog injectLiveShowPKInvitationConfirmDialog(LiveShowPKInvitationConfirmDialog instance) {
      LiveShowPKInvitationConfirmDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final ProfileManager injectProfileManager(ProfileManager instance) {
      // ProfileManager takes its square service through SquareServiceMembersInjector9 rather than
      // through an injector named after the class.
      SquareServiceMembersInjector9.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final SoloFeedViewBinder.ViewHolder injectSoloFeedViewHolder(SoloFeedViewBinder.ViewHolder instance) {
      BaseFeedViewBinderViewHolderMembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      BaseFeedViewBinderViewHolderMembersInjector.injectMGson(instance, gsonProvider.get());

      return instance;
    }

    public final AccompanyPublishConfirmDialog injectAccompanyPublishConfirmDialog(AccompanyPublishConfirmDialog instance) {
      AccompanyPublishConfirmDialog_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

    public final CommonModule injectCommonModule2(CommonModule instance) {
      CommonModule_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    public final LiveChatEventAdapter injectLiveChatEventAdapter(LiveChatEventAdapter instance) {
      LiveChatEventAdapter_MembersInjector.injectGson(instance, gsonProvider.get());

      return instance;
    }

    public final LiveShowPushSettingActivity injectLiveShowPushSettingActivity(LiveShowPushSettingActivity instance) {
      LiveShowPushSettingActivity_MembersInjector.injectSquareService(instance, squareServiceProvider2.get());

      return instance;
    }

  }
}
