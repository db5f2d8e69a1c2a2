/*
 * Supplies ViewPager2 pages from a list of video details. Entries flagged isAdv get an
 * AdvFragment, and all other entries get a VideoDetailFragment. Each created fragment is stored by
 * position so that getFragment can return it later.
 */
package com.ex.videosdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoDetailFragment

class VideoDetailPagerAdapter(fragmentActivity: FragmentActivity, videoDetailList:MutableList<VideoDetailBean>) : FragmentStateAdapter(fragmentActivity) {
    val videoDetails: MutableList<VideoDetailBean> = videoDetailList
    private val fragments = mutableMapOf<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        // For ad entries, the page position is written into none and is_like before the fragment
        // is built.
        if (videoDetails[position].isAdv) {//广告
            videoDetails[position].none = position
            videoDetails[position].is_like = position
            fragments[position] = AdvFragment.newInstance(videoDetails[position])
        } else
            fragments[position] = VideoDetailFragment.newInstance(videoDetails[position])
        return fragments[position]!!
    }

    override fun getItemCount(): Int = videoDetails.size

    fun getFragment(position: Int): Fragment? {
        return fragments[position]
    }

    /**
     * Adding an entry does not notify the pager itself, so the new page appears only after a
     * notify call on this adapter.
     */
    fun addVideoDetail(data: VideoDetailBean) {
        videoDetails.add(data)
    }
}
