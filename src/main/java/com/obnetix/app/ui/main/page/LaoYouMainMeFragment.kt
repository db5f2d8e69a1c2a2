/*
 * Fills the "me" page from cached data first and then from the network. setupViews binds the
 * profile cached in MyProfileStore and the stored VIP offline time. Each onResume asks appViews to
 * load its own data and, when a user id is stored, requests the profile, medal summary and noble
 * title from squareService, each bound to the fragment's lifecycle. Results update appViews and
 * are written to AppPreferences, MyProfileStore and WalletManager, so a later setupViews can show
 * them; errors go to ErrorReporter. appViews is null until setupViews runs, so every call on it is
 * null-safe.
 */
package com.obnetix.app.ui.main.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.events.live.BalanceSyncEvent
import com.obnetix.app.model.data.forest.ForestWaterDropsStatistic
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress
import com.obnetix.app.model.data.user.MyProfileResult
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.model.db.UserInvitationCodeSetting
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ProfileHolder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.scaleToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LaoYouMainMeFragment : BaseMainMeFragment() {
    private var appViews: MainMeLaoyouAppViews? = null

    /**
     * Binds the response to the views before saving it. Saving also hands the invitor code to
     * appViews through bindInvitationCode.
     */
    private fun loadMyProfile(myselfId: String) {
        squareService.getMyProfile(myselfId).compose(RxTransformers.bindToLifecycle(this)).subscribe(
                {
                    bindProfile(it)
                    saveProfileResult(it)
                },
                { ErrorReporter.handleError(lifecycleActivity, it) }
        )
    }

    private fun bindProfile(result: MyProfileResult) {
        // The response can arrive after the fragment is detached, where getString would throw. The
        // guard returns only from bindProfile, so saveProfileResult still stores the data.
        if (!isAdded) return
        val myProfile: MyProfile = result.myProfile.toMyProfile()

        userProfile.bindMyProfile(myProfile)

        updateDiamondBalance(myProfile.finance.balance)

        appViews?.updateLevelValue(getString(R.string.level_count, myProfile.level))
        // A missing laoyouExtra counts as not VIP.
        val isVip = myProfile.laoyouExtra?.isVip ?: false
        appViews?.updateVipStatus(isVip, result.vipInfo?.offLineAt)
        appViews?.bindProfile(result)
    }

    /**
     * Formats the balance with R.string.diamond_num, for example 120 diamonds into that template,
     * and shows it on purchaseItem. Nothing happens while appViews is null.
     */
    fun updateDiamondBalance(balance: Int) {
        appViews?.purchaseItem?.setCurrentValue(getString(R.string.diamond_num, balance))
    }

    fun updateForestStatistic(forestWaterDropsStatistic: ForestWaterDropsStatistic?) {
        if (!isAdded) return

        appViews?.updateForestWaterDrops(forestWaterDropsStatistic)
    }

    fun updateCheckInProgress(progress: TaskCenterCheckInRewardsProgress?) {
        if (!isAdded) return
        appViews?.updateCheckInProgress(progress)
    }

    fun updateInvitationCode(invitationCodeSetting: UserInvitationCodeSetting?) {
        appViews?.updateInvitationCode(invitationCodeSetting)
    }

    /**
     * Shows the active medal count and stores it under saved_my_medals_count.
     */
    fun loadMedalsSummary(myselfId: String) {
        squareService.getMedalsSummary(myselfId)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({
                    appViews?.updateMedalsValue(
                            CommonUtils.getFormattedString(R.string.medals_counts, it.activedMedalsCount)
                    )
                    AppPreferences.getInstance().putInt(
                            R.string.saved_my_medals_count,
                            it.activedMedalsCount
                    )
                }, { ErrorReporter.handleError(lifecycleActivity, it) })
    }

    fun loadUserNoble() {
        squareService.getUserNoble()
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({ noble ->
                    if (TextUtils.isEmpty(noble.name)) {
                        appViews?.updateNobleValue("")
                    } else {
                        AppPreferences.getInstance()
                                .putString(R.string.saved_user_noble_name, noble.name)

                        appViews?.updateNobleValue(noble.name)
                    }
                }, { ErrorReporter.handleError(lifecycleActivity, it) })
    }

    override fun onSlideSelected(position: Int, bundle: Bundle?) {
        //Nothing
    }

    /**
     * No slides are offered, so onSlideSelected has nothing to handle.
     */
    override fun getSlides(): Array<String> {
        return emptyArray()
    }

    override fun getSlideName() = "my_profile"

    fun bindInvitationCode(invitorCode: UserInvitationCodeSetting?) {
        appViews?.saveInvitationCodeSettingAsync(invitorCode)
    }

    /**
     * Persists each part of the response: the converted profile, the counters, the wallet figures,
     * the level, the VIP offline time, the push setting and the security score.
     */
    fun saveProfileResult(result: MyProfileResult) {
        val myProfile: MyProfile = result.myProfile.toMyProfile()
        MyProfileStore.saveProfile(myProfile, null)
        AppPreferences.getInstance().putInt(
            R.string.saved_recording_shows_count,
            result.totalRecordingShowsCount
        )
        AppPreferences.getInstance().putInt(
            R.string.saved_total_my_feeds_count,
            result.totalMomentFeedsCount
        )
        AppPreferences.getInstance().putInt(
            R.string.saved_total_live_groups_count,
            result.totalLiveGroupsCount
        )
        WalletManager.saveBalance(myProfile.finance.balance)
        WalletManager.saveExtractableIncome(myProfile.finance.extractableIncome)
        // The level is read from the raw result.myProfile, not from the converted myProfile.
        AppPreferences.getInstance().putInt(R.string.saved_my_level_integer, result.myProfile.level)
        // offLineAt may be null and is stored as it is; setupViews reads it back with a null
        // default.
        AppPreferences.getInstance().putString(
            R.string.saved_profile_vip_offline_at,
            result.vipInfo?.offLineAt
        )
        AppPreferences.getInstance().putBoolean(
            R.string.saved_notify_when_following_live_start,
            result.receiveLiveShowPush
        )
        AppPreferences.getInstance().putInt(
            R.string.saved_account_security_score,
            result.accountSecurityScore
        )
        bindInvitationCode(result.invitorCode)
    }

    override fun setupViews() {
        super.setupViews()

        // Reassigning layoutParams applies the scaled 56f height to the title.
        tvTitle.apply {
            layoutParams = layoutParams.apply {
                height = scaleToInt(56f)
            }
        }

        // From here on appViews is non-null, so the update methods start to take effect.
        appViews = MainMeLaoyouAppViews(this, flLaoyouAppCustomContainer)
        tvTitle.visibility = View.VISIBLE

        var isVip = false
        // With no cached profile, nothing is bound until loadMyProfile returns.
        MyProfileStore.getProfile()?.let { myProfile ->
            userProfile.bindMyProfile(myProfile)
            isVip = myProfile.laoyouExtra?.isVip ?: false
            appViews?.updateVipStatus(isVip, AppPreferences.getInstance()
                    .getString(R.string.saved_profile_vip_offline_at, null))
        }
    }

    /**
     * EventBus delivers this on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBalanceSyncEvent(balanceSyncEvent: BalanceSyncEvent) {
        updateDiamondBalance(balanceSyncEvent.balance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMyProfileUpdateEvent(profileHolder: ProfileHolder) {
        userProfile.bindMyProfile(profileHolder.profile)
    }

    /**
     * Reloads on every resume. Without a stored user id, only appViews.loadData runs.
     */
    override fun onResume() {
        super.onResume()
        appViews?.loadData()
        val userId = MyProfileStore.getUserId()
        userId?.let {
            loadMyProfile(it)
            loadMedalsSummary(it)
            loadUserNoble()
        }
    }

    companion object {

        /**
         * Lets Java callers write LaoYouMainMeFragment.newInstance().
         */
        @JvmStatic
        fun newInstance(): LaoYouMainMeFragment {
            return LaoYouMainMeFragment()
        }
    }
}
