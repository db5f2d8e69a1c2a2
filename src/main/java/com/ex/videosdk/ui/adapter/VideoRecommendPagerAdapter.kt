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
     * Item ids are positions (see getItemId), so an id counts as present only while it is within
     * the current list size.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId >= 0 && itemId < videoDetailList.size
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
     * containsItem relies on ids being positions, so both must change together.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong() // 绑定为 position
    }
}
