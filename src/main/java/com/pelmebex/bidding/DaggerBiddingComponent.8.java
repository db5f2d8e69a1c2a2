package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.custom.usercomment.TextCommentsBindingView;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import com.obnetix.app.ui.feed.view.ForwardInputDialog;
import com.obnetix.app.ui.feed.viewbinder.BioFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinder;
import com.obnetix.app.ui.feed.viewbinder.MusicVideoFeedViewBinder;
import com.obnetix.app.ui.ktv.book.BaseLiveKtvBookDialog;
import com.obnetix.app.ui.ktv.book.fragment.BaseLiveKtvPage;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoProvider;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialog;
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage;
import com.obnetix.app.ui.livegroup.info.LiveGroupFollowersFragment;
import com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivity;
import com.obnetix.app.ui.livegroup.multi.MultiBookedAccompanyListDialog;
import com.obnetix.app.ui.livegroup.multi.ftl.FTLTutorialDialog;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace;
import com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseJointDetailDialog;
import com.obnetix.app.ui.liveshow.newbie.NewbieSendGiftGuideDialog;
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.main.activity.HotBaseActivity;
import com.obnetix.app.ui.main.page.BaseMainMeFragment;
import com.obnetix.app.ui.main.page.HomeRecommendationFragment;
import com.obnetix.app.ui.main.page.follow.HomeFollowsFragment;
import com.obnetix.app.ui.medal.fragment.BaseMedalsListFragment;
import com.obnetix.app.ui.profile.UserProfileLivePage;
import com.obnetix.app.ui.profile.UserProfileMusicVideoPage;
import com.obnetix.app.ui.profile.dialog.ProfileBaseDialog;
import com.obnetix.app.ui.setting.PrivacySettingActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage;
import com.obnetix.app.ui.webview.SquareWebViewFragment;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerBiddingComponent {

  // Member injection for screens, pages and dialogs; each fill method hands the
  // provided services to the target's injector and returns the same instance.
  public static final class BiddingComponentImpl implements AppComponent {
    /**
     * Both providers are public and assigned from outside this class. They must be set before any
     * fill runs, since every fill calls get() on them and a null field throws NullPointerException
     * at that point.
     */
    public Provider3<SquareService> squareServiceProvider2;
    /**
     * Only NormalPullPlace, BaseMainActivity and LiveLuckyMoneySendDialog read this provider;
     * every other target takes SquareService alone or with ApiUtils.
     */
    public Provider3<Gson> gsonProvider;

    /**
     * Interface entry points return void and drop the instance the fill hands back. The target is
     * changed in place, so callers keep their own reference.
     */
    @Override
    public void injectPrivacySettingActivity(PrivacySettingActivity activity) {
      fillPrivacySettingActivity(activity);
    }

    @Override
    public void injectTaskCenterLuckyMoneyLiveShowFragment(
        TaskCenterLuckyMoneyLiveShowFragment fragment) {
      fillTaskCenterLuckyMoneyLiveShowFragment(fragment);
    }

    /**
     * Targets that take both SquareService and ApiUtils get them in that order. createApiUtils()
     * is called again for each target rather than kept in a field here.
     */
    public final BaseLiveGroupInvitationActivity fillBaseLiveGroupInvitationActivity(
        BaseLiveGroupInvitationActivity instance) {
      // get() runs at fill time, once per target. A provider replaced later does not change
      // members already set on a screen that was filled earlier.
      com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.invitation.BaseLiveGroupInvitationActivityInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Fill methods return the object they were given, so a caller can fill and keep using the same
     * reference in one expression.
     */
    public final ForwardFeedViewBinder fillForwardFeedViewBinder(ForwardFeedViewBinder instance) {
      com.obnetix.app.ui.feed.viewbinder.ForwardFeedViewBinderInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupQuickJoinActivity fillLiveGroupQuickJoinActivity(
        LiveGroupQuickJoinActivity instance) {
      LiveGroupQuickJoinActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final NewbieSendGiftGuideDialog fillNewbieSendGiftGuideDialog(
        NewbieSendGiftGuideDialog instance) {
      NewbieSendGiftGuideDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final TextCommentsBindingView fillTextCommentsBindingView(TextCommentsBindingView instance) {
      TextCommentsBindingViewInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectBioFeedViewBinder(BioFeedViewBinder viewBinder) {
      fillBioFeedViewBinder(viewBinder);
    }

    @Override
    public void injectFeedItemViewBinder(FeedItemViewBinder vb) {
      fillFeedItemViewBinder(vb);
    }

    public final BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder fillBaseLiveGroupUserInfoViewHolder(
        BaseLiveGroupUserInfoProvider.BaseLiveGroupUserInfoViewHolder instance) {
      com.obnetix.app.ui.livegroup.adapter.BaseLiveGroupUserInfoViewHolderInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final ForwardInputDialog fillForwardInputDialog(ForwardInputDialog instance) {
      ForwardInputDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupReadyConfirmBaseDialog fillLiveGroupReadyConfirmBaseDialog(
        LiveGroupReadyConfirmBaseDialog instance) {
      com.obnetix.app.ui.livegroup.dialog.LiveGroupReadyConfirmBaseDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * The publish place takes SquareService and ApiUtils, while NormalPullPlace takes only Gson.
     * The two places are filled differently despite the shared package.
     */
    public final NormalPublishPlace fillNormalPublishPlace(NormalPublishPlace instance) {
      NormalPublishPlaceInjector.injectSquareService(instance, squareServiceProvider2.get());
      NormalPublishPlaceInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * LuckyMoneyInjector is shared by LuckyMoneyPage, LuckyMoneyDialog and LuckyMoneyPanel, and
     * all three fills make the same two calls. Changing that injector's methods affects all three
     * at once.
     */
    public final com.obnetix.app.ui.luckymoney.LuckyMoneyPage fillLuckyMoneyPage(
        com.obnetix.app.ui.luckymoney.LuckyMoneyPage instance) {
      LuckyMoneyInjector.injectSquareService(instance, squareServiceProvider2.get());
      LuckyMoneyInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectMusicVideoViewHolder(MusicVideoFeedViewBinder.ViewHolder viewHolder) {
      fillMusicVideoViewHolder(viewHolder);
    }

    @Override
    public void injectMultiBookedAccompanyListDialog(MultiBookedAccompanyListDialog dialog) {
      fillMultiBookedAccompanyListDialog(dialog);
    }

    public final BaseLiveKtvBookDialog fillBaseLiveKtvBookDialog(BaseLiveKtvBookDialog instance) {
      BaseLiveKtvBookDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * GiftBaseDialog can be reached directly here or through injectGiftBaseDialog. Both paths set
     * only SquareService.
     */
    public final GiftBaseDialog fillGiftBaseDialog(GiftBaseDialog instance) {
      com.obnetix.app.ui.custom.gift.GiftBaseDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupRecommendActivity fillLiveGroupRecommendActivity(
        LiveGroupRecommendActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivityInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    /**
     * Gson is the only member set here; no SquareService or ApiUtils reaches this place through
     * this fill.
     */
    public final NormalPullPlace fillNormalPullPlace(NormalPullPlace instance) {
      NormalPullPlaceInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final com.obnetix.app.ui.luckymoney.LuckyMoneyDialog fillLuckyMoneyDialog(
        com.obnetix.app.ui.luckymoney.LuckyMoneyDialog instance) {
      LuckyMoneyInjector.injectSquareService(instance, squareServiceProvider2.get());
      LuckyMoneyInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectShortVideoSelectorActivity(ShortVideoSelectorActivity activity) {
      fillShortVideoSelectorActivity(activity);
    }

    /**
     * Delegates to the same fill used for direct calls, so both entry points stay in step when
     * that fill changes.
     */
    @Override
    public void injectGiftBaseDialog(GiftBaseDialog dialog) {
      fillGiftBaseDialog(dialog);
    }

    public final BaseLiveKtvPage fillBaseLiveKtvPage(BaseLiveKtvPage instance) {
      BaseLiveKtvPageInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final com.obnetix.app.ui.luckymoney.LuckyMoneyPanel fillLuckyMoneyPanel(
        com.obnetix.app.ui.luckymoney.LuckyMoneyPanel instance) {
      LuckyMoneyInjector.injectSquareService(instance, squareServiceProvider2.get());
      LuckyMoneyInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final LiveGroupRouteActivity fillLiveGroupRouteActivity(LiveGroupRouteActivity instance) {
      com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivityInjector.injectApiUtils(instance, createApiUtils());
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
      fillFTLTutorialDialog(dialog);
    }

    /**
     * BaseMainActivity gets Gson and SquareService, each taken from its provider at the moment of
     * this call.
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

    public final UserLiveGroupPage fillUserLiveGroupPage(UserLiveGroupPage instance) {
      com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPageInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectLiveGroupFollowersFragment(LiveGroupFollowersFragment fragment) {
      fillLiveGroupFollowersFragment(fragment);
    }

    @Override
    public void injectSquareWebViewFragment(SquareWebViewFragment fragment) {
      fillSquareWebViewFragment(fragment);
    }

    public final BaseMainMeFragment fillBaseMainMeFragment(BaseMainMeFragment instance) {
      BaseMainMeFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final HomeRecommendationFragment fillHomeRecommendationFragment(
        HomeRecommendationFragment instance) {
      HomeRecommendationFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final VoicePublisher fillVoicePublisher(VoicePublisher instance) {
      VoicePublisherInjector.injectSquareService(instance, squareServiceProvider2.get());
      VoicePublisherInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final ProfileBaseDialog fillProfileBaseDialog(ProfileBaseDialog instance) {
      com.obnetix.app.ui.profile.dialog.ProfileBaseDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.profile.dialog.ProfileBaseDialogInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    public final UserProfileLivePage fillUserProfileLivePage(UserProfileLivePage instance) {
      com.obnetix.app.ui.profile.UserProfileLivePageInjector.injectSquareService(instance, squareServiceProvider2.get());
      com.obnetix.app.ui.profile.UserProfileLivePageInjector.injectApiUtils(instance, createApiUtils());
      return instance;
    }

    @Override
    public void injectBaseJointDetailDialog(BaseJointDetailDialog baseJointDetailDialog) {
      fillBaseJointDetailDialog(baseJointDetailDialog);
    }

    @Override
    public void injectDeletedFeedViewHolder(DeletedFeedViewBinder.ViewHolder viewHolder) {
      fillDeletedFeedViewHolder(viewHolder);
    }

    public final BaseMedalsListFragment fillBaseMedalsListFragment(BaseMedalsListFragment instance) {
      BaseMedalsListFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final HotBaseActivity fillHotBaseActivity(HotBaseActivity instance) {
      HotBaseActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * The only target in this component that takes all three dependencies: SquareService, ApiUtils
     * and Gson. A fill that leaves one out would leave that member unset on the dialog.
     */
    public final LiveLuckyMoneySendDialog fillLiveLuckyMoneySendDialog(
        LiveLuckyMoneySendDialog instance) {
      LiveLuckyMoneySendDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveLuckyMoneySendDialogInjector.injectApiUtils(instance, createApiUtils());
      LiveLuckyMoneySendDialogInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final com.obnetix.app.ui.profile.ProfileHolder fillProfileHolder(
        com.obnetix.app.ui.profile.ProfileHolder instance) {
      ProfileHolderInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final UserProfileMusicVideoPage fillUserProfileMusicVideoPage(
        UserProfileMusicVideoPage instance) {
      com.obnetix.app.ui.profile.UserProfileMusicVideoPageInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectChatRouteActivity(ChatRouteActivity activity) {
      fillChatRouteActivity(activity);
    }
  }
}
