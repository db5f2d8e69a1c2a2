/*
 * Binds an image banner by loading its URL with Glide into the layout's image view. It attaches a
 * listener that reports load failures to Analytics with the URL, the isFirstResource flag and the
 * exception's stack trace. Neither listener callback changes how Glide finishes the request.
 */
package com.obnetix.app.ui.liveshow.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obnetix.app.databinding.LayoutImageBannerBinding
import com.obnetix.app.model.data.banner.live.LiveImageBanner
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BannerItemView
import com.bumptech.glide.Glide

class LiveImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BannerItemView<LiveImageBanner> {

    /**
     * Holds the bound banner so a failure report can name its image URL, and each bind creates a
     * new one.
     */
    private class ImageLoadListener(val bannerInfo: LiveImageBanner) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            Analytics.logEvent(
                "LiveImageBannerLoadError", mapOf(
                    "image_url" to bannerInfo.imageUrl,
                    "isFirstResource" to isFirstResource.toString(),
                    "e" to Log.getStackTraceString(e)
                )
            )
            // Returning false lets Glide go on with its normal failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide set the loaded drawable on the target as usual.
            return false
        }
    }

    private val binding = LayoutImageBannerBinding.inflate(LayoutInflater.from(context), this)

    override fun bindBanner(context: Context, bannerInfo: LiveImageBanner) {
        Glide.with(context)
            .load(bannerInfo.imageUrl)
            .listener(ImageLoadListener(bannerInfo))
            .into(binding.bannerImage)
    }
}
