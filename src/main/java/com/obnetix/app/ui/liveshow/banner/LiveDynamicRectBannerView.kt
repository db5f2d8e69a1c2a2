/*
 * Binds a dynamic rectangular banner by loading its background image through Glide and filling up
 * to three fixed row views from the banner's rows. DATA caching stores the downloaded source data
 * rather than the decoded result.
 */
package com.obnetix.app.ui.liveshow.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.databinding.LayoutLiveDynamicRectBannerBinding
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBanner
import com.pelmebex.bidding.BannerItemView
import com.bumptech.glide.Glide

class LiveDynamicRectBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BannerItemView<LiveDynamicRectBanner> {

    private val binding = LayoutLiveDynamicRectBannerBinding.inflate(LayoutInflater.from(context), this)

    override fun bindBanner(context: Context, bannerInfo: LiveDynamicRectBanner) {
        Glide.with(context)
            .load(bannerInfo.bgImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.ivBannerBg)
        val rows = bannerInfo.rows
        // A null or empty row list hides the whole row container.
        if (rows.isNullOrEmpty()) {
            binding.llBannerRows.isGone = true
        } else {
            binding.llBannerRows.isVisible = true
            val rowViews = arrayListOf(binding.bannerRow1, binding.bannerRow2, binding.bannerRow3)
            // The slots are matched to rows by index. With 2 rows, slots 1 and 2 show and slot 3
            // is gone, and with 5 rows only the first 3 are shown.
            rowViews.forEachIndexed { i, rowView ->
                if (i < rows.size) {
                    rowView.isVisible = true
                    rowView.setRow(rows[i])
                } else {
                    rowView.isGone = true
                }
            }
        }
    }

}
