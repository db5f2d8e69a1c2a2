/*
 * Binds one entry of the search history list, showing the stored search_name as its text. A null
 * item sets nothing.
 */
package com.ex.videosdk.ui.adapter.dialog

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.databinding.EvsItemVideoSearchHistoryBinding

class AdapterSearchHistory(
    val mList: List<VideoHistoryBean>
) : BaseBindingAdapter<EvsItemVideoSearchHistoryBinding, VideoHistoryBean>(mList) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemVideoSearchHistoryBinding>,
        position: Int,
        item: VideoHistoryBean?
    ) {
        holder.binding.apply {
            item?.let {
                tvHistoryData.text = it.search_name
            }
        }
    }
}
