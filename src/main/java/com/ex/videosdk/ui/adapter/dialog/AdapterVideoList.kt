/*
 * Binds one search result row in the video search list and marks each occurrence of the current
 * search keyword in the title, performer, tag and introduction texts. The keyword is held in
 * mSearchTitle, which is set at construction or through setSearchTitle. It is read at bind time,
 * so a new keyword affects rows only when they are bound again.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.text.TextUtils
import android.widget.TextView

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.databinding.EvsItemVideoSearchVideoListBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.setSpecificTextColor

class AdapterVideoList(
    val data: List<VideoListBean>,
    private var mSearchTitle: String = ""
) : BaseBindingAdapter<EvsItemVideoSearchVideoListBinding, VideoListBean>(data) {

    /**
     * 为查询关键词指定颜色
     *
     * @param textView 指定的textView
     * @param text 初始数据显示的字符串
     */
    private fun setTextColor(textView: TextView, text: String) {
        // An empty keyword has to return here, because indexOf with an empty string matches at
        // startIndex itself, and with a length of zero startIndex would never advance.
        if (TextUtils.isEmpty(text) || mSearchTitle.isEmpty()) return
        // 为搜索关键词指定颜色
        val titleLength = mSearchTitle.length
        var startIndex = 0
        // The loop scans for non-overlapping matches. For text "abcab" and keyword "ab", it colors
        // 0..2 and moves startIndex to 2. It then finds 3, colors 3..5, and stops because 5 is
        // greater than 5 minus 2.
        do {
            val index = text.indexOf(mSearchTitle, startIndex)
            if (index != -1) {
                val color = getResourcesColor(R.color.color_FC694A)
                startIndex = index + titleLength
                textView.setSpecificTextColor(
                    color,
                    index,
                    startIndex
                )
                AdLogger.log(
                    String.format(
                        "setSpecificTextColor, " +
                                "text: %s, startIndex: %s, index: %s, mSearchTitleLength: %s",
                        text,
                        startIndex,
                        index,
                        titleLength
                    )
                )
            } else {
                // With no further match, startIndex becomes -1 and the loop condition ends the
                // scan.
                startIndex = index
            }
        } while (startIndex != -1 && startIndex <= text.length - titleLength)
    }

    /**
     * 动态设置搜索标题
     */
    fun setSearchTitle(searchTitle: String) {
        this.mSearchTitle = searchTitle
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsItemVideoSearchVideoListBinding>,
        position: Int,
        item: VideoListBean?
    ) {
        holder.binding.apply {
            item?.let {
                tvVideoTitle.text = it.getVideo_title()
                setTextColor(tvVideoTitle, it.getVideo_title())
                if (TextUtils.isEmpty(it.getPerformer())) {
                    tvVideoAuthor.gone()
                } else {
                    tvVideoAuthor.text = it.getPerformer() // 作者
                    setTextColor(tvVideoAuthor, it.getPerformer())
                    tvVideoAuthor.visible()
                }
                // A null tag list leaves the label empty, so the coloring call that follows
                // returns early.
                tvVideoLabel.text = it.getTag_list()?.joinToString(separator = " ") // 内容标签
                setTextColor(tvVideoLabel, tvVideoLabel.text.toString())
                tvVideoDesc.text = it.getIntroduce() // 描述
                setTextColor(tvVideoDesc, it.getIntroduce())
                ivVideoImage.load(it.getLogo_img()) // 视频图片
            }
        }
    }
}
