package com.pelmebex.bidding;

import com.google.gson.Gson;
import com.obnetix.app.forest.ForestUserEntryController;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.bindwx.WxBindActivity;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolderInjector;
import com.obnetix.app.ui.custom.ForbiddenActivity;
import com.obnetix.app.ui.custom.live.view.LiveSummaryView;
import com.obnetix.app.ui.feed.BaseFeedsFragment;
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity;
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity;
import com.obnetix.app.ui.feed.feedpublish.coterie.BaseFeedPublishCoterieFragment;
import com.obnetix.app.ui.feed.info.BaseFeedInfoActivity;
import com.obnetix.app.ui.feed.messages.comment.TextCommentMessageViewHolder;
import com.obnetix.app.ui.feed.messages.receiveliked.ReceivedLikeMessageViewHolder;
import com.obnetix.app.ui.feed.viewbinder.LinkFeedViewBinder;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupProfileDialog;
import com.obnetix.app.ui.ktv.search.BaseKtvSearchDialog;
import com.obnetix.app.ui.livegroup.activity.AbsLiveGroupListActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupAdministratorActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishAuthSettingActivityInjector;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupPublishDurationSettingActivityInjector;
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity;
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivityInjector;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragmentInjector;
import com.obnetix.app.ui.livegroup.view.LiveGroupViewHelper;
import com.obnetix.app.ui.livegroup.view.LiveGroupViewHelperInjector;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.anchorcontribute.LiveAnchorGiftStatsFragment;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.JointPublishItem;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseInviteAudienceJointApplyHomepageDialog;
import com.obnetix.app.ui.liveshow.joint.invite.base.BaseJointDetailDialog;
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog;
import com.obnetix.app.ui.luckymoney.NewbieGuidesLuckyMoneyResultsPresenter;
import com.obnetix.app.ui.main.page.follow.HomeFollowsFragment;
import com.obnetix.app.ui.mv.MyMusicVideosActivity;
import com.obnetix.app.ui.mv.MyMusicVideosActivityInjector;
import com.obnetix.app.ui.profile.FollowersActivity;
import com.obnetix.app.ui.profile.FollowersActivityInjector;
import com.obnetix.app.ui.profile.FollowingActivity;
import com.obnetix.app.ui.profile.FollowingActivityInjector;
import com.obnetix.app.ui.profile.MyRecordingShowsActivity;
import com.obnetix.app.ui.profile.MyRecordingShowsActivityInjector;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialog;
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialogInjector;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivityInjector;
import com.obnetix.app.ui.setting.FeedbackActivity;
import com.obnetix.app.ui.setting.FeedbackActivityInjector;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivity;
import com.obnetix.app.ui.setting.LiveGroupPushSettingActivityInjector;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterCheckInPresenter;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterLuckyMoneyLiveShowFragment;
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment;

import dagger.internal.DaggerGenerated;

/**
 * Holds the concrete component; it is final and has no members of its own beyond the nested
 * implementation, so every injection goes through BiddingComponentImpl.
 */
@DaggerGenerated
public final class DaggerBiddingComponent {

