/*
 * Renders each playback-rate option as a label such as "1.5X" and styles the selected option
 * differently. Selection comes only from each item's isSelect flag, which this adapter never
 * changes. To move the highlight, the owner updates the flags and rebinds the rows.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.databinding.EvsLayoutItemFastGoBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.setTextEx

class AdapterDialogFastGo(data: MutableList<SelectFastGoBean>) : BaseBindingAdapter<EvsLayoutItemFastGoBinding, SelectFastGoBean>(data) {
    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemFastGoBinding>,
        position: Int,
        item: SelectFastGoBean?
    ) {
        holder.binding.apply {
            tvFastGo.setTextEx("${item?.rate}X")
            // A null item, or a flag that is false or null, gets the unselected style: black text
            // on the grey rounded background.
            if (item?.isSelect==true){
                tvFastGo.setTextColor(getResourcesColor(R.color.white))
                tvFastGo.background=getResourcesDra(R.drawable.bg_change_color_10dp)
            }else{
                tvFastGo.setTextColor(getResourcesColor(R.color.black))
                tvFastGo.background=getResourcesDra(R.drawable.bg_corners_10dp_textgary)
            }
        }
    }
}
