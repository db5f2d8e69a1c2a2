/*
 * Animates three bars whose heights swing between 40% and 100% of the view height. Each bar has
 * its own endlessly repeating ValueAnimator with a different SineInterpolator, and all three run
 * together in one AnimatorSet; every update writes the bar's height into its layout params.
 * layoutWaves sets widths, margins, starting heights and backgrounds during construction, and
 * again once a global layout gives a non-zero size. On the host BaseActivity's ON_DESTROY, release
 * ends the set and detaches all listeners.
 */
package com.obnetix.app.ui.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.LayoutLiveWaveBinding
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.GlobalLayoutCallback
import com.pelmebex.bidding.SineInterpolator

class LiveWaveView(context: Context, attrs : AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveWaveBinding.inflate(LayoutInflater.from(context), this, true)

    private val waves: List<View> = listOf(
        binding.wave0, binding.wave1, binding.wave2
    )

    /**
     * Declared before the first init block because layoutWaves reads backgrounds[i], and Kotlin
     * runs initializers in declaration order.
     */
    private val backgrounds = context.obtainStyledAttributes(attrs, R.styleable.LiveWaveView).let {
        val bgs = listOf(getWaveDrawable(it), getWaveDrawable(it), getWaveDrawable(it))
        it.recycle()
        bgs
    }

    init {
        // At this point width and height are still 0, so every size is zero until the layout
        // callback runs this again.
        layoutWaves()
    }

    private val animators = listOf(
        createAnimator(0, SineInterpolator(-0.5F)),
        createAnimator(1, SineInterpolator(-1F)),
        createAnimator(2, SineInterpolator(-1.5F))
    )

    private val animatorSet: Animator = AnimatorSet().apply {
        playTogether(animators)
    }
    init {

        CommonUtils.addLayoutCallback(this, object : GlobalLayoutCallback {
            override fun onGlobalLayout(): Boolean {
                // Every bar size is a fraction of width or height, so layout is skipped until both
                // are non-zero.
                if (width == 0 || height == 0) {
                    return false
                }
                layoutWaves()
                return true
            }
        })
        (CommonUtils.getActivity(context) as? BaseActivity)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event === Lifecycle.Event.ON_DESTROY) {
                    release()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    companion object {

        private fun updateWaveHeight(view: LiveWaveView, i: Int, animation: ValueAnimator) {
            val factor = animation.animatedValue as Float
            val layoutParams = view.waves[i].layoutParams
            // E.g. a view height of 50 and an animated value of 0.7 give a 35 px bar, which
            // replaces the height layoutWaves set.
            layoutParams.height = (view.height * factor).toInt()
            view.waves[i].layoutParams = layoutParams
        }
    }

    fun stopAnim(){
        animatorSet.end()
    }

    fun startAnim(){
        if (!animatorSet.isStarted && !animatorSet.isRunning){
            animatorSet.start()
        }
    }

    fun release(){
        // With the update listeners removed, the bars stop resizing, even if startAnim is called
        // again.
        animatorSet.end()
        animators.forEach {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
        }
        animatorSet.removeAllListeners()
    }

    private fun layoutWaves(){
        waves.forEachIndexed { i, view ->
            (view.layoutParams as LayoutParams).apply {
                // For a 100 x 50 view, each bar is 20 wide; bar 0 gets a left margin of 5 and
                // height 20, bar 1 height 35, and bar 2 a right margin of 5 and height 50.
                width = (this@LiveWaveView.width * 0.2F).toInt()
                when(i){
                    0 -> {
                        leftMargin = (this@LiveWaveView.width * 0.05F).toInt()
                        height = (this@LiveWaveView.height * 0.4F).toInt()
                    }
                    1 -> {
                        height = (this@LiveWaveView.height * 0.7F).toInt()
                    }
                    2 -> {
                        rightMargin = (this@LiveWaveView.width * 0.05F).toInt()
                        height = (this@LiveWaveView.height * 1F).toInt()
                    }
                }
                view.layoutParams = this
                view.background = backgrounds[i]
            }
        }
    }

    private fun getWaveDrawable(ta : TypedArray) : Drawable{
        // Falls back to shape_rc_white when attribute index 0 is unset.
        return ta.getDrawable(0) ?: context.resources.getDrawable(R.drawable.shape_rc_white)
    }

    private fun createAnimator(index: Int, interpolator1: Interpolator): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0.4f, 1f)
        animator.duration = 1100
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = interpolator1
        animator.addUpdateListener { animation: ValueAnimator -> updateWaveHeight(this, index, animation) }
        return animator
    }

}
