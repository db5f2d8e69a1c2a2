/*
 * Hosts a tab pager whose first page is always the live-group fragment, with short-play feed and
 * short-play menu pages added only on Android 9 (API 28) and up, and a top CommonNavigator
 * indicator kept in step with the ViewPager. onCreate builds the pager adapter over the shared
 * fragments list and a page listener that forwards scroll events to the indicator, restyles it and
 * saves the selected index. setupTabs, run from onViewCreated, fills the list, wires indicator and
 * pager, and picks the start tab from the saved index or from the first Realm AppConfigs record.
 * onDestroyView empties the list, drops the binding and closes the Realm opened in setupTabs.
 */
package com.obnetix.app.ui.shortplay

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
import com.obnetix.app.ui.main.page.AppMainRefreshable
import com.obnetix.app.ui.main.page.AppMainTab
import com.pelmebex.bidding.AppMainSlide
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.DisplayUtils
import com.pelmebex.bidding.StatsReporter
import com.pelmebex.bidding.TabIndicatorAdapter
import io.realm.Realm
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

// 娱乐页面 包含ktv、短剧 Tab。
class EntertainmentFragment : AppMainTab(), AppMainRefreshable {

    /**
     * Non-null only between onCreateView and onDestroyView; the alpha, tab-check and onTabSelected
     * methods test for null, while the others use !! and expect a live view.
     */
    private var binding: FragmentMainEntertainmentBinding? = null
    /**
     * Set in onCreate by casting the host activity, so any other host class throws
     * ClassCastException there.
     */
    private lateinit var appActivity: LaoYouAppActivity

    private var shortPlayFeedFragment = ShortPlayFeedFragment.newInstance()     // 短剧 tab
    private var shortPlayMenuFragment = ShortPlayMenuFragment.newInstance()     // 短剧菜单 tab
    val liveGroupFragment: LiveGroupMasterFragment = LiveGroupMasterFragment.newInstance()

    /**
     * Passed by reference to pagerAdapter, so adding to or clearing this list changes the pager's
     * pages; its order must match the title ids built in setupTabs.
     */
    private val fragments = ArrayList<Fragment>()

    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Attached to the pager in setupTabs only after magicIndicator is assigned, which its
     * callbacks depend on.
     */
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener    //viewpager 切换监听

    private lateinit var magicIndicator: CommonNavigator      // 导航控件
    private lateinit var pagerIndicatorAdapter: TabIndicatorAdapter    // 导航控件适配器
    /**
     * Short-play pages and titles are added only when this is true.
     */
    private val sdkAtLeast28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P


    /**
     * Opened in setupTabs and closed in onDestroyView, giving one instance per view lifetime.
     */
    private lateinit var realm: Realm
    // 外部调用：刷新短剧Feed
    fun refreshShortPlayFeed() {
        // Does nothing while the fragment is not attached.
        if (!isAdded) return

        // 刷新当前展示的短剧视频
        shortPlayFeedFragment.clearViewPagerAdapter()
    }

