/*
 * Drives a profile contributor-ranking dialog whose day and week lists and public settings arrive
 * asynchronously from squareService. onCreate reads userId from the arguments. onActivityCreated
 * then fetches the all-rank visibility flag, and the pager is built only after that reply or its
 * failure, because the flag decides whether a third tab exists. The all-rank and anonymous
 * switches flip local state and the UI first, then send the new value, and restore the earlier
 * value if the request fails. Subclasses supply the tab titles, the page fragments and the initial
 * page choice.
 */
package com.obnetix.app.ui.profile.contributor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.ContributorsPublicConfigs
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.model.data.user.anonymous.ContributorAnonymousState
import com.obnetix.app.ui.custom.viewpager.IconPageTitleView
import com.obnetix.app.ui.profile.adapter.ContributorPageAdapter
import com.pelmebex.bidding.BooleanListener
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import java.net.HttpURLConnection
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

abstract class BaseUserContributorDialog : BaseContributorDialog() {
    /**
     * Guards showIfReady so selectInitialPage runs at most once, even if either list is delivered
     * again.
     */
    private var dataLoaded = false
    /**
     * Both lists stay null until loadContributors delivers them, and showIfReady waits until
     * neither is null.
     */
    var dayContributors: List<Contributor>? = null
    var weekContributors: List<Contributor>? = null
    var showAllRank = false
    private var anonymous = false
    lateinit var userId: String
    /**
     * Filled by createPageFragments in the same order as the tab titles, and also receives
     * anonymous-state changes.
     */
    @JvmField
    val fragments = ArrayList<Fragment>()

    abstract fun createPageFragments()
    abstract fun getTabTitleResIds(): IntArray
    abstract fun hideAnonymousControls()

