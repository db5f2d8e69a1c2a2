package com.obnetix.app.ui.main.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.R
import com.obnetix.app.databinding.FragmentMainMomentsBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.CommunityFollowFeedsFragment
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity
import com.obnetix.app.ui.feed.feedpublish.CommunityPublishHomeDialog
import com.obnetix.app.ui.main.adapter.MainPagerAdapter
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.MyProfileStore
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import javax.inject.Inject

/**
 * The community tab: the followed users' moments and the short video feed, in a pager under a top
 * bar with the user's avatar; the floating button opens the publish menu.
 */
class MainLaoYouCommunityFragment : AppMainTab(), FeedPage {

    @Inject
    lateinit var squareService: SquareService

    private var binding: FragmentMainMomentsBinding? = null

    private lateinit var followFeedsFragment: CommunityFollowFeedsFragment
    private lateinit var videoFeedFragment: VideoFeedFragment
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        followFeedsFragment = CommunityFollowFeedsFragment.newInstance()
        videoFeedFragment = VideoFeedFragment.create(Bundle().apply {
            putBoolean(VideoFeedFragment.ArgsKeyAdaptForAppMain, true)
            putInt(VideoFeedFragment.ArgsKeyDataSource, VideoFeedFragment.SourceHot)
        })
        fragments.add(followFeedsFragment)
        fragments.add(videoFeedFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainMomentsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.flTopBar.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        binding.viewPager.adapter = MainPagerAdapter(childFragmentManager, fragments)
        val navigator = CommonNavigator(context)
        navigator.adapter = IndicatorAdapter(binding.viewPager, intArrayOf(R.string.follow, R.string.short_video))
        binding.indicator.setNavigator(navigator)
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The main screen restyles its tabs (dark over the video feed).
                (activity as? LaoYouAppActivity)?.refreshTabSelection()
            }
        })
        MyProfileStore.getProfile()?.let { profile ->
            ImageLoader4.with(this)
                .load(profile.photoUrl)
                .placeholder(R.drawable.avatar_holder)
                .centerCrop()
                .circleCrop()
                .into(binding.ivMyAvatar)
        }
        binding.flUserInfo.setOnClickListener { CommunityMyFeedsActivity.start(requireContext()) }
        binding.mainCreateFeed.observeLifecycle(viewLifecycleOwner.lifecycle)
        binding.mainCreateFeed.buttonAction = {
            binding.mainCreateFeed.visibility = View.INVISIBLE
            CommunityPublishHomeDialog.show(childFragmentManager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The publish menu closed: the floating button comes back. */
    fun showFloatingButton() {
        binding?.mainCreateFeed?.visibility = View.VISIBLE
    }

    /** Whether the short video feed is the page shown. */
    fun isSelected(): Boolean =
        binding?.viewPager?.currentItem == fragments.indexOf(videoFeedFragment)

    fun getVideoFeedFragment(): VideoFeedFragment? = if (isSelected()) videoFeedFragment else null

    override fun scrollToTop() {
        val binding = binding ?: return
        val fragment = fragments[binding.viewPager.currentItem]
        if (fragment.isVisible && fragment is FeedPage) {
            fragment.scrollToTop()
        }
    }

    override fun getSlides(): Array<String> = arrayOf(followFeedsFragment.feedSource, videoFeedFragment.getFeedType())

    override fun getSlideName(): String = "moment"

    override fun onSlideSelected(position: Int, args: Bundle?) {
        binding?.viewPager?.setCurrentItem(position, false)
    }

    companion object {
        fun newInstance(): MainLaoYouCommunityFragment = MainLaoYouCommunityFragment()
    }
}
