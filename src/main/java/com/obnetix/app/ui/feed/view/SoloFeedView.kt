package com.obnetix.app.ui.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.solo.Solo
import com.obnetix.app.model.data.solo.SoloFrom
import com.obnetix.app.model.data.user.BaseUser
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.SquareRouter

class SoloFeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FeedImageCoverContentView(context, attrs) {

    fun bindSolo(creator: BaseUser?, solo: Solo, tagUrls: MutableList<String>? = null, showCoterieTag: Boolean = false) {
        if (solo.imageUrls.isNotEmpty()) {
            ImageLoader4.with(this)
                    .load(solo.imageUrls[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.albumCover)
        } else {
            binding.albumCover.setImageResource(R.drawable.accompany_album_cover_default_square)
        }

        binding.infoContainer.visibility = View.VISIBLE
        binding.tvAlbumName.text = solo.accompany.name
        binding.subtitleView.visibility = View.GONE
        if (solo.grade == null && solo.playCount == 0) {
            binding.playInfoContainer.visibility = View.GONE
        } else {
            binding.playInfoContainer.visibility = View.VISIBLE
            if (solo.grade == null) {
                binding.tvGrade.visibility = View.GONE
            } else {
                binding.tvGrade.visibility = View.VISIBLE
                binding.tvGrade.text = solo.grade
            }
            if (solo.playCount == 0) {
                binding.playCountContainer.visibility = View.GONE
            } else {
                binding.playCountContainer.visibility = View.VISIBLE
                binding.tvPlayCount.text = solo.playCount.toString()
            }
        }

        bindContent(creator, solo.content, binding.tvContent)
        binding.tagLayout.setTags(tagUrls, showCoterieTag) {
            binding.tvContent.setFirstLineLeftMargin(it)
        }

        val from = solo.from
        if (from == null) {
            binding.fromContainer.visibility = GONE
            binding.tvFrom.setOnClickListener(null)
        } else {
            binding.fromContainer.visibility = VISIBLE
            binding.tvFrom.text = from.text
            from.iconUrl?.let {
                ImageLoader4.with(this).load(it).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivFromIcon)
            }
            binding.tvFrom.setOnClickListener {
                onFromClick(from, this, it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onFromClick(from: SoloFrom, feedView: SoloFeedView, view: View) {
            from.redirectUrl?.let {
                SquareRouter.route(feedView.context, it)
            }
            val properties = HashMap<String, String?>().apply {
                put("text", from.text)
                put("icon_url", from.iconUrl)
                put("redirect_url", from.redirectUrl)
            }
            Analytics.track("SoloMomentFromClick", properties)
        }
    }

}