    /**
     * Any showType other than "day" or "week" is ignored, so lists for other kinds do not count
     * toward readiness.
     */
    override fun loadContributors(showType: String, contributorList: List<Contributor>) {
        if (showType == "day") {
            dayContributors = contributorList
            showIfReady()
        } else if (showType == "week") {
            weekContributors = contributorList
            showIfReady()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadPublicConfigs()
        contributorsContainer.allRankSwitch.ivSwitch.setOnClickListener(::onAllRankSwitchClick)
        contributorsContainer.anonymousSwitch.ivSwitch.setOnClickListener(::onAnonymousSwitchClick)

        // The owner gets both switches straight away, while for another user the anonymous control
        // depends on loadAnonymousState succeeding.
        if (MyProfileStore.isCurrentUser(userId)) {
            contributorsContainer.showAllRankSwitch()
            contributorsContainer.showAnonymousSwitchOnly()
        } else {
            loadAnonymousState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws if the argument is missing, and userId must be set here because
        // onActivityCreated and every request use it.
        userId = checkNotNull(arguments?.getString(ARGUMENTS_KEY_USER_ID))
    }

    private fun onAllRankSwitchClick(view: View) {
        toggleAllRank()
    }

    private fun onAnonymousSwitchClick(view: View) {
        toggleAnonymous()
    }

    /**
     * Updates the UI before the server replies, and pushPublicConfigs undoes the change if the
     * request fails.
     */
    fun toggleAllRank() {
        showAllRank = !showAllRank
        updateAllRankSwitch()
        pushPublicConfigs()
    }

    fun toggleAnonymous() {
        anonymous = !anonymous
        contributorsContainer.anonymousSwitch.setAnonymousState(anonymous)
        syncAnonymousState()
        propagateAnonymous(anonymous)
    }

    /**
     * Fragments that are not yet added, or that do not implement BooleanListener, are skipped.
     */
    private fun propagateAnonymous(isAnonymousState: Boolean) {
        for (fragment in fragments) {
            if (fragment.isAdded && fragment is BooleanListener) {
                fragment.onValueChanged(isAnonymousState)
            }
        }
    }

    fun syncAnonymousState() {
        // Captures the value that was sent, so the rollback restores its opposite even if the
        // field was toggled again while the request was pending.
        val requested = anonymous
        val obs = squareService
            .putContributorAnonymousState(userId, ContributorAnonymousState(anonymous))
            .compose(RxTransformers.bindToLifecycle(this))

        obs.subscribe({ }, {
            ErrorReporter.report(it, HttpURLConnection.HTTP_NOT_FOUND)

            // On failure the state is reset to its previous value.
            anonymous = !requested
            contributorsContainer.anonymousSwitch.setAnonymousState(anonymous)
            propagateAnonymous(anonymous)
        })
    }

    fun pushPublicConfigs() {
        val requested = showAllRank
        squareService
            .putContributorsPublicConfigs(userId, ContributorsPublicConfigs(showAllRank))
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe(::showModifySuccess) {
                ErrorReporter.report(it, HttpURLConnection.HTTP_NOT_FOUND)
                showAllRank = !requested
                updateAllRankSwitch()
            }
    }

    fun hasAllRankTab(): Boolean {
        // The owner always has the all-rank tab, so for the owner with showAllRank false this
        // still returns true and the tab shows a lock icon.
        return showAllRank || MyProfileStore.isCurrentUser(userId)
    }

    private fun showModifySuccess(@Suppress("UNUSED_PARAMETER") result: Any?) {
        ToastUtils.showToast(R.string.modify_success)
    }

    fun loadPublicConfigs() {
        val obs = squareService
            .getContributorsPublicConfigs(userId)
            .compose(RxTransformers.bindToLifecycle(this))

        obs.subscribe({ publicConfigs ->
            showAllRank = publicConfigs.showAllRankToOther
            // Built only after the flag is set, because the tab count and the fragments depend on
            // hasAllRankTab.
            initViewPager()
            if (MyProfileStore.isCurrentUser(userId)) {
                updateAllRankSwitch()
            }
        }) {
            ErrorReporter.report(it, HttpURLConnection.HTTP_NOT_FOUND)
            // On failure showAllRank keeps its current value, so another user's dialog normally
            // gets just two tabs.
            initViewPager()
        }
    }

    private fun initViewPager() {
        val hasAllRankTab = hasAllRankTab()
        val commonNavigator = CommonNavigator(contributorsContainer.context)
        val tabTitleResIds = getTabTitleResIds()
        val adapter = IndicatorAdapter(viewPager, tabTitleResIds, 0)
        if (hasAllRankTab) {
            // The icon goes on index 2, which exists only when the third title was returned.
            adapter.setIcon(2, R.drawable.lock2)
        }
        adapter.setTextSize(15f)
        commonNavigator.adapter = adapter
        commonNavigator.isAdjustMode = true
        indicator.navigator = commonNavigator
        ViewPagerHelper.bind(indicator, viewPager)
        // With at most three pages, a limit of 2 keeps every page alive while swiping.
        viewPager.offscreenPageLimit = 2

        // Appends to fragments, so it is called once per pager build.
        createPageFragments()
        val pagerAdapter = ContributorPageAdapter(childFragmentManager, fragments)
        viewPager.adapter = pagerAdapter
    }

    fun loadAnonymousState() {
        val obs = squareService.getContributorAnonymousState(userId)
            .compose(RxTransformers.bindToLifecycle(this))

        obs.subscribe({
            contributorsContainer.showAnonymousSwitchOnly()
            anonymous = it.anonymous
            contributorsContainer.anonymousSwitch.setAnonymousState(anonymous)
        }) {
            // If the anonymous state cannot be read, the subclass hides the anonymous controls
            // entirely.
            hideAnonymousControls()
        }
    }

    fun showIfReady() {
        if (dayContributors != null && weekContributors != null && !dataLoaded) {
            dataLoaded = true
            selectInitialPage()
        }
    }

    fun updateAllRankSwitch() {
        // Relies on initViewPager having already set a CommonNavigator on the indicator.
        val commonNavigator = indicator.navigator as CommonNavigator
        // Index 2 is the all-rank tab
        val titleView = commonNavigator.getPagerTitleView(2)
        if (titleView is IconPageTitleView) {
            if (showAllRank) {
                titleView.iconView.visibility = View.GONE
                contributorsContainer.allRankSwitch.tvSwitchState.setText(R.string.all_rank_show)
                contributorsContainer.allRankSwitch.ivSwitch.setImageResource(R.drawable.all_rank_switch_on)
            } else {
                // A visible icon marks the all-rank ranking as hidden from others, and the switch
                // text and image show the off state.
                titleView.iconView.visibility = View.VISIBLE
                contributorsContainer.allRankSwitch.tvSwitchState.setText(R.string.all_rank_hide)
                contributorsContainer.allRankSwitch.ivSwitch.setImageResource(R.drawable.all_rank_switch_off)
            }
        }
    }

    /**
     * Reveals the content and removes the progress view, and subclasses call this before choosing
     * a page.
     */
    open fun selectInitialPage() {
        contributorsContainer.allRankSwitch.ivSwitch.visibility = View.VISIBLE
        contributorsContainer.llParent.visibility = View.VISIBLE
        contributorsContainer.flProgress.visibility = View.GONE
    }

    companion object {
        const val ARGUMENTS_KEY_USER_ID = "args_key_user_id"
    }
}
