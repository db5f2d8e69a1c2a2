/*
 * Shows a rounded, flat card that hosts an auto-scrolling banner carousel whose height comes from
 * the screen width and an aspect ratio. Call setRequestsWithRatio first: it installs the image
 * loader that renders each item and sets the card height. setBanners then feeds model banners into
 * the carousel, or hides the card when the list is empty, unless the XML flag keeps it shown. Both
 * setRequestsWithRatio and the layout params it edits need the view to already have layout params,
 * for example from being inflated inside a parent.
 */
package com.obnetix.app.ui.liveshow.banner

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.pelmebex.bidding.AppRequestManager
import com.youth.banner.loader.ImageLoader
import com.youth.banner.listener.OnBannerListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView
import com.youth.banner.Banner
import com.youth.banner.BannerConfig

class FullWidthBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val banner: Banner by bindView(R.id.full_width_banner)

    /**
     * Read once from the XML attribute at styleable index 2, defaulting to false; it decides
     * whether an empty list still leaves the card visible.
     */
    private val showWhenEmpty: Boolean

    init {
        radius = ExtensionsKt.scaleFloat(10F)
        cardElevation = 0f
        LayoutInflater.from(context).inflate(R.layout.layout_full_width_banner_container, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FullWidthBannerContainer)
        // Styleable index 1 becomes the right padding and index 0 the bottom padding, both
        // defaulting to zero pixels.
        val paddingRight = typedArray.getDimensionPixelOffset(1, ExtensionsKt.scaleToInt(0f))
        val paddingBottom = typedArray.getDimensionPixelOffset(0, ExtensionsKt.scaleToInt(0f))
        showWhenEmpty = typedArray.getBoolean(2, false)
        typedArray.recycle()
        // The safe call skips the padding when the banner has no child with this id.
        banner.findViewById<View>(2131362305)?.setPadding(0, 0, paddingRight, paddingBottom)
        banner.setIndicatorGravity(BannerConfig.RIGHT)
    }

    fun setRequestsWithRatio(requests: AppRequestManager, horizontalMargin: Int, ratio: Float) {
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // Returns early, leaving the image view untouched, when CommonUtils reports the
                // context's activity as gone.
                if (CommonUtils.isActivityGone(context)) return
                // Every carousel item must be the model Banner passed to setBanners, or this cast
                // throws ClassCastException.
                path as com.obnetix.app.model.data.banner.Banner
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                requests.load(path.imageUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.banner_holder).into(imageView)
            }

            override fun createImageView(context: Context, bannerInfo: Any): ImageView {
                return ImageView(context)
            }
        })
        banner.insidePager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // Ten seconds between automatic page changes.
        banner.setDelayTime(10000)
        // Example: a 1080 px screen, a 60 px margin and a ratio of 2 give (1080 - 60) / 2 = 510
        // px, and toInt truncates any fraction.
        val width = (CommonUtils.getScreenWidth() - horizontalMargin) / ratio
        layoutParams = layoutParams.apply { height = width.toInt() }
    }

    fun setBanners(banners: List<com.obnetix.app.model.data.banner.Banner>) {
        // An empty list with showWhenEmpty true still makes the card visible and passes the empty
        // list to the carousel.
        if (banners.isNotEmpty() || showWhenEmpty) {
            visibility = View.VISIBLE
            banner.update(banners)
        } else {
            visibility = View.GONE
        }
    }

    fun setOnBannerListener(bannerListener: OnBannerListener) {
        banner.setOnBannerListener(bannerListener)
    }
}
