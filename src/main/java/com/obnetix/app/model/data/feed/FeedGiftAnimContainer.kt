package com.obnetix.app.model.data.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelmebex.bidding.ImageLoader4

/**
 * The layer of a feed item (and of a video feed page) in which a sent gift's image flies from the
 * layer's center onto a target view, shrinking on the way.
 */
class FeedGiftAnimContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnAnimEndListener {
        fun onAnimEnd()
    }

    private val giftImage = ImageView(context).apply { visibility = View.INVISIBLE }
    private var giftUrl: String? = null
    private var animator: AnimatorSet? = null
    private var animEndListener: OnAnimEndListener? = null

    init {
        val size = (60 * resources.displayMetrics.density).toInt()
        addView(giftImage, LayoutParams(size, size, Gravity.CENTER))
    }

    fun setAnimEndListener(listener: OnAnimEndListener?) {
        animEndListener = listener
    }

    /** Loads the image the next animation flies; the same url is not loaded twice. */
    fun bindGiftUrl(url: String?) {
        if (url == giftUrl) {
            return
        }
        giftUrl = url
        ImageLoader4.with(this).load(url).into(giftImage)
    }

    /**
     * Flies the gift image from this layer's center to the center of [target], moved down by
     * [offsetY] pixels. The end listener is told only when the flight completes.
     */
    @JvmOverloads
    fun animToTargetView(target: View, offsetY: Float = 0f) {
        animator?.cancel()
        val from = IntArray(2)
        giftImage.getLocationInWindow(from)
        val to = IntArray(2)
        target.getLocationInWindow(to)
        val dx = to[0] + target.width / 2f - (from[0] + giftImage.width / 2f)
        val dy = to[1] + target.height / 2f - (from[1] + giftImage.height / 2f) + offsetY
        resetImage()
        giftImage.visibility = View.VISIBLE
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_X, 0f, dx),
                ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_Y, 0f, dy),
                ObjectAnimator.ofFloat(giftImage, View.SCALE_X, 1f, 0.3f),
                ObjectAnimator.ofFloat(giftImage, View.SCALE_Y, 1f, 0.3f)
            )
            duration = 800
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    giftImage.visibility = View.INVISIBLE
                    resetImage()
                    if (!cancelled) {
                        animEndListener?.onAnimEnd()
                    }
                }
            })
            start()
        }
    }

    /** Stops a running flight and hides the image, before the view shows another item. */
    fun recycle() {
        animator?.cancel()
        animator = null
        giftImage.visibility = View.INVISIBLE
        resetImage()
    }

    private fun resetImage() {
        giftImage.translationX = 0f
        giftImage.translationY = 0f
        giftImage.scaleX = 1f
        giftImage.scaleY = 1f
    }
}
