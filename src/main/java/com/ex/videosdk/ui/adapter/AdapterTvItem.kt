/*
 * Binds one video card for each cell of the horizontal row that AdapterTv nests in a section,
 * showing the title, the episode total and the poster. A null item gives an empty title and the
 * count "全null集".
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean.BaseVideoBean
import com.ex.videosdk.databinding.EvsLayoutItemItemTvlistBinding
import com.ex.videosdk.ext.view.load

class AdapterTvItem(data: MutableList<BaseVideoBean>) : BaseBindingAdapter<EvsLayoutItemItemTvlistBinding, BaseVideoBean>(data) {
    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemItemTvlistBinding>,
        position: Int,
        item: BaseVideoBean?
    ) {
        holder.binding.apply {
            tvItemItemTvTitle.text=item?.video_title
            tvItemItemTvNum.text="全${item?.video_total}集"
            ivItemItemTvImg.load(item?.logo_img)
        }
    }
}
