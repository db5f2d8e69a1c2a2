package com.obnetix.app.ui.main.laoyou

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.ui.chat.activity.ChatSessionActivity
import com.obnetix.app.ui.custom.MainTabView
import com.obnetix.app.ui.custom.UnreadCountView
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.activity.HotLiveGroupActivity
import com.obnetix.app.ui.main.customui.MainMeIconAnim
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView
import com.obnetix.app.ui.main.page.LaoYouMainMeFragment
import com.obnetix.app.ui.main.page.MainLaoYouCommunityFragment
import com.obnetix.app.ui.main.page.MainLaoyouHomeFragment
import com.obnetix.app.ui.shortplay.fragment.EntertainmentFragment
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.ChatMessageHolder
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.MainSwitchToLiveGroupTabEvent
import com.pelmebex.bidding.MainSwitchToShortVideoTabEvent
import com.pelmebex.bidding.ProgressTouchAction
import com.pelmebex.bidding.VideoFeedProgressTouchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen's views: the bottom tabs (home, entertainment, community, chat, me), their
 * unread badges and the teen-mode mask. The four page tabs are the activity's [BaseMainActivity.tabs]
 * in this order; the chat tab opens the chat session screen.
 */
class LaoYouAppUI(val activity: LaoYouAppActivity) {

    lateinit var bottomTabShadowBg: View
    lateinit var homeTab: MainTabView
    lateinit var tabEntertainment: MainTabView
    lateinit var tabCommunity: MainTabView
    lateinit var tabMe: MainTabView
    lateinit var flMainParent: FrameLayout
    lateinit var llBottomNavigation: LinearLayout
    lateinit var titleBg: View
    lateinit var videoFeedProgressTouchView: VideoFeedProgressTouchView
    lateinit var chatUnreadView: UnreadCountView
    lateinit var communityUnreadView: UnreadCountView
    lateinit var tabChat: MainTabView
    lateinit var flTeenModeMask: FrameLayout

    lateinit var homeFragment: MainLaoyouHomeFragment
    lateinit var entertainmentFragment: EntertainmentFragment
    lateinit var communityFragment: MainLaoYouCommunityFragment
    lateinit var mainMeFragment: LaoYouMainMeFragment

    private var unbinder: Unbinder? = null
    private var meIconAnim: MainMeIconAnim? = null

    /** Index in the activity's tabs of the page shown, -1 before the first selection. */
    private var selectedPosition = -1

    val isCommunityTabActive: Boolean
        get() = selectedPosition == TAB_INDEX_COMMUNITY

    fun initView() {
        activity.setContentView(R.layout.activity_laoyou_app)
        unbinder = ButterKnife.bind(this, activity)

        homeFragment = MainLaoyouHomeFragment.newInstance4()
        entertainmentFragment = EntertainmentFragment.newInstance()
        communityFragment = MainLaoYouCommunityFragment.newInstance()
        mainMeFragment = LaoYouMainMeFragment.newInstance()
        activity.tabs.clear()
        activity.tabs.add(homeFragment)
        activity.tabs.add(entertainmentFragment)
        activity.tabs.add(communityFragment)
        activity.tabs.add(mainMeFragment)

        meIconAnim = MainMeIconAnim(activity, tabMe.ivIcon, 500)
        registerTabCallbacks()
        registerEventBus()
        refreshChatUnreadCount()
    }

    fun getTabFragment(position: Int): Fragment = activity.tabs[position]

    /** Tab clicks: a page tab selects its page, the chat tab opens the chat sessions. */
    fun registerTabCallbacks() {
        homeTab.setOnClickListener { activity.selectTab(TAB_INDEX_HOME) }
        tabEntertainment.setOnClickListener { activity.selectTab(TAB_INDEX_ENTERTAINMENT) }
        tabCommunity.setOnClickListener { activity.selectTab(TAB_INDEX_COMMUNITY) }
        tabMe.setOnClickListener { activity.selectTab(TAB_INDEX_ME) }
        tabChat.setOnClickListener { ChatSessionActivity.start(activity) }
    }

    fun onPageSelected(position: Int) {
        val homeWasSelected = selectedPosition == TAB_INDEX_HOME
        selectedPosition = position
        if (homeWasSelected != (position == TAB_INDEX_HOME)) {
            homeFragment.onSelectionChanged(position == TAB_INDEX_HOME)
        }
        refreshTabSelection()
    }

    /**
     * Styles the tabs for the selected page (dark over the community's video feed) and pulses the
     * me tab while a check-in or a water-drop grab waits there.
     */
    fun refreshTabSelection() {
        val dark = isCommunityTabActive
        val pageTabs = arrayOf(homeTab, tabEntertainment, tabCommunity, tabMe)
        for ((index, tab) in pageTabs.withIndex()) {
            tab.tabSelected = index == selectedPosition
            tab.refreshStyle(dark)
        }
        tabChat.tabSelected = false
        tabChat.refreshStyle(dark)
        if (activity.isCheckInPending() || activity.hasGrabbleChance()) {
            meIconAnim?.start()
        } else {
            meIconAnim?.cancel()
        }
    }

    fun updateUnreadCount(statistics: FeedUnreadStatistics) {
        showCount(communityUnreadView, statistics.countSum)
    }

    fun updateTeenModeMask() {
        val teenMode = AppPreferences.getInstance().getBoolean(R.string.saved_teen_mode_turned_on, false)
        flTeenModeMask.visibility = if (teenMode) View.VISIBLE else View.GONE
    }

    fun openKtvPage() {
        HotLiveGroupActivity.start(activity)
    }

    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
        unbinder?.unbind()
        unbinder = null
    }

    private fun refreshChatUnreadCount() {
        showCount(chatUnreadView, ChatSessionManager.getUnreadCount(activity.realm))
    }

    private fun showCount(view: UnreadCountView, count: Int) {
        if (count > 0) {
            view.text = ChatSessionManager.clampUnreadCount(count).toString()
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMainSwitchToLiveGroupTabEvent(event: MainSwitchToLiveGroupTabEvent) {
        openKtvPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMainSwitchToShortVideoTabEvent(event: MainSwitchToShortVideoTabEvent) {
        activity.selectTab(BaseMainActivity.TAB_MOMENT)
    }

    /** The bottom bar gives way while the user drags the video feed's progress. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoFeedProgressTouchEvent(event: VideoFeedProgressTouchEvent) {
        if (event.action == ProgressTouchAction.ACTION_DOWN) {
            llBottomNavigation.visibility = View.INVISIBLE
            bottomTabShadowBg.visibility = View.INVISIBLE
        } else if (event.action == ProgressTouchAction.ACTION_FINISH) {
            llBottomNavigation.visibility = View.VISIBLE
            bottomTabShadowBg.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReceiveNewSavedChatMessageObjectEvent(holder: ChatMessageHolder) {
        if (!holder.isFromOthers) return
        refreshChatUnreadCount()
    }

    companion object {
        const val TAB_INDEX_HOME = 0
        const val TAB_INDEX_ENTERTAINMENT = 1
        const val TAB_INDEX_COMMUNITY = 2
        const val TAB_INDEX_ME = 3
    }
}