  /**
   * Each inject method sets fields on an instance that already exists rather than building one, so
   * callers keep ownership of the target object. The AppComponent overrides return void and hand
   * off to a helper that returns the same instance it was given.
   */
  public static final class BiddingComponentImpl
      implements AppComponent {
    /**
     * Must be assigned before any method that reads it runs; otherwise the first get() call throws
     * NullPointerException. The field is public and not final, so it can be reassigned later, and
     * only targets injected after that see the new provider.
     */
    public InstanceProvider<SquareService> squareServiceProvider2;
    /**
     * Only the FeedbackActivity, MyProfileEditActivity and ForbiddenActivity paths read this
     * provider. It has to be set before those run, but the other paths work while it is still
     * null.
     */
    public InstanceProvider<Gson> gsonProvider;

    /**
     * The method name and the helper name differ, but this simply delegates to
     * injectLuckyMoneyResults. The instance that helper returns is dropped because the interface
     * method returns void.
     */
    @Override
    public void injectLuckyMoneyHolderE(
        NewbieGuidesLuckyMoneyResultsPresenter newbieGuidesLuckyMoneyResultsPresenter) {
      injectLuckyMoneyResults(newbieGuidesLuckyMoneyResultsPresenter);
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

    /**
     * get() is called again for every injection, so each target receives whatever the provider
     * yields at that moment. Nothing in this class caches the SquareService.
     */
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

    /**
     * The SquareService is set before the common helper. If the provider's get() throws, the
     * method stops there and the dialog is left with neither field set. Keep this order if callers
     * depend on which field is set first.
     */
    public final LiveGroupMultiModeProfileDialog injectLiveGroupMultiModeProfileDialog2(
        LiveGroupMultiModeProfileDialog instance) {
      LiveGroupMultiModeProfileDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      // createCommonHelper() is called once per injection and its result is not stored on this
      // class. Two dialogs injected one after the other each get the value from their own call.
      LiveGroupMultiModeProfileDialogInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    /**
     * Serves as both the body of injectMyLiveGroupsActivity and a direct entry point, so any
     * change here affects both.
     */
    public final MyLiveGroupsActivity injectMyLiveGroups(MyLiveGroupsActivity instance) {
      MyLiveGroupsActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      MyLiveGroupsActivityInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    public final TaskCenterActivity injectTaskCenterActivity2(TaskCenterActivity instance) {
      TaskCenterActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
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
      BaseFeedsFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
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
      MyMusicVideosActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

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
      BaseIncomeRankDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      FeedbackActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      // Both providers are read here, so this path needs squareServiceProvider2 and gsonProvider
      // set. If the Gson get() fails, the SquareService field has already been assigned and stays
      // assigned.
      FeedbackActivityInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final LiveGroupProfileDialog injectLiveGroupProfileDialog2(LiveGroupProfileDialog instance) {
      LiveGroupProfileDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupProfileDialogInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    public final MyProfileEditActivity injectMyProfileEditActivity2(MyProfileEditActivity instance) {
      MyProfileEditActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      MyProfileEditActivityInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final TaskCenterLuckyMoneyLiveShowFragment injectTaskCenterLuckyMoneyLiveShowFragment2(
        TaskCenterLuckyMoneyLiveShowFragment instance) {
      TaskCenterLuckyMoneyLiveShowFragmentInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectLiveGroupAdministratorActivity(LiveGroupAdministratorActivity activity) {
      injectLiveGroupAdministratorActivity2(activity);
    }

    @Override
    public void injectJointAudienceApplyDialog(JointAudienceApplyDialog dialog) {
      injectJointAudienceApplyDialog2(dialog);
    }

    public final BaseInviteAudienceJointApplyHomepageDialog injectBaseInviteAudienceJointApplyHomepageDialog(
        BaseInviteAudienceJointApplyHomepageDialog instance) {
      BaseInviteAudienceJointApplyHomepageDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final FollowersActivity injectFollowersActivity2(FollowersActivity instance) {
      FollowersActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      FollowersActivityInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    public final LiveGroupViewHelper injectLiveGroupViewHelper(
        LiveGroupViewHelper instance) {
      LiveGroupViewHelperInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final ProfilePhotoSelectManager injectAuxiliaryTarget(ProfilePhotoSelectManager instance) {
      ProfilePhotoSelectManagerInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final SecondaryTarget injectSecondaryTarget(SecondaryTarget instance) {
      SecondaryTargetInjector.injectSquareService(instance, squareServiceProvider2.get());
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
      FollowingActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupPublishAuthSettingActivity injectLiveGroupPublishAuthSettingActivity2(
        LiveGroupPublishAuthSettingActivity instance) {
      LiveGroupPublishAuthSettingActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupPublishAuthSettingActivityInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    public final MyRecordingShowsActivity injectMyRecordingShowsActivity2(
        MyRecordingShowsActivity instance) {
      MyRecordingShowsActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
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
     * The only path shown that reads no SquareService, so it works even while
     * squareServiceProvider2 is still null.
     */
    public final ForbiddenActivity injectForbiddenActivity2(ForbiddenActivity instance) {
      ForbiddenActivityInjector.injectGson(instance, gsonProvider.get());
      return instance;
    }

    public final LiveGroupPublishDurationSettingActivity injectLiveGroupPublishDurationSettingActivity2(
        LiveGroupPublishDurationSettingActivity instance) {
      LiveGroupPublishDurationSettingActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      LiveGroupPublishDurationSettingActivityInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    public final PrimaryTarget injectPrimaryTarget(PrimaryTarget instance) {
      PrimaryTargetInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final TextCommentMessageViewHolder injectTextCommentMessageViewHolder2(
        TextCommentMessageViewHolder instance) {
      TextCommentMessageViewHolderInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    @Override
    public void injectCommunityMyFeedsActivity(CommunityMyFeedsActivity activity) {
      injectCommunityMyFeedsActivity2(activity);
    }

    /**
     * Delegates to injectMyLiveGroups, so it sets the same two fields in the same order as a
     * direct call does.
     */
    @Override
    public void injectMyLiveGroupsActivity(MyLiveGroupsActivity activity) {
      injectMyLiveGroups(activity);
    }

    public final BaseKtvSearchDialog injectBaseKtvSearchDialog2(BaseKtvSearchDialog instance) {
      BaseKtvSearchDialogInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final ForestUserEntryController injectForestUserEntryController(
        ForestUserEntryController instance) {
      ForestUserEntryControllerInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    public final LiveGroupPushSettingActivity injectLiveGroupPushSettingActivity2(
        LiveGroupPushSettingActivity instance) {
      LiveGroupPushSettingActivityInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }

    /**
     * Reached both directly and through injectLuckyMoneyHolderE. Both routes set SquareService
     * first and then the common helper.
     */
    public final NewbieGuidesLuckyMoneyResultsPresenter injectLuckyMoneyResults(
        NewbieGuidesLuckyMoneyResultsPresenter instance) {
      NewbieGuidesLuckyMoneyResultsPresenterInjector.injectSquareService(instance, squareServiceProvider2.get());
      // As with the other helper injections, a fresh createCommonHelper() call is made for each
      // presenter instance rather than reusing a stored one.
      NewbieGuidesLuckyMoneyResultsPresenterInjector.injectCommonHelper(instance, createCommonHelper());
      return instance;
    }

    public final TextCommentViewHolder injectTextCommentViewHolder2(TextCommentViewHolder instance) {
      TextCommentViewHolderInjector.injectSquareService(instance, squareServiceProvider2.get());
      return instance;
    }
  }
}
