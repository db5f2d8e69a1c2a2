/*
 * Renders a narrow live banner in one of three layouts, and setBanner picks one from which of the
 * banner's text and imageUrl are non-null. The layout is inflated into this frame once, at
 * construction. setBanner can be called again and again because every branch sets the visibility
 * of all three containers, which hides whatever an earlier call showed. The two text layouts get a
 * new pill-shaped left-to-right gradient built from the banner's two colour strings. Images are
 * loaded into their ImageView through ImageLoader4.
 */
package com.obnetix.app.ui.custom.live.narrowbanner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.DynamicNarrowBanner
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class LiveDynamicNarrowBannerView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val bannerImageText: LinearLayout by bindView(R.id.banner_image_text)
    private val tvBannerImageText: TextView by bindView(R.id.tv_banner_image_text)
    private val ivBannerImageText: ImageView by bindView(R.id.iv_banner_image_text)
    private val bannerText: LinearLayout by bindView(R.id.banner_text)
    private val tvBannerText: TextView by bindView(R.id.tv_banner_text)
    private val bannerImage: ImageView by bindView(R.id.banner_image)
    /**
     * The only bound view exposed outside the class, so callers can reach the content frame
     * directly.
     */
    val flContent: FrameLayout by bindView(R.id.fl_content)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_live_dynamic_narrow_banner, this, true)
    }

    // Shows text with image, text only, or image only, depending on which banner fields are set
    fun setBanner(banner: DynamicNarrowBanner) {
        // Both fields set: this branch has the highest priority, so a banner with text and an
        // image never falls into the text-only or image-only layouts.
        if (banner.text != null && banner.imageUrl != null) {
            bannerImageText.visibility = View.VISIBLE
            bannerText.visibility = View.GONE
            bannerImage.visibility = View.GONE
            // The 100 dp corner radius is large enough to round both ends into a pill.
            // Color.parseColor throws IllegalArgumentException on an unrecognised colour string,
            // and by then the visibilities above have already been switched.
            bannerImageText.background = GradientDrawable().apply {
                cornerRadius = CommonUtils.dpToPx(100f)
                colors = intArrayOf(
                    Color.parseColor(banner.leftColor),
                    Color.parseColor(banner.rightColor)
                )
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            ImageLoader4.with(context).load(banner.imageUrl).into(ivBannerImageText)
            tvBannerImageText.text = banner.text
        } else if (banner.text != null) {
            bannerImageText.visibility = View.GONE
            bannerText.visibility = View.VISIBLE
            bannerImage.visibility = View.GONE
            bannerText.background = GradientDrawable().apply {
                cornerRadius = CommonUtils.dpToPx(100f)
                colors = intArrayOf(
                    Color.parseColor(banner.leftColor),
                    Color.parseColor(banner.rightColor)
                )
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            tvBannerText.text = banner.text
        } else {
            bannerImageText.visibility = View.GONE
            bannerText.visibility = View.GONE
            bannerImage.visibility = View.VISIBLE
            ImageLoader4.with(context).load(banner.imageUrl).into(bannerImage)
        }
    }
}
