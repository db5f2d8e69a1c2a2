package com.ex.videosdk.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoRecommFragment

/**
 * 推荐Frag的适配器
 */
class VideoRecommendPagerAdapter(
    fragmentActivity: FragmentActivity,
    val videoDetailList: MutableList<VideoDetailBean>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * 按位置缓存的Frag
     */
    private val fragmentCache: LinkedHashMap<Int, Fragment> = linkedMapOf()

    /**
     * Offset added to positions to form item ids; it moves past the old ids whenever the data is replaced.
     */
    private var idBase: Long = 0

    /**
     * Returns the fragment last created for this position, or null if none has been created for it
     * yet.
     */
    fun getFragment(position: Int): Fragment? {
        return if (fragmentCache.containsKey(position)) {
            fragmentCache[position]
        } else {
            null
        }
    }

    /**
     * Item ids are idBase plus positions (see getItemId), so an id counts as present only while it
     * is within the current range.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId >= idBase && itemId < idBase + videoDetailList.size
    }

    override fun createFragment(position: Int): Fragment {
        val videoDetailBean = videoDetailList[position]
        if (videoDetailBean.isAdv) { // 广告
            fragmentCache[position] = AdvFragment.newInstance(videoDetailBean)
        } else {
            fragmentCache[position] = VideoRecommFragment.newInstance(position, videoDetailBean)
        }
        // The entry was stored just above, so the non-null assertion cannot fail here.
        return fragmentCache[position]!!
    }

    /**
     * 获取数据量
     */
    override fun getItemCount(): Int {
        return videoDetailList.size
    }

    /**
     * 替换列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<VideoDetailBean>) {
        idBase += videoDetailList.size
        fragmentCache.clear()
        videoDetailList.clear()
        videoDetailList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 追加列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun appendData(data: List<VideoDetailBean>) {
        videoDetailList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 清空列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        videoDetailList.clear()
        notifyDataSetChanged()
    }

    /**
     * containsItem relies on ids being idBase plus positions, so both must change together.
     */
    override fun getItemId(position: Int): Long {
        return idBase + position.toLong()
    }
}
