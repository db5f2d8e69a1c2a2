/*
 * Embeds the video SDK's recommend feed as a child fragment of a main-tab page and ties video
 * playback to this fragment's lifecycle. The view is inflated in onCreateView. onViewCreated
 * clears restored child fragments and registers an observer on the SDK fragment, whose resume
 * starts tuning the feed's pager and refresh spinner. The SDK fragment is attached lazily when the
 * page is shown, and detached in onDestroyView along with the observer and the binding.
 */
package com.obnetix.app.ui.shortplay

import com.pelmebex.bidding.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.SharedState
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentShortPlayFeedParentBinding
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.main.page.MainTabPage
import com.pelmebex.bidding.EventReporter
import com.pelmebex.bidding.SwipeRefreshHelper

class ShortPlayFeedFragment : BaseViewPagerFragment(), MainTabPage,
    FeedPage {
    private lateinit var activity: BaseMainActivity

    /**
     * Obtained from the SDK singleton when this fragment is constructed; the isAdded checks
     * elsewhere keep it from being added or removed twice.
     */
    private val recommendFragment: RecommendNewFragment =
        BCVideoSDK.getInstance().recommendFragment

    private lateinit var hackObserver: DefaultLifecycleObserver

    override fun onBindEmptyState() {
        // do nothing
    }

    override fun getPageKey(): String = "playlet_recommend"

    var binding: FragmentShortPlayFeedParentBinding? = null

    override fun onPageShown() {
        super.onPageShown()
        // Attaching only when not yet added lets repeated page shows skip a redundant replace;
        // commitAllowingStateLoss lets it run even after state was saved.
        if (!recommendFragment.isAdded) {
            childFragmentManager.beginTransaction().replace(com.obnetix.app.R.id.fragment_short_play_feed, recommendFragment).commitAllowingStateLoss()
        }
        EventReporter.report("EntertainmentRecommendPageShow")
    }

    private fun removeAllChildFragments() {
        val childFragments = childFragmentManager.fragments
        childFragments.forEach {
            // commitNow removes each child synchronously, so they are gone before the caller's
            // next step, such as adding the observer in onViewCreated.
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    private fun clearViewPagerAdapter() {
        val viewPager = binding!!.fragmentShortPlayFeed.findViewById<ViewPager2>(com.obnetix.app.R.id.viewPager)!!
        viewPager?.adapter = null
    }

    // Adjusts the SDK feed's views once the home header height is known
    private fun observeHomeHeadHeight() {
        // Tied to viewLifecycleOwner, so observation stops when this fragment's view is destroyed.
        SharedState.getInstance().homeHeadHeight.observe(viewLifecycleOwner) {
            // Turns off state saving on the SDK's ViewPager2, so it keeps no saved page state.
            binding!!.fragmentShortPlayFeed.findViewById<ViewPager2?>(com.obnetix.app.R.id.viewPager)?.isSaveEnabled =
                false

            binding!!.fragmentShortPlayFeed.findViewById<SwipeRefreshLayout?>(com.obnetix.app.R.id.refresh_layout)
                ?.let { refreshLayout ->

                    SwipeRefreshHelper.setup(refreshLayout)
                    // The spinner starts 37dp and ends 101dp below the top, each shifted by the
                    // status bar; with a 24px bar at density 1 that is 61px and 125px.
                    refreshLayout.setProgressViewOffset(
                        false,
                        CommonUtils.dpToPxInt(37f) + CommonUtils.getStatusBarHeight(),
                        CommonUtils.dpToPxInt(101f) + CommonUtils.getStatusBarHeight()
                    )
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentShortPlayFeedParentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (recommendFragment.isAdded) {
            childFragmentManager.beginTransaction().remove(recommendFragment).commitAllowingStateLoss()
        }
        recommendFragment.lifecycle.removeObserver(hackObserver)
        removeAllChildFragments()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        BCVideoSDK.getInstance().stopVideo()
        // Lets the host activity react once feed playback has stopped.
        activity.onShortPlayPaused()
    }

    override fun onResume() {
        super.onResume()
        BCVideoSDK.getInstance().startVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity() as BaseMainActivity
        // Waits for the SDK fragment's resume, by which point its viewPager and refresh_layout
        // views can be found inside the container.
        hackObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                observeHomeHeadHeight()
            }
        }
        // 清空
        removeAllChildFragments()
        recommendFragment.lifecycle.addObserver(hackObserver)
    }

    companion object {
        fun newInstance(): ShortPlayFeedFragment {
            return ShortPlayFeedFragment()
        }
    }
}
