/*
 * A custom button that shows one of two icons from its XML attributes and scales that icon in
 * response to touches. A touch listener on the icon drives two 200 ms animators: the press
 * animator grows the icon to 1.1x and the release animator shrinks it back. Releasing the touch
 * also runs buttonAction, limited by lastClickTime to once per second. Animator listeners are
 * cleared on ON_DESTROY, but only after observeLifecycle has registered the view.
 */
package com.obnetix.app.ui.main.customui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomMainButtonBinding
import com.pelmebex.bidding.NewYearTheme
import com.pelmebex.bidding.Logger2

class MainButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    LifecycleObserver {
    var buttonAction: (() -> Unit)? = null
    /**
     * Starting at 0 lets the first click through, because the current time in ms is far above the
     * 1000 ms window.
     */
    var lastClickTime: Long = 0

    private val binding: CustomMainButtonBinding =
        CustomMainButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
        try {
            // Drawables are read by position in the MainButton styleable: position 1 when
            // NewYearTheme.isEnabled() is true, position 0 otherwise.
            if (NewYearTheme.isEnabled()) {

                val icon2 = typedArray.getDrawable(1)
                binding.icon.setImageDrawable(icon2)
            } else {
                val icon1 = typedArray.getDrawable(0)
                binding.icon.setImageDrawable(icon1)
            }

        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        }
        // Placed after the try/catch, so the array is recycled even when reading a drawable throws
        // an Exception.
        typedArray.recycle()
    }

    /**
     * This is initialized after the first init block and before the second, so both animators
     * exist before the touch listener is set.
     */
    private val pressAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            binding.icon,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        ).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
        }
    private val releaseAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            binding.icon,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f, 1f)
        ).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
        }

    init {
        // Cancel and up both scale the icon back; only up runs the action. Returning true consumes every
        // event, so later events of the gesture reach this listener.
        binding.icon.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> playPressAnimation()
                MotionEvent.ACTION_CANCEL -> {
                    pressAnimator.end()
                    releaseAnimator.start()
                }
                MotionEvent.ACTION_UP -> triggerAction()
            }
            true
        }
    }

    private fun playPressAnimation() {
        // end() jumps a running press animation to its end, so a new touch always replays it from
        // 1x.
        pressAnimator.end()
        pressAnimator.start()
    }

    //当前播放完再启动下一次
    private fun triggerAction() {
        // Ending the press first snaps the icon to 1.1x, so the release always scales from 1.1x
        // down to 1x.
        pressAnimator.end()
        releaseAnimator.start()
        val clickTime = System.currentTimeMillis()
        // The window counts from the last accepted click, not the last tap. For example, with an
        // accepted click at t, an up at t+600 ms is ignored and an up at t+1200 ms runs again.
        // lastClickTime is updated even when buttonAction is null.
        if (clickTime - lastClickTime > 1000) {
            buttonAction?.invoke()
            lastClickTime = clickTime
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun recycle() {
        pressAnimator.removeAllListeners()
        pressAnimator.removeAllUpdateListeners()
        releaseAnimator.removeAllListeners()
        releaseAnimator.removeAllUpdateListeners()
        releaseAnimator.end()
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
