/*
 * Binds one page-range label in the episode picker's row of pages, colored by whether that page is
 * selected.
 */
package com.ex.videosdk.ui.adapter.dialog

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.databinding.EvsItemDialogSelectEpisodePageNumBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.setTextEx
import com.lanmelor.videosdk.setKeywordTextColor

class AdapterEpisodePageNum(
    data: List<EpisodeTypeBean>
) : BaseBindingAdapter<EvsItemDialogSelectEpisodePageNumBinding, EpisodeTypeBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemDialogSelectEpisodePageNumBinding>,
        position: Int,
        item: EpisodeTypeBean?
    ) {
        // Every title except the last gets a trailing "   |   " separator, so three pages read "A
        // |   B   |   C". Only the title itself is passed as the keyword for the selection color.
        holder.binding.tvPageNum
            .setTextEx(if (position != items.size - 1) "${item?.title}   |   " else item?.title ?: "")
            .setKeywordTextColor(
                if (item?.isSelect == true) getResourcesColor(R.color.main_common_button_end_color)
                else getResourcesColor(R.color.main_edit_text_hint_color),
                item?.title ?: ""
            )
    }
}
