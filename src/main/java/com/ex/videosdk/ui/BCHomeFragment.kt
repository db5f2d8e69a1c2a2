/*
 * Hosts the SDK home screen: a tab strip over a ViewPager2 with three child fragments in the order
 * Chasing, TV, Recommend, plus a search icon. initView moves the tab strip below the status bar,
 * starts the SDK login and applies the flag-dependent status bar and search behaviour. The tabs
 * themselves are built only when the app view model's init observer calls back into doTxVideoInit.
 * The page-change callback records the current tab in the shared app view model, and an
 * over-scroll past the last page opens the detail list for the selected recommended video.
 */
package com.ex.videosdk.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.databinding.EvsFragmentHomeBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.setImmersiveModeWithStatusBar
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.activity.VideoSearchActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.TabSelectListener
import com.zjch.common.util.toJson

class BCHomeFragment : BaseFragment<EvsFragmentHomeBinding, HomeVideoViewModel>() {

    /**
     * True only while the user is actively dragging the pager; idle and settling states both clear
     * it.
     */
    private var isDragPage: Boolean = false
    /**
     * Recomputed on each page selection; true only when the selected page is the last tab.
     */
    private var isLastPage: Boolean = false
    /**
     * Gate for the over-scroll jump in onPageScrolled; it starts true and nothing here changes it.
     */
    private var canJumpPage = true
    /**
     * Pager position selected once the tabs are built; 2 is the Recommend page in the pager's
     * Chasing, TV, Recommend order.
     */
    private var defaultSelectTab: Int = 2

    companion object {
        @JvmStatic
        fun newInstance() = BCHomeFragment()

        @JvmStatic
        fun newInstance(defaultSelectTab: Int): BCHomeFragment {

            // The start tab is stored in the field on the new instance, not in fragment arguments.
            return BCHomeFragment().apply {
                this.defaultSelectTab = defaultSelectTab
            }
        }

    }


    override fun lazyLoadData() {
    }


    override fun createObserver() {
        // Tab and pager setup waits for this callback, so the pager has no pages until
        // initAppObserver invokes it.
        ViewModelHolder.getAppViewModel().initAppObserver(viewLifecycleOwner, requireContext()) {

            doTxVideoInit()

        }

        ViewModelHolder.getEventViewModel().chasingEmptyClick.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.run {
                    // TV.ordinal is 1, which is also the TV page's pager position because TV sits
                    // in the middle of both the enum order and the pager order.
                    vpHome.currentItem = PageParamCons.HomePageTab.TV.ordinal
                }
            }
        }
    }

    private fun doTxVideoInit() {
        // The view work is posted to the main thread, so it runs there whichever thread the init
        // callback arrives on.
        mActivity.runOnUiThread {
            initTab()
            // Selects the start page without animation.
            viewBinding.tabHome.setCurrentTab(defaultSelectTab, false)

            // Header height is the status bar height plus the tab strip height, e.g. 24 + 48 = 72
            // px. It is read inside loadingDelay's block rather than straight after initTab, when
            // the strip may not be measured yet.
            loadingDelay {
                ViewModelHolder.getAppViewModel().homeHeadHeight.value =
                    getStatusBarHeight(mActivity) + viewBinding.tabHome.height
            }
        }
    }

    private fun initTab() {

        // Titles and fragments are matched by index, so both lists must stay in the same order as
        // the when in onPageSelected.
        viewBinding.tabHome.setViewPager(
            viewBinding.vpHome, arrayListOf("\u5728\u8ffd", "\u5267\u5355", "\u63a8\u8350"), this, arrayListOf(
                ChasingFragment.newInstance(),
                TvListFragment.newInstance(),
                RecommendNewFragment.newInstance()
            )
        )

        viewBinding.run {
            tabHome.setOnTabSelectListener(object : TabSelectListener {
                override fun onTabSelect(position: Int) {

                }

                override fun onTabReselect(position: Int) {

                }
            })

            tabHome.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the icon is
                    // positioned only once.
                    tabHome.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val location = IntArray(2)
                    tabHome.getLocationOnScreen(location)
                    val lp = ivSearch.layoutParams as ViewGroup.MarginLayoutParams
                    // Centres the icon vertically on the tab strip, then moves it 5 dp lower; e.g.
                    // strip top 72, strip height 48 and icon height 24 give 72 + 12 + 5 dp.
                    lp.topMargin = location[1] + (tabHome.height - ivSearch.height) / 2 + getDp2px(5)

                    // The icon is shown 100 ms later only when flag bit 2 is clear; otherwise
                    // initView has already hidden it.
                    if ((BCVideoSDK.instance.mFlags and 2) != 2) loadingDelay(100L) { ivSearch.visible() }
                }

            })
            vpHome.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    isDragPage = state == ViewPager2.SCROLL_STATE_DRAGGING
                }

                override fun onPageSelected(position: Int) {
                    // tabCount is 3 here, so only position 2 (Recommend) counts as last.
                    isLastPage = (position == tabHome.tabCount - 1)

                    // tab order: Chasing, TV, Recommend
                    when (position) {
                        // Positions are mapped case by case because HomePageTab's ordinals run in
                        // the opposite order (Recommend 0, Chasing 2).
                        0 -> {
                            ViewModelHolder.getAppViewModel().homeCurrentFragment = PageParamCons.HomePageTab.Chasing
                        }

                        1 -> {
                            ViewModelHolder.getAppViewModel().homeCurrentFragment = PageParamCons.HomePageTab.TV
                        }

                        2 -> {
                            ViewModelHolder.getAppViewModel().homeCurrentFragment = PageParamCons.HomePageTab.Recommend
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    if (isLastPage && isDragPage) {
                        // On the last page, a drag toward a further page moves nothing and the
                        // offset stays 0; that over-scroll triggers the jump.
                        if (positionOffsetPixels == 0 && canJumpPage) {
                            val data = ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value
                            // The jump is skipped when no recommended video is set or its video_id
                            // is 0.
                            if (data != null && data.video_id != 0) {
                                // The selected recommended video goes out as JSON, together with
                                // this fragment and true.
                                BCVideoSDK.instance
                                    .jumpVideoDetailList(this@BCHomeFragment, data.toJson(), true)
                            }
                        }
                    }
                }
            })
        }

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun isNavigation(): Boolean {
        return false
    }

    /**
     * Adds a top margin equal to the status bar height so the tab strip sits below the status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {

        (viewBinding.tabHome.layoutParams as FrameLayout.LayoutParams)
            .setMargins(0, getStatusBarHeight(mActivity), 0, 0)


        mViewModel.loginSDK()
        statusBarLight(mActivity, false)

        //沉浸式状态栏
        if ((BCVideoSDK.instance.mFlags and 4) != 4) {
            // Immersive mode is applied only when flag bit 4 is clear.
            setImmersiveModeWithStatusBar(mActivity)
        }

        // Flag bit 2 controls the search icon: when it is clear, a click opens
        // VideoSearchActivity; when it is set, the icon is hidden. The layout listener in initTab
        // checks the same bit before showing the icon.
        if ((BCVideoSDK.instance.mFlags and 2) != 2) {
            viewBinding.ivSearch.clickNoRepeat {
                startActivity(
                    Intent(
                        requireContext(),
                        VideoSearchActivity::class.java
                    )
                )
            }
        } else {
            viewBinding.ivSearch.invisible()
        }


    }


}