    override fun reportTabDuration(duration: Float) {
        StatsReporter.reportDuration("TabHomeDuration", duration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appActivity = requireActivity() as LaoYouAppActivity
        // viewpager 适配器初始化
        pagerAdapter = MainPagerAdapter(childFragmentManager, fragments)
        // viewpager 切换监听初始化
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // 视图布局切换页面停止
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 监听滑动 视图滑动
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // 切换页面
                appActivity.refreshTabState()
                // Derived from the pager's current item rather than from position.
                val isSecondOrThirdTab = isSecondOrThirdTab()
                ShortPlayNavigatorStyle.styleNavigator(position, isSecondOrThirdTab, magicIndicator)

                // 保存当前选中的 tab 位置
                val settings = AppPreferences.getInstance()
                // setupTabs reads this back on the next view creation; -1 or values above 2 are
                // ignored there.
                settings.putInt(R.string.saved_entertainment_position_last_opened, position)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        appActivity.refreshTabState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainEntertainmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared list and notifies the adapter so it sees no pages; setupTabs refills
        // it when the view is recreated.
        fragments.clear()
        pagerAdapter.notifyDataSetChanged()
        binding = null
        // Closed only if still open, since setupTabs opens a new instance on each view creation.
        if (!realm.isClosed) realm.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    // EntertainmentFragment 首页
    private fun setupTabs() {
        // Cleared first so a recreated view does not add the pages a second time.
        fragments.clear()
        fragments.add(liveGroupFragment)

        // Title resource ids, one per page: three with short-play support, otherwise only the
        // live-group title.
        val shortPlays = if (sdkAtLeast28) {
            fragments.add(shortPlayFeedFragment)
            fragments.add(shortPlayMenuFragment)
            intArrayOf(R.string.ktv2,  R.string.short_play, R.string.play_menu)
        } else {
            intArrayOf(R.string.ktv2)
        }

        val layoutParams = binding!!.indicator.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = DisplayUtils.getTopOffset()
        binding!!.indicator.layoutParams = layoutParams

        // 创建导航控件适配器实例
        pagerIndicatorAdapter = TabIndicatorAdapter(binding!!.viewPager, shortPlays)
        // Below API 28 only the live-group page exists, and setScrollEnabled(false) is called on
        // the indicator adapter.
        if (!sdkAtLeast28) {
            pagerIndicatorAdapter.setScrollEnabled(false)
        }
        // 设置标题的颜色
        pagerIndicatorAdapter.setTitleColors(0xFF999999.toInt(), 0xFF333333.toInt())
        // 创建顶部 tab 导航栏
        magicIndicator = CommonNavigator(context)
        magicIndicator.setAdjustMode(true)
        magicIndicator.setAdapter(pagerIndicatorAdapter)
        binding!!.indicator.setNavigator(magicIndicator)

        // 显示左右滑
        binding!!.viewPager.adapter = pagerAdapter

        // 监听页面切换
        binding!!.viewPager.addOnPageChangeListener(pageChangeListener)

        //获取上次的 tab，或者配置中的默认 tab
        //1.初始化
        realm = Realm.getDefaultInstance()
        //2.开始查询
        val appConfigs = realm.where(AppConfigs::class.java).findFirst()

        val settings = AppPreferences.getInstance()
        val lastSavedPosition = settings.getInt(R.string.saved_entertainment_position_last_opened,-1)
        // Example: saved 1 gives 1; nothing saved with default "playlet_menu" gives 2,
        // "playlet_recommend" gives 1, anything else 0. Below API 28 it is always 0, the only
        // page.
        val position = if(sdkAtLeast28) { //支持短剧
            if (lastSavedPosition == -1 || lastSavedPosition > 2) {
                if (appConfigs?.tabs?.entertainment?.defaultSelectedTab == "playlet_menu") {
                    2
                } else if (appConfigs?.tabs?.entertainment?.defaultSelectedTab == "playlet_recommend") {
                    1
                } else{
                    0
                }
            } else {lastSavedPosition}
        } else { //不支持短剧
            0
        }



        binding!!.viewPager.currentItem = position
        // Styles the indicator for the start tab directly rather than relying on a page-selected
        // callback.
        onTabSelected(position)
    }

    fun onTabSelected(position: Int) {
        // Returns when the view is gone; styling is applied only when short-play tabs exist.
        if (binding == null) return
        if (sdkAtLeast28) {
            val isSecondOrThirdTab = isSecondOrThirdTab()
            ShortPlayNavigatorStyle.styleNavigator(position, isSecondOrThirdTab, magicIndicator)
        }
    }

    fun getContentAlpha(): Float {
        // Returns 0 when there is no view.
        return if (binding != null) binding!!.indicator.alpha else 0f
    }

    fun setContentAlpha(alpha: Float) {
        if (binding != null) binding!!.indicator.alpha = alpha
    }

    override val pageName: String
        get() = "entertainment"

    override val slideTitles: Array<String>
        get() {
            val titles = ArrayList<String>()
            for (fragment in fragments) {
                // Every page must implement AppMainSlide or this cast throws; null titles are
                // skipped, so the array can be shorter than the page count.
                val title = (fragment as AppMainSlide).getSlideTitle()
                if (title != null) {
                    titles.add(title)
                }
            }
            return titles.toTypedArray()
        }

    override fun setCurrentPosition(position: Int, arguments: Bundle?) {
        // Jumps without smooth scrolling.
        binding!!.viewPager.setCurrentItem(position, false)
    }

    override fun refreshVisiblePage() {
        // Forwards the refresh only when the current page is visible and is itself
        // AppMainRefreshable.
        val f = fragments[binding!!.viewPager.currentItem]
        if (f.isVisible && f is AppMainRefreshable) {
            f.refreshVisiblePage()
        }
    }

    fun isSecondOrThirdTab(): Boolean {
        if (binding == null) return false
        // Indices 1 and 2 are the feed and menu pages when short-play tabs exist; false without a
        // view.
        return binding!!.viewPager.currentItem == 1 || binding!!.viewPager.currentItem == 2
    }

    companion object {
        const val TAG = "EntertainmentFragment"
        fun newInstance(): EntertainmentFragment {
            return EntertainmentFragment()
        }
    }
}
