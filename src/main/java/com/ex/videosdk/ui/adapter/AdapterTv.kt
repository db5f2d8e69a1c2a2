/*
 * Builds a vertical list of menu sections. Each section shows its title, a fixed "更多>" label and a
 * nested horizontal row of videos driven by AdapterTvItem. A click on a nested video reaches
 * onVideoListClick with that video and its position inside the row, not the section's position.
 */
package com.ex.videosdk.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean.BaseVideoBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.databinding.EvsLayoutItemTvlistBinding
import com.ex.videosdk.ext.view.init
import com.lanmelor.videosdk.setItemClickListener

class AdapterTv(data: MutableList<TvListBean.Video>,val onVideoListClick: (item: BaseVideoBean, position: Int) -> Unit) :
    BaseBindingAdapter<EvsLayoutItemTvlistBinding, TvListBean.Video>(data) {
    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemTvlistBinding>,
        position: Int,
        item: TvListBean.Video?
    ) {
        // Every bind creates a new inner adapter, so a recycled row gets a fresh adapter over the
        // section's video_list. If the item or its list is null, the inner adapter gets an empty
        // list.
        val adapterTvItem=AdapterTvItem(item?.video_list?: mutableListOf<BaseVideoBean>())
        holder.binding.apply {
            tvItemTvListTitle.text = item?.menu_name
            tvItemTvListMore.text = "更多>"
            val layoutManager=LinearLayoutManager(context)
            layoutManager.orientation= LinearLayoutManager.HORIZONTAL
            // If the clicked entry is null, a default BaseVideoBean is passed instead, so the
            // callback always receives an object.
            adapterTvItem.setItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val item = (adapter.getItem(position) as BaseVideoBean?) ?: BaseVideoBean()
                onVideoListClick.invoke(item, position)
            }
            // The layout manager and adapter are set again on each bind, which replaces whatever
            // the recycled row held before.
            recItemTvList.init(layoutManager,adapterTvItem)
        }
    }
}
