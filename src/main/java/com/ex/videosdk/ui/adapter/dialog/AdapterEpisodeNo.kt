/*
 * Binds one episode cell in the episode picker dialog from an EpisodeTypeBean. The lock icon, the
 * cell background and the title color all follow the item's isLock and isSelect flags, and a
 * locked item (isLock equal to 1) keeps its own unselected background.
 */
package com.ex.videosdk.ui.adapter.dialog

import androidx.appcompat.app.AppCompatActivity

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.databinding.EvsItemDialogSelectEpisodeNoBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible

class AdapterEpisodeNo(
    val data: List<EpisodeTypeBean>,
    val activity: AppCompatActivity
) : BaseBindingAdapter<EvsItemDialogSelectEpisodeNoBinding, EpisodeTypeBean>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemDialogSelectEpisodeNoBinding>,
        position: Int,
        item: EpisodeTypeBean?
    ) {
        holder.binding.apply {
            // A null item takes the unlocked branch and is treated as unselected.
            if (item != null && item.isLock == 1) {
                ivEpisodeLockIcon.visible()
                root.background = if (item.isSelect) {
                    getResourcesDra(R.drawable.bg_change_color_10dp)
                } else {
                    getResourcesDra(R.color.color_FBF8F3)
                }
            } else {
                root.background = if (item?.isSelect == true) {
                    getResourcesDra(R.drawable.bg_change_color_10dp)
                } else {
                    getResourcesDra(R.drawable.bg_corners_10dp_f9faff)
                }
                ivEpisodeLockIcon.invisible()
            }
            tvEpisodeNo.setTextEx(item?.title ?: "")
                .setTextColor(
                    when {
                        // The order matters here: a selected item shows white text even when
                        // locked. Only unselected locked items get color_BDAC80, and everything
                        // else, including a null item, is black.
                        item?.isSelect == true -> getResourcesColor(R.color.white)
                        item?.isLock == 1 -> getResourcesColor(R.color.color_BDAC80)
                        else -> getResourcesColor(R.color.black)
                    }
                )
        }
    }
}
