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
                    .into(binding.coverImage)
        } else {
            binding.coverImage.setImageResource(R.drawable.accompany_album_cover_default_square)
        }

        binding.coverTitleText.visibility = View.VISIBLE
        binding.coverTitleText.text = solo.accompany.name
        binding.linkSubtitleText.visibility = View.GONE
        if (solo.grade == null && solo.playCount == 0) {
            binding.soloInfoLayout.visibility = View.GONE
        } else {
            binding.soloInfoLayout.visibility = View.VISIBLE
            if (solo.grade == null) {
                binding.playScoreText.visibility = View.GONE
            } else {
                binding.playScoreText.visibility = View.VISIBLE
                binding.playScoreText.text = solo.grade
            }
            if (solo.playCount == 0) {
                binding.playCountLayout.visibility = View.GONE
            } else {
                binding.playCountLayout.visibility = View.VISIBLE
                binding.playCountText.text = solo.playCount.toString()
            }
        }

        bindContent(creator, solo.content, binding.contentText)
        binding.feedTags.setTags(tagUrls, showCoterieTag) {
            binding.contentText.setFirstLineLeftMargin(it)
        }

        val from = solo.from
        if (from == null) {
            binding.fromLayout.visibility = GONE
            binding.fromText.setOnClickListener(null)
        } else {
            binding.fromLayout.visibility = VISIBLE
            binding.fromText.text = from.text
            from.iconUrl?.let {
                ImageLoader4.with(this).load(it).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.fromImage)
            } ?: ImageLoader4.with(this).clear(binding.fromImage)
            binding.fromText.setOnClickListener {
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
