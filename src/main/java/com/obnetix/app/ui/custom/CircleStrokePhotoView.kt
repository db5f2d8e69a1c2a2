/*
 * Shows a photo cropped to a circle inside an oval ring whose width and color come from XML
 * attributes. The constructor pads the frame by the ring width and sets the ring as the
 * background, and loadPhoto then fills the inflated photo view with a cached, circle-cropped
 * image.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.LayoutStrokePhotoBinding
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.scaleToInt

class CircleStrokePhotoView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutStrokePhotoBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleStrokePhotoView)
        // Indices 1 and 0 are positions in the CircleStrokePhotoView styleable array, and the
        // default width comes from 1.5 through scaleToInt.
        val stroke = a.getDimensionPixelOffset(1, 1.5f.scaleToInt)
        val strokeColor = a.getColor(0, Color.WHITE)
        a.recycle()

        // Padding by the ring width keeps the photo from covering the stroke.
        setPadding(stroke, stroke, stroke, stroke)
        background = GradientDrawable().apply {
            setStroke(stroke, strokeColor)
            shape = GradientDrawable.OVAL
        }
    }

    fun loadPhoto(photoUrl: String) {
        // The cast throws unless the hosting activity is a BaseActivity, and no request is started
        // once that activity is finishing or destroyed.
        val activity = CommonUtils.getActivity(context) as BaseActivity
        if (activity.isFinishedOrDestroyed) {
            return
        }

        ImageLoader4.with(this)
                .load(photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.avatar_holder)
                .circleCrop()
                .into(binding.photoView)
    }
}
