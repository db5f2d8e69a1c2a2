/*
 * Shows the user's friends, following and followers lists as three swipeable pages under a tab
 * indicator, with a title that shows the count for the visible page. An intent extra picks the
 * starting page. Both the page change listener and the profile load call updateTabCount, which
 * picks a count from the profile by page index and asks that page's fragment to format the title.
 * Until the profile arrives, or if its request fails, the count is 0. The fragment list, the tab
 * labels and the index mapping in updateTabCount must keep the same order.
 */
package com.obnetix.app.ui.chat.followers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityUserRelationBinding
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@SuppressLint("CheckResult")
class UserRelationActivity : BaseActivity() {

    companion object {
        /**
         * Key for the starting tab; start writes one of the TAB_ constants under it and initView
         * reads it back.
         */
        const val EXTRA_INIT_TAB_TYPE = "extra_init_tab_type"

        /**
         * These values match pager positions 0, 1 and 2, but initView maps them to positions
         * explicitly.
         */
        const val TAB_FRIENDS = 0
        const val TAB_FOLLOWING = 1
        const val TAB_FOLLOWERS = 2

        fun start(context: Context, initTabType: Int = TAB_FRIENDS) {
            Intent(context, UserRelationActivity::class.java).apply {
                putExtra(EXTRA_INIT_TAB_TYPE, initTabType)
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityUserRelationBinding

    @Inject
    lateinit var squareService: SquareService

    /**
     * Set in initView before the first updateTabCount call, which reads it.
     */
    lateinit var adapter: UserRelationAdapter

    /**
     * Null until loadMyProfile succeeds; while null, updateTabCount shows a count of 0.
     */
    var profile: MyProfile? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserRelationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must run before loadMyProfile, which uses squareService.
        AppComponentHolder.getAppComponent().inject(this)
        CommonUtils.setStatusBarDarkMode(this, true)

        initView()

        loadMyProfile()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { view ->
            this.onCloseClick(view)
        }
        val commonNavigator = CommonNavigator(this)
        val pagerIndicatorAdapter = IndicatorAdapter(
            binding.vpChatFollowsers, intArrayOf(
                R.string.friends, R.string.follow, R.string.followers
            )
        )
        pagerIndicatorAdapter.setGradientStartEnd(0xFF999999.toInt(), 0xFF333333.toInt())
        commonNavigator.setAdapter(pagerIndicatorAdapter)
        binding.indicator.navigator = commonNavigator
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(binding.indicator, binding.vpChatFollowsers)

        // The order must match the tab labels above and the indices in updateTabCount: friends,
        // following, followers.
        adapter =
            UserRelationAdapter(supportFragmentManager, arrayListOf<Fragment>(
                ChatFriendsFragment.create(),
                ChatFollowingFragment.create(),
                ChatFollowedFragment.create()
            ))

        binding.vpChatFollowsers.adapter = adapter

        // TAB_FRIENDS and any unknown value leave the pager on its first page.
        when (intent.getIntExtra(EXTRA_INIT_TAB_TYPE, TAB_FRIENDS)) {
            TAB_FOLLOWING -> binding.vpChatFollowsers.currentItem = 1
            TAB_FOLLOWERS -> binding.vpChatFollowsers.currentItem = 2
        }

        // Sets the title right away with a count of 0, before the profile has loaded.
        updateTabCount()

        binding.vpChatFollowsers.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Only selection matters here; each new page gets its own count in the title.
                override fun onPageSelected(position: Int) {
                    updateTabCount()
                }
            })
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun updateTabCount() {
        // For example, on page 2 with a followersCount of 15, the followers fragment's
        // titleForCount(15) becomes the title.
        val currentItem = binding.vpChatFollowsers.currentItem

        val value = profile?.let {
            when (currentItem) {
                0 -> it.followStats.friendsCount
                1 -> it.followStats.followingCount
                2 -> it.followStats.followersCount
                else -> 0
            }
        } ?: 0

        // Every fragment in the adapter list must extend BaseUserRelationFragment, or this cast
        // throws. The title text comes from the current page's titleForCount.
        binding.tvTitle.text = (adapter.getItem(currentItem) as BaseUserRelationFragment).titleForCount(value)
    }

    private fun loadMyProfile() {
        squareService.getMyProfile(MyProfileStore.requireUserId())
            .compose(RxTransformers.bindLifecycle(this))
            .map { it.myProfile.toMyProfile() }
            .subscribe({
                // The profile is stored first so that updateTabCount reads the new counts for the
                // current page.
                profile = it
                updateTabCount()
            }, {
                // On failure the title keeps its count of 0.
            })
    }

    /**
     * getItem returns the prebuilt instances from the list, and updateTabCount calls it directly
     * to reach a page's fragment. With this behavior flag, only the current page's fragment is
     * resumed.
     */
    class UserRelationAdapter(fm: FragmentManager, val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size
    }

}
