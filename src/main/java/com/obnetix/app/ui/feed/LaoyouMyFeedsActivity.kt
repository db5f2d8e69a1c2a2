/*
 * A three-tab "my feeds" screen, with posts, short videos and likes, built on
 * CommunityMyFeedsActivity. It loads profile counters alongside the unread statistics. It keeps
 * the short-video count in preferences and in the second tab's title. Deleting a short-video feed
 * lowers that count. A publish button opens a bottom dialog, and the comments entry opens a
 * different tab when forwards were received.
 */
package com.obnetix.app.ui.feed

import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity
import com.obnetix.app.ui.videofeed.view.page.ProducedShortVideoPage
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FeedWrapperHolder2
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.ui.feed.feedpublish.CommunityPublishBottomDialog
import com.pelmebex.bidding.RxTransformers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class LaoyouMyFeedsActivity : CommunityMyFeedsActivity() {
    /**
     * Set from the latest unread statistics and reset to 0 once the comments entry is tapped.
     */
    var receivedForwardsCount = 0
    private var postDialog: CommunityPublishBottomDialog? = null
    /**
     * Starts from the value cached in preferences, defaulting to 0, so the tab title can show a
     * count before the profile request returns.
     */
    var shortVideoCount = AppPreferences.getInstance()
        .getInt(R.string.saved_my_feed_short_videos_count, 0)
        private set

    override fun loadUnreadStatistics() {
        super.loadUnreadStatistics()
        // The request is tied to the activity lifecycle and failures are ignored, so the cached
        // counts simply stay as they were.
        squareService.getMyProfile(MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({ profile ->
                setTotalMomentFeedsCount(profile.totalMomentFeedsCount)
                setLikedMomentFeedsCount(profile.likedMomentFeedCount)
                setShortVideoCount(profile.totalShortVideosCount)
            }, { })
    }

    override fun updateUnreadBadges(item: FeedUnreadStatistics) {
        super.updateUnreadBadges(item)
        receivedForwardsCount = item.receivedForwards.count
    }

    /**
     * The order must match the titles in initPages: index 1 is the short-video tab that
     * updateShortVideoTab renames, and index 2 is the liked tab returned by getLikedTabIndex.
     */
    override fun getPageFragmentList(): List<Fragment> = listOf(
        UserFeedsFragment.newInstance(MyProfileStore.requireUserId()),
        ProducedShortVideoPage.newInstance(MyProfileStore.requireUserId(), false),
        UserLikedFeedsFragment.newInstance(MyProfileStore.requireUserId())
    )

    override fun getLikedTabIndex() = 2

    /**
     * Stores the count in both the field and preferences, then refreshes the tab title, so the
     * next launch starts from this number.
     */
    fun setShortVideoCount(count: Int) {
        shortVideoCount = count
        AppPreferences.getInstance()
            .putInt(R.string.saved_my_feed_short_videos_count, count)
        updateShortVideoTab(count)
    }

    /**
     * The title view at index 1 is the short-video tab, and the number is shortened by
     * CommonUtils.formatLargeNumber before being formatted into the string.
     */
    fun updateShortVideoTab(shortVideoCount: Int) {
        (navigator.getPagerTitleView(1) as SimplePagerTitleView)
            .text = getString(R.string.short_video_count, CommonUtils.formatLargeNumber(shortVideoCount))
    }

    override fun initPages() {
        navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        // The title string ids give the tab order, matching getPageFragmentList.
        pagerIndicatorAdapter = IndicatorAdapter(
            binding.viewPager, intArrayOf(
                R.string.feeds,
                R.string.short_video,
                R.string.likes
            )
        ).apply {
            // The two colors are passed as opaque ARGB ints for the tab titles.
            setColors(0xFF999999.toInt(), 0xFF333333.toInt())
        }
        navigator.adapter = pagerIndicatorAdapter
        binding.indicator.navigator = navigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    override fun handleFeedDeleteEvent(event: FeedWrapperHolder2) {
        super.handleFeedDeleteEvent(event)

        // Feedable type 2 is a short video
        if (event.feedWrapper.feed.feedableType == 2) {
            // Each deleted short video lowers the count by one, and the new value is persisted and
            // shown through setShortVideoCount.
            setShortVideoCount(shortVideoCount - 1)
        }
    }

    override fun initView() {
        super.initView()

        binding.ivTitleBg.setImageResource(R.drawable.my_feed_laoyou_title)
        binding.ivPublishFeed.visibility = View.VISIBLE
        binding.ivPublishFeed.setOnClickListener {
            Analytics.logEvent("CommunityMessagePostButtonClick")
            // The dialog is created on the first tap and then reused.
            if (postDialog == null) {
                postDialog = CommunityPublishBottomDialog()
            }
            postDialog?.show(supportFragmentManager, "CommunityPublishBottomDialog")
        }
        binding.flFeedUnreadComments.setOnClickListener {
            // With received forwards pending, the comment screen opens at tab 2. The count is then
            // cleared, so the next tap opens the default tab.
            if (receivedForwardsCount == 0) {
                UserCommentActivity.start(this)
            } else {
                UserCommentActivity.startWithTab(this, 2)
            }
            receivedForwardsCount = 0
        }
        updateShortVideoTab(shortVideoCount)
    }
}
