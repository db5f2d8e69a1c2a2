/*
 * Embeds the video SDK's recommend fragment as a child of this feed page, adding it when the page
 * becomes visible and removing it, along with every other child, when the view is destroyed. An
 * observer on that child re-registers a head-height listener each time the child resumes. That
 * listener turns off pager state saving and moves the swipe-refresh spinner below the status bar.
 * Playback starts and stops with this fragment's resume and pause. A reward controller tied to the
 * indicator view is created with the view, reloads tasks on resume and is destroyed with the view.
 */
package com.obnetix.app.ui.shortplay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentShortPlayFeedParentBinding
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.page.AppMainSlide
import com.obnetix.app.ui.main.page.FeedPage
import com.obnetix.app.ui.shortplay.reward.ShortPlayRewardController
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SwipeRefreshHelper

class ShortPlayFeedFragment : BaseViewPagerFragment(), FeedPage, AppMainSlide {

    private var binding: FragmentShortPlayFeedParentBinding? =
        null

    /**
     * Fetched from the SDK singleton once per fragment instance and kept across view recreations,
     * so its attached state must be checked before adding it.
     */
    private val recommendFragment: RecommendNewFragment =
        BCVideoSDK.instance
            .getRecommendFragment()

    override fun getPageName(): String = "playlet_recommend"

    lateinit var mainActivity: BaseMainActivity

    private var rewardController: ShortPlayRewardController? = null

    // Re-applies the feed layout tweaks whenever the embedded recommend fragment resumes
    private lateinit var resumeObserver: DefaultLifecycleObserver

    override fun onVisible() {
        super.onVisible()
        // onVisible can run repeatedly, so the child is only added when it is not already
        // attached.
        if (!recommendFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_short_play_feed,
                    recommendFragment
                )
                .commitAllowingStateLoss()
        }

        Analytics.logEvent("EntertainmentRecommendPageShow")

    }

    private fun removeChildFragments() {
        // commitNow finishes each removal synchronously, so the container is empty before any
        // later replace.
        childFragmentManager.fragments.forEach {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
    }

    fun clearPagerAdapter() {
        // The safe call leaves this a no-op when the child's view has no pager with this id.
        requireBinding().fragmentShortPlayFeed.findViewById<ViewPager2>(R.id.viewPager)?.adapter = null
    }

    private fun observeHomeHeadHeight() {
        // Clearing earlier observers first keeps each child resume from stacking another observer
        // on the same view lifecycle.
        ViewModelHolder.getAppViewModel().homeHeadHeight.removeObservers(this.viewLifecycleOwner)
        ViewModelHolder.getAppViewModel().homeHeadHeight.observe(this.viewLifecycleOwner) {
            requireBinding().fragmentShortPlayFeed.findViewById<ViewPager2>(R.id.viewPager)!!
                ?.setSaveEnabled(false)
            val swipeRefreshLayout =
                requireBinding().fragmentShortPlayFeed.findViewById<SwipeRefreshLayout>(
                    R.id.swipeRefreshLayout
                )
            swipeRefreshLayout?.let {
                SwipeRefreshHelper.setup(it)
                // The spinner starts at 37 dp and ends at 101 dp, each shifted down by the status
                // bar height.
                swipeRefreshLayout.setProgressViewOffset(
                    false,
                    CommonUtils.dpToPxInt(37f) + CommonUtils.getStatusBarHeight(),
                    CommonUtils.dpToPxInt(101f) + CommonUtils.getStatusBarHeight()
                )
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    private fun requireBinding(): FragmentShortPlayFeedParentBinding = binding!!

    override fun scrollToTop() {}

    companion object {
        fun create() = ShortPlayFeedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShortPlayFeedParentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (recommendFragment.isAdded) {
            childFragmentManager.beginTransaction().remove(recommendFragment)
                .commitAllowingStateLoss()

        }
        // Detaches the observer so the reused SDK fragment no longer calls back into this
        // destroyed view.
        recommendFragment.lifecycle.removeObserver(resumeObserver)
        removeChildFragments()
        rewardController?.onDestroy(mainActivity)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        BCVideoSDK.instance.stopVideo()
        // Relies on mainActivity having been assigned in onViewCreated.
        mainActivity.refreshShortPlay()
    }

    override fun onResume() {
        super.onResume()
        BCVideoSDK.instance.startVideo()
        rewardController?.loadTasks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = requireActivity() as BaseMainActivity
        resumeObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                observeHomeHeadHeight()
            }
        }
        // Clears any child fragments already present before onVisible attaches the recommend
        // fragment.
        removeChildFragments()

        rewardController = ShortPlayRewardController(mainActivity, binding!!.watchRewardIndicator)
        rewardController!!.ensureIndicatorVisible()

        // Registered after the view exists because the callback observes with viewLifecycleOwner.
        recommendFragment.lifecycle.addObserver(resumeObserver)
    }
}
