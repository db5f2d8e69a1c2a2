package com.obnetix.app.ui.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityMyFeedsBinding
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.messages.pages.LikedFeedMessageActivity
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FeedItemSnapshot
import com.pelmebex.bidding.FeedWrapperHolder2
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.NewMomentMessagesEvent
import com.pelmebex.bidding.RxTransformers
import io.realm.Realm
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * The user's own feeds: tabs of the feeds posted and the feeds liked, with the counts in the tab
 * titles, and badges of the unread comments and likes that open the message screens.
 */
open class CommunityMyFeedsActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LaoyouMyFeedsActivity::class.java))
        }
    }

    @Inject
    lateinit var squareService: SquareService

    lateinit var binding: ActivityMyFeedsBinding
    lateinit var navigator: CommonNavigator
    lateinit var pagerIndicatorAdapter: IndicatorAdapter

    var totalMomentFeedsCount = AppPreferences.getInstance()
        .getInt(R.string.saved_total_my_feeds_count, 0)
        private set
    var likedMomentFeedsCount = 0
        private set

    open fun getPageFragmentList(): List<Fragment> = listOf(
        UserFeedsFragment.newInstance(MyProfileStore.requireUserId()),
        UserLikedFeedsFragment.newInstance(MyProfileStore.requireUserId())
    )

    open fun getLikedTabIndex() = 1

    open fun initPages() {
        navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        pagerIndicatorAdapter = IndicatorAdapter(binding.viewPager, intArrayOf(R.string.feeds, R.string.likes))
        navigator.adapter = pagerIndicatorAdapter
        binding.indicator.navigator = navigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    open fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.flFeedUnreadComments.setOnClickListener { UserCommentActivity.start(this) }
        binding.flFeedUnreadLikes.setOnClickListener { LikedFeedMessageActivity.start(this) }
        binding.viewPager.adapter = PageAdapter(supportFragmentManager, getPageFragmentList())
        initPages()
        setTotalMomentFeedsCount(totalMomentFeedsCount)
    }

    open fun loadUnreadStatistics() {
        squareService.getFeedUnreadStatistics()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({ statistics ->
                Realm.getDefaultInstance().use { FeedUnreadStatistics.saveToRealm(it, statistics) }
                updateUnreadBadges(statistics)
            }, { })
    }

    open fun updateUnreadBadges(item: FeedUnreadStatistics) {
        showBadge(binding.tvFeedUnreadComments, item.receivedComments?.count ?: 0)
        showBadge(binding.tvFeedUnreadLikes, item.receivedLikes?.count ?: 0)
    }

    private fun showBadge(badge: android.widget.TextView, count: Int) {
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }

    fun setTotalMomentFeedsCount(count: Int) {
        totalMomentFeedsCount = count
        AppPreferences.getInstance().putInt(R.string.saved_total_my_feeds_count, count)
        (navigator.getPagerTitleView(0) as? SimplePagerTitleView)?.text =
            getString(R.string.feeds_count2, CommonUtils.formatLargeNumber(count))
    }

    fun setLikedMomentFeedsCount(count: Int) {
        likedMomentFeedsCount = count
        (navigator.getPagerTitleView(getLikedTabIndex()) as? SimplePagerTitleView)?.text =
            getString(R.string.likes_with_num, CommonUtils.formatLargeNumber(count))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleFeedDeleteEvent(event: FeedWrapperHolder2) {
        setTotalMomentFeedsCount(maxOf(0, totalMomentFeedsCount - 1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleFeedLikeEvent(event: FeedItemSnapshot) {
        setLikedMomentFeedsCount(maxOf(0, likedMomentFeedsCount + if (event.liked) 1 else -1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleNewMomentMessagesEvent(event: NewMomentMessagesEvent) {
        loadUnreadStatistics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFeedsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        initView()
        loadUnreadStatistics()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
