/*
 * Drives the home-screen newbie guide: after lucky-money rewards are stored, it picks which popups
 * or hints to trigger, and it lays a watch guide over the main frame. homePage and flMainParent
 * are lateinit and must be assigned before showHomePopups or showWatchGuide runs; mSquareService
 * is injected during construction. The watch guide's focus click re-enters showHomePopups.
 */
package com.pelmebex.bidding

import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.model.data.card.LiveShowCard
import com.obnetix.app.model.data.newbieguides.NewbieGuidesLuckyMoneyRewardsResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.watchguide.HomeNewbieWatchGuideView
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.main.manager.MainPopupManager
import com.obnetix.app.ui.main.page.BaseRecommendationFragment
import com.obnetix.app.ui.main.page.MainLaoyouHomeFragment
import javax.inject.Inject

class HomeNewbieGuideManager(private val mActivity: LaoYouAppActivity) {

    @Inject
    lateinit var mSquareService: SquareService

    lateinit var homePage: MainLaoyouHomeFragment
    private var luckyMoneyRewards: NewbieGuidesLuckyMoneyRewardsResult? = null
    private val popupManager: MainPopupManager by lazy { MainPopupManager(mActivity)}
    private var watchGuideView: HomeNewbieWatchGuideView? = null
    lateinit var flMainParent: FrameLayout

    init {
        AppComponentHolder.getAppComponent().injectHomeNewbieGuideManager(this)
    }

    fun updateLuckyMoneyRewards(newbieGuidesLuckyMoney: NewbieGuidesLuckyMoneyRewardsResult) {
        this.luckyMoneyRewards = newbieGuidesLuckyMoney
        showHomePopups()
    }

    fun showWatchGuide(fragment: BaseRecommendationFragment, focusedView: View, loadMoreList: FooterList<Any>) {
        watchGuideView = HomeNewbieWatchGuideView(flMainParent.context).apply {
            show(focusedView, flMainParent, object : HomeNewbieWatchGuideView.GuideListener {
                override fun onFocusClick() {
                    showHomePopups()
                }

                override fun onRootClick() {
                    // The guide points at the third live show card of the list
                    val liveShowCard = loadMoreList.items.filterIsInstance<LiveShowCard>().get(2)
                    val liveShow = liveShowCard.liveShow
                    LiveShowSwitchPayload(liveShow, fragment).postSticky()
                    liveShow.enterLiveShow(mActivity, "followRecommend", 2)
                }
            })
        }
    }

    fun isGuideSuppressed(): Boolean {
        return false
    }

    private fun shouldShowLevelUpGuide(): Boolean {
        // The level-up guide is due only when no UserLevelUpDialog fragment is found and the saved
        // lucky red envelope request flag is true.
        val dialogFragmentNotShow = mActivity.supportFragmentManager.findFragmentByTag("UserLevelUpDialog") == null
        return dialogFragmentNotShow && AppPreferences.getInstance().getBoolean(R.string.saved_activated_unopen_lucky_red_envelope_api_request_success, false)
    }

    //可以显示直播间的引导气泡
    private fun shouldShowLiveButtonHint(): Boolean {
        val appConfigs = mActivity.validAppConfigs
        val flag = appConfigs != null && appConfigs.validToGetLiveShowAnchorReward
        return if (flag) {
            // Before the hint bubble has ever been shown, the hint is due at once; afterwards, at
            // least oneWeekMillis must have passed since the last recorded show.
            if (PreferenceHelper.getInstance().getBoolean(R.string.saved_has_first_shown_hint_bubble_anim, false)) {
                val currentTimeMillis = System.currentTimeMillis()
                // If no last-show time is stored, the default is now, so the difference is 0 and
                // the hint stays hidden; a show 8 days ago gives 691200000 >= 604800000, which is
                // true.
                return currentTimeMillis -
                        PreferenceHelper.getInstance().getLong(
                            R.string.saved_last_show_live_button_hint_time,
                            currentTimeMillis
                        ) >=
                        oneWeekMillis
            } else {
                return true
            }
        } else {
            false
        }
    }

    /**
     * The checks run in order: rewards must exist, a suppressed guide only refreshes
     * recommendations, then the level-up check may fetch popups and the live hint check may
     * refresh the Me tab; both of these last two can fire in one call.
     */
    fun showHomePopups() {
        if (!hasLuckyMoneyRewards()) return
        if (isGuideSuppressed()) {
            homePage.refreshRecommendation()
            return
        }
        if (isPopupBlocked()) return
        //如果免费财富可以领取
        if (shouldShowLevelUpGuide()) {
            popupManager.fetchMainPopups()
        }
        if (shouldShowLiveButtonHint()) {
            //引导直播间按钮
            mActivity.refreshMeFragment()
        }
    }

    private fun isPopupBlocked(): Boolean {
        return false
    }

    private fun hasLuckyMoneyRewards(): Boolean {

        return luckyMoneyRewards != null
    }

    companion object {
        /**
         * 604800000 ms is 7 days × 24 h × 3600 s × 1000 ms.
         */
        const val oneWeekMillis = 604800000
    }
}
