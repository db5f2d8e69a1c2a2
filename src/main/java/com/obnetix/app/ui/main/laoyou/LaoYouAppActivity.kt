/*
 * Acts as the main tabbed activity: it delegates its tabs and pages to LaoYouAppUI and reacts to
 * EventBus events with dialogs or refreshes. onCreate must run setupUi before creating the reward
 * loader, because the lateinit fields are read by every later callback. Each onResume reloads
 * task-center progress, forest water drops and feed unread counts. The loaded results return
 * through updateCheckInProgress and updateWaterDropsStatistic, which store the value, refresh the
 * tab selection and forward it to the Me fragment. hasGrabbleChance and isCheckInPending answer
 * from that stored state.
 */
package com.obnetix.app.ui.main.laoyou

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.forest.ForestWaterDropsStatistic
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity
import com.obnetix.app.ui.liveshow.joint.invite.media.InviteAudienceJointApplyVideoHomepageDialog
import com.obnetix.app.ui.liveshow.joint.invite.photo.InviteAudienceJointApplyPhotoHomepageDialog
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.page.LaoYouMainMeFragment
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.HomeNewbieGuideManager
import com.pelmebex.bidding.InviteAudienceJointApplyEvent
import com.pelmebex.bidding.LiveGroupActivityExitEvent
import com.pelmebex.bidding.LiveJoinUtil
import com.pelmebex.bidding.NewMomentMessagesEvent
import com.pelmebex.bidding.RewardDataLoader
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SingleLiveGroupInvitationEvent
import com.pelmebex.bidding.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LaoYouAppActivity : BaseMainActivity() {

    companion object {

        /**
         * The dialog interface is ignored; cancelling only logs an event.
         */
        private fun onShowInvitationAlertCancel(di: DialogInterface) {
            Analytics.trackEvent("KaraokeShowInvitationAlertCancel")
        }

        private fun onShowInvitationAlertAccept(
            event: SingleLiveGroupInvitationEvent,
            activity: LaoYouAppActivity,
            view: View
        ) {
            // The invitation id travels in the extras so the route activity receives which
            // invitation was accepted, along with the group id.
            val bundle = Bundle().apply {
                putString(
                    "com.obnetix.app.EXTRA_KEY_SINGLE_SHOW_INVITATION_ID",
                    event.showInvitation.showInvitationId
                )
            }
            LiveGroupRouteActivity.start(activity, event.showInvitation.liveGroupId, bundle)
            Analytics.trackEvent("KaraokeShowInvitationAlertAccept")
        }

        /**
         * Lives in the companion, so the activity is passed in explicitly and also used as the
         * dialog's context.
         */
        fun showSingleShowInvitationDialog(activity: LaoYouAppActivity, event: SingleLiveGroupInvitationEvent) {
            SquareAlertDialogBuilder(activity)
                .setContentText(event.content)
                .setPositiveButtonRes(R.string.ktv3) { view -> onShowInvitationAlertAccept(event, activity, view) }
                .setNegativeButton(R.string.cancel, null)
                .setCancelListener { di -> onShowInvitationAlertCancel(di) }
                .setCountdownPositive(5, false)
                .show()
        }
    }

    /**
     * Assigned in setupUi; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainGuidesManager: HomeNewbieGuideManager
    lateinit var appUI: LaoYouAppUI
    /**
     * Created in onCreate after setupUi, and first used by onResume and onAppConfigsUpdated.
     */
    private lateinit var httpApi: RewardDataLoader

    val mainMeFragment: LaoYouMainMeFragment
        get() = appUI.mainMeFragment

    var checkInProgress: TaskCenterCheckInRewardsProgress? = null
    var waterDropsStatistic: ForestWaterDropsStatistic? = null

    private fun refreshFeedUnreadStatistics() {
        // bindToLifecycle ties the request to this activity's lifecycle. On success the statistics
        // are saved to Realm before the unread badge updates; failures are only reported.
        squareService.getFeedUnreadStatistics().compose(RxTransformers.bindToLifecycle(this))
            .subscribe({ statistics ->
                FeedUnreadStatistics.saveToRealm(realm, statistics)
                appUI.updateUnreadCount(statistics)
            }, { e ->
                ErrorReporter.report(this, e)
            })
    }

    fun updateCheckInProgress(progress: TaskCenterCheckInRewardsProgress) {
        // Stored before the tab refresh, so anything reading checkInProgress or isCheckInPending
        // during that refresh sees the new value.
        checkInProgress = progress
        refreshTabSelection()

        appUI.mainMeFragment.updateCheckInProgress(progress)
    }

    fun updateWaterDropsStatistic(statistic: ForestWaterDropsStatistic) {
        waterDropsStatistic = statistic
        refreshTabSelection()

        appUI.mainMeFragment.updateForestStatistic(statistic)
    }

    fun refreshTabSelection() {
        appUI.refreshTabSelection()
    }

    override fun onTabSelected(position: Int) {
        appUI.onPageSelected(position)
    }

    override fun onPositionUploaded() {
        appUI.homeFragment?.refreshNearby()
    }

    override fun onAppConfigsUpdated(appConfigs: AppConfigs) {
        // The lucky-money load runs only when the activity was started with loginPageExtraKey set
        // to true.
        if (intent.getBooleanExtra(loginPageExtraKey, false)) {
            httpApi.loadActivatedLuckyMoney()
        }
    }

    override fun onDoubleBackExit() {
        ToastUtils.show(R.string.main_back_pressed_hint2)
        Analytics.trackEvent("ExitMainPageByPressingBackBtn")
        // Sends the whole task to the background instead of finishing the activity, so the main
        // page survives the exit.
        moveTaskToBack(true)
    }

    fun refreshAppUi() {
        appUI.openKtvPage()
    }

    fun refreshMeFragment() {
        appUI.homeFragment.showHintBubble()
    }

    fun resetAppUi() {
        appUI.registerTabCallbacks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        httpApi = RewardDataLoader(this)
        checkCertificationOnResume()
    }

    fun setupUi() {
        mainGuidesManager = HomeNewbieGuideManager(this)
        appUI = LaoYouAppUI(this).apply {
            initView()
        }
        mainGuidesManager.homePage = appUI.homeFragment
        mainGuidesManager.flMainParent = appUI.flMainParent
        // Home is the tab selected on every setup.
        selectTab(TAB_HOME)
    }

    /**
     * A missing statistic counts as no chance.
     */
    fun hasGrabbleChance(): Boolean = waterDropsStatistic?.grabble ?: false

    /**
     * If progress is loaded with todayChecked false, this returns true; if progress is null, it
     * returns false.
     */
    fun isCheckInPending(): Boolean = checkInProgress?.let { !it.todayChecked } ?: false

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the EventBus registration held by the UI helper.
        appUI.unregisterEventBus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the popups, tab callbacks, teen-mode mask and all three loads
        // repeat each time the activity returns to the foreground.
        mainGuidesManager.showHomePopups()
        appUI.registerTabCallbacks()
        appUI.updateTeenModeMask()

        httpApi.loadTaskCenterProgress()
        httpApi.loadForestWaterDrops()
        refreshFeedUnreadStatistics()
    }

    /**
     * Returns null unless the community tab is the active one.
     */
    override fun getVideoFeedFragment(): VideoFeedFragment? =
        if (appUI.isCommunityTabActive) appUI.communityFragment.getVideoFeedFragment() else null

    override fun createTabFragment(position: Int): Fragment = appUI.getTabFragment(position)

    override fun isCommunityFeedVisible(): Boolean = appUI.isCommunityTabActive && appUI.communityFragment.isSelected()

    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    fun handleInviteAudienceJointApplyEvent(event: InviteAudienceJointApplyEvent) {
        val inviteAudienceJointApply = event.inviteAudienceJointApply
        if (inviteAudienceJointApply.autoPopup) {
            Analytics.trackEvent("HomeInteractionRequestDialog")
            if (LiveJoinUtil.isAnchorInteractionPreview()) {
                InviteAudienceJointApplyVideoHomepageDialog.show(
                    supportFragmentManager,
                    inviteAudienceJointApply,
                    System.currentTimeMillis()
                )
            } else {
                InviteAudienceJointApplyPhotoHomepageDialog.show(
                    supportFragmentManager,
                    inviteAudienceJointApply,
                    System.currentTimeMillis()
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveGroupActivityExitEvent(event: LiveGroupActivityExitEvent) {
        // The notification prompt appears only when checkUserLevelUp returns false.
        if (!checkUserLevelUp()) {
            // 4: live group notification permission notice
            showNotificationPermissionDialog(4)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNewMomentMessagesEvent(event: NewMomentMessagesEvent) {
        refreshFeedUnreadStatistics()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleSingleLiveGroupShowInvitationPushReceiveEvent(event: SingleLiveGroupInvitationEvent) {
        // POSTING delivers on the poster's thread, so the dialog is moved onto the UI thread
        // before it is built.
        runOnUiThread { showSingleShowInvitationDialog(this, event) }
    }
}
