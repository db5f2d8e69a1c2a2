/*
 * Hosts a ViewPager of child fragments under a magic-indicator tab bar. On Android P and later it
 * shows three pages (live group, short-play feed, short-play menu); below P it shows only the
 * live-group page. onCreate must run initPager first, because initViews (run from onViewCreated)
 * uses the adapter and listener it creates. The start page comes from the last saved position,
 * else from the Realm app config. Each page selection writes the position back to preferences and
 * restyles the indicator. onDestroyView empties the shared fragment list, drops the binding and
 * closes Realm, so initViews rebuilds everything when the view returns.
 */
package com.obnetix.app.ui.shortplay.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.R
import com.obnetix.app.databinding.FragmentMainEntertainmentBinding
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterFragment
import com.obnetix.app.ui.main.adapter.MainPagerAdapter
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.main.page.AppMainSlide
import com.obnetix.app.ui.main.page.AppMainTab
import com.obnetix.app.ui.main.page.FeedPage
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TabIndicatorStyles
import io.realm.Realm
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 娱乐首页
 */
class EntertainmentFragment : AppMainTab(), FeedPage {

    private var _binding: FragmentMainEntertainmentBinding? = null
    private lateinit var realm: Realm

    private var feedFragment = ShortPlayFeedFragment.create()
    private var menuFragment = ShortPlayMenuFragment.newInstance()
    private val liveGroupFragment = LiveGroupMasterFragment.newInstance()

    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * The same list instance is given to MainPagerAdapter, so clearing or refilling it changes
     * what the adapter pages over.
     */
    private val fragments = mutableListOf<Fragment>()

    private lateinit var pagerIndicatorAdapter: IndicatorAdapter

    private lateinit var magicIndicator: CommonNavigator

    private lateinit var appActivity: LaoYouAppActivity
    /**
     * Decides both the page count and whether the indicator line is shown and restyled.
     */
    private val isAndroidP: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener

    /**
     * Throws outside the onCreateView to onDestroyView window. Code that may run then uses
     * _binding instead.
     */
    private val binding get() = _binding!!

    private fun initViews() {

            // Clearing first keeps the list from doubling when the view is recreated after
            // onDestroyView.
            fragments.clear()
            fragments.add(liveGroupFragment)

            val titles: IntArray
            if (isAndroidP) {
                fragments.add(feedFragment)
                fragments.add(menuFragment)
                titles = intArrayOf(R.string.ktv2, R.string.short_play, R.string.play_menu)
            } else {
                titles = intArrayOf(R.string.ktv2)
            }

            // 调整指示器位置
            val layoutParams = binding.magicIndicator.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = CommonUtils.getStatusBarHeight()
            binding.magicIndicator.layoutParams = layoutParams

            // 初始化适配器
            pagerIndicatorAdapter = IndicatorAdapter(binding.viewPager, titles).apply {
                if (!isAndroidP) {
                    setShowIndicator(false)
                }
            }
            pagerIndicatorAdapter.setGradientStartEnd(0xFF999999.toInt(), 0xFF333333.toInt())

            magicIndicator = CommonNavigator(context).apply {
                setAdjustMode(true)
                adapter = pagerIndicatorAdapter
            }
            binding.magicIndicator.navigator = magicIndicator

            // 绑定ViewPager
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.addOnPageChangeListener(pageChangeListener)

            realm = Realm.getDefaultInstance()
            val appConfigs = realm.where(AppConfigs::class.java).findFirst()
            val savedPosition = AppPreferences.getInstance().getInt(
                R.string.saved_entertainment_position_last_opened, -1
            )

            // On P and later, a saved index is used only if it addresses an existing page. For
            // example, a saved 2 with three pages gives 2, while -1 (nothing saved) falls back to
            // the config, where "playlet_menu" gives 2 and unknown or missing values give 0. Below
            // P the start is always 0.
            val startPosition = when {
                isAndroidP -> {
                    if (savedPosition != -1 && savedPosition <= fragments.lastIndex) {
                        savedPosition
                    } else {
                        when (appConfigs?.tabs?.entertainment?.defaultSelectedTab) {
                            "ktv" -> 0
                            "playlet_recommend" -> 1
                            "playlet_menu" -> 2
                            else -> 0
                        }
                    }
                }

                else -> 0
            }

            binding.viewPager.currentItem = startPosition
            // Restyles the indicator for the start page, since setting currentItem here may not go
            // through the listener's restyling path.
            syncIndicator(startPosition)

    }

    private fun initPager() {
        appActivity = requireActivity() as LaoYouAppActivity
        pagerAdapter = MainPagerAdapter(childFragmentManager, fragments)
        // The scroll callbacks use magicIndicator, which initViews assigns later. They rely on
        // paging starting only after the view is set up.
        pageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Persisting the position here is what feeds the saved-index branch in initViews
                // on the next view creation.
                appActivity.refreshTabSelection()
                TabIndicatorStyles.applyIndicatorSelection(
                    position, isShortPlayTab(), magicIndicator
                )
                AppPreferences.getInstance().putInt(
                    R.string.saved_entertainment_position_last_opened, position
                )
            }

        }
    }

    override fun onSlideSelected(position: Int, arguments: Bundle?) {
        binding.viewPager.setCurrentItem(position, false)
    }

    /**
     * Each fragment is cast to AppMainSlide, and null page names are dropped from the result.
     */
    override fun getSlides(): Array<String> = fragments
        .mapNotNull { (it as AppMainSlide).getPageName() }
        .toTypedArray()

    override fun getSlideName(): String = "entertainment"

    override fun onStayDuration(duration: Float) {
        Analytics.logDuration("TabHomeDuration", duration)
    }

    override fun scrollToTop() {
        // Only a visible page that is itself a FeedPage is scrolled. Other pages ignore the
        // request.
        val fragment = fragments[binding.viewPager.currentItem]
        if (fragment.isVisible && fragment is FeedPage) {
            fragment.scrollToTop()
        }
    }

    fun refreshFeed() {
        // Clears the feed's pager adapter only while this fragment is attached and the feed has a
        // view.
        if (isAdded && feedFragment?.view != null) {
            feedFragment?.clearPagerAdapter()
        }
    }

    /**
     * Reports 0 when there is no view.
     */
    fun getContentAlpha(): Float = _binding?.magicIndicator?.alpha ?: 0f

    fun setContentAlpha(alpha: Float) {
        _binding?.magicIndicator?.alpha = alpha
    }

    fun syncIndicator(position: Int) {
        // Makes the call a no-op when there is no view. Below P the single page keeps its
        // indicator unstyled.
        if (_binding == null) return
        if (isAndroidP) {
            TabIndicatorStyles.applyIndicatorSelection(position, isShortPlayTab(), magicIndicator)
        }
    }

    /**
     * Pages 1 and 2 are the short-play feed and menu, so the live-group page or no view gives
     * false.
     */
    fun isShortPlayTab(): Boolean = _binding?.let {
        (binding.viewPager.currentItem == 1 || binding.viewPager.currentItem == 2)
    } ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainEntertainmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the list and notifying the adapter lets it drop the child pages along with the
        // view.
        fragments.clear()
        pagerAdapter.notifyDataSetChanged()
        _binding = null
        // The check avoids closing a Realm instance that is already closed.
        if (!realm.isClosed) realm.close()
    }

    override fun onResume() {
        super.onResume()
        // Calls into the host activity on every resume, not only when a page is selected.
        appActivity.refreshTabSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    companion object {
        const val TAG = "EntertainmentFragment"
        fun newInstance(): EntertainmentFragment = EntertainmentFragment()
    }
}
