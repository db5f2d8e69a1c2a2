/*
 * Supplies ViewPager2 with one VideoFeedPage per entry of dataSource, building each page with the
 * owning fragment's read-log source and data-source key. Item ids come from each feed's hashCode,
 * and getItemId, containsItem and getPage all rely on that same mapping. getPage finds an existing
 * page through the tag FragmentStateAdapter gives it in the child fragment manager. dataSource is
 * lateinit, so it must be assigned before the pager asks for the item count.
 */
package com.obnetix.app.ui.videofeed.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage
import com.pelmebex.bidding.Logger2

class VideoFeedPagerAdapter(private val videoFeedFragment: VideoFeedFragment, private val adaptForAppMain: Boolean) : FragmentStateAdapter(videoFeedFragment) {

    lateinit var dataSource: List<VideoFeed>

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun createFragment(position: Int): Fragment {
        return VideoFeedPage.newInstance(dataSource.get(position), adaptForAppMain, videoFeedFragment.readLogSource, videoFeedFragment.getDataSourceKey())
    }

    fun getPage(position: Int): VideoFeedPage? {
        return try {
            // FragmentStateAdapter tags its fragments with "f" + item id
            val fragment: Fragment? = videoFeedFragment.getChildFragmentManager().findFragmentByTag("f" + getItemId(position))
            if (fragment is VideoFeedPage) {
              fragment
            } else null
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
            null
        }
    }

    /**
     * Feeds with equal hashCode get the same id, so the pager cannot tell their pages apart.
     */
    override fun getItemId(position: Int): Long {
        return dataSource.get(position).hashCode().toLong()
    }

    /**
     * A linear scan that returns false once a feed leaves dataSource, which lets
     * FragmentStateAdapter discard that page's saved state.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (videoFeed: VideoFeed in dataSource) {
            if (videoFeed.hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

}
