/*
 * Binds each followed video to one row, showing its poster, its title, its total episode count and
 * the last episode the user watched.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean.BaseVideoBean
import com.ex.videosdk.databinding.EvsLayoutItemChasingBinding
import com.ex.videosdk.ext.view.load

class AdapterChasing(data: MutableList<BaseVideoBean>) : BaseBindingAdapter<EvsLayoutItemChasingBinding, BaseVideoBean>(data) {
    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemChasingBinding>,
        position: Int,
        item: BaseVideoBean?
    ) {

        holder.binding.apply {
            ivItemCasingImg.load(item?.logo_img)
            tvItemCasingTitle.text=item?.video_title
            // A null item or field prints as "null" inside these string templates, so the row
            // shows "全null集" rather than an empty count.
            tvItemCasingNum.text="全${item?.video_total}集"
            tvItemCasingViewedNum.text="观看至${item?.last_episode_no}集"
        }
    }
}
