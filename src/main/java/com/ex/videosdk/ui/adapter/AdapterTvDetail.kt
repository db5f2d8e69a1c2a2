/*
 * Binds the detail rows of a series. Each row shows a poster, a title, the episode total, the
 * tags, the introduction, a fixed watch button with a play icon, and a follow button whose text,
 * icon and colour depend on is_favorites. This adapter never reads or writes selectPosition; the
 * caller sets it.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.databinding.EvsLayoutItemTvDetailBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.setTextEx
import com.lanmelor.videosdk.setDrawable

class AdapterTvDetail(data: MutableList<TvDetaiListlBean.DetailList>) :
    BaseBindingAdapter<EvsLayoutItemTvDetailBinding, TvDetaiListlBean.DetailList>(data) {
    /** The row whose watch or collect button was clicked last. */
    var selectPosition = 0

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemTvDetailBinding>,
        position: Int,
        item: TvDetaiListlBean.DetailList?
    ) {
        holder.binding.apply {
            ivItemTvDetailImg.load(item?.logo_img)
            tvItemTvDetailTitle.text = item?.video_title
            tvItemTvDetailNum.text = "全${item?.video_total}集"
            // joinToString separates tags with ", ", and replacing the comma then leaves two
            // spaces between tags, so ["a", "b"] shows as "a  b". A comma inside a single tag also
            // becomes a space.
            tvItemTvDetailTag.text =item?.tag_list?.joinToString { it }?.replace(",", " ")
            tvItemTvDetailIntroduce.text = item?.introduce
             tvItemTvDetailWatched.setTextEx("立即观看").setDrawable(15, 15, 0, R.mipmap.icon_play_black)
           // Only an is_favorites value of 0 shows the "追" state with the add icon and black text.
           // Any other value, including null for a missing item, shows "已追" with the icon cleared.
           if (item?.is_favorites==0){
                tvItemTvDetailChasing.setTextEx("追").
                    setDrawable(20, 20, 0, R.mipmap.icon_add_list).
                    setTextColor(getResourcesColor(R.color.black))
           }else{
               tvItemTvDetailChasing.setTextEx("已追")
                   .setDrawable(0,0,0,0)
                   .setTextColor(getResourcesColor(R.color.main_header_login_color))
           }
        }
    }
}
