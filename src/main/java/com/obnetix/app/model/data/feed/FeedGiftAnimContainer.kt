package com.obnetix.app.model.data.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelmebex.bidding.ImageLoader4

/**
 * Holds the image of the gift a feed can receive. After a send, animToTargetView flies the image
 * from here to the target view (the creator's avatar), shrinking and fading it, then hides it and
 * tells the OnAnimEndListener.
 */
class FeedGiftAnimContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnAnimEndListener {
        fun onAnimEnd()
    }

    private val giftImage = ImageView(context).also {
        it.visibility = View.INVISIBLE
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    private var animator: AnimatorSet? = null
    private var animEndListener: OnAnimEndListener? = null

    fun setAnimEndListener(listener: OnAnimEndListener?) {
        animEndListener = listener
    }

    fun bindGiftUrl(url: String?) {
        ImageLoader4.with(this).load(url).into(giftImage)
    }

    /** Flies the gift image to the target's centre, moved down by offsetY pixels. */
    @JvmOverloads
    fun animToTargetView(target: View, offsetY: Float = 0f) {
        animator?.cancel()
        val from = IntArray(2).also { getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val dx = to[0] + target.width / 2f - (from[0] + width / 2f)
        val dy = to[1] + target.height / 2f + offsetY - (from[1] + height / 2f)
        giftImage.translationX = 0f
        giftImage.translationY = 0f
        giftImage.scaleX = 1f
        giftImage.scaleY = 1f
        giftImage.alpha = 1f
        giftImage.visibility = View.VISIBLE
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_X, 0f, dx),
                ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_Y, 0f, dy),
                ObjectAnimator.ofFloat(giftImage, View.SCALE_X, 1f, 0.3f),
                ObjectAnimator.ofFloat(giftImage, View.SCALE_Y, 1f, 0.3f),
                ObjectAnimator.ofFloat(giftImage, View.ALPHA, 1f, 0.2f)
            )
            duration = 800L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    giftImage.visibility = View.INVISIBLE
                    animEndListener?.onAnimEnd()
                }
            })
            start()
        }
    }

    /** Stops an animation in flight and hides the image, for a recycled holder. */
    fun recycle() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        giftImage.visibility = View.INVISIBLE
    }
}
