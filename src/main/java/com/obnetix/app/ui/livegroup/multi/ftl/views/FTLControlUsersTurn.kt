/*
 * Shows whose turn it is, with a per-second countdown in tvTurnText, and slides that text in from
 * the left and back out. startCountdown picks the countdown length from showType and rewrites the
 * text on every tick through setTurnText. setTurnText uses userOrder for the self-turn message.
 * show and hide measure the current text with textPaint to set each animator's travel distance, so
 * the text should be set before they are called. cancelAnimations ends both animators before every
 * show or hide, so the two never run together.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import com.trello.rxlifecycle3.android.ActivityEvent
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlControlUsersTurnBinding
import com.pelmebex.bidding.CommonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FTLControlUsersTurn @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AbsFTLControlView(context, attrs) {
    val binding = CustomFtlControlUsersTurnBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // Type 1 gives a 10-second count and type 2 a 3-second count; any other value also counts
        // 10, but setTurnText writes nothing for it.
        val selfTurnType = 1
        var audienceTurnType = 2
    }

    /**
     * Stored zero-based and shown as userOrder + 1.
     */
    var userOrder = 0

    /**
     * The 0f values are replaced by setFloatValues in show before each start.
     */
    private val slideInAnimator = ObjectAnimator.ofFloat(binding.tvTurnText, View.TRANSLATION_X, 0f, 0f).apply {
        duration = 500
        interpolator = AccelerateInterpolator()
    }

    private val slideOutAnimator = ObjectAnimator.ofFloat(binding.tvTurnText, View.TRANSLATION_X, 0f, 0f).apply {
        duration = 500
        interpolator = AccelerateInterpolator()
    }

    var countdownDisposable: Disposable? = null
    /**
     * Used only to measure the turn text for the slide distance; it is never applied to
     * tvTurnText.
     */
    val textPaint = Paint().apply {
        textSize = CommonUtils.spToPx(16f)
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    fun cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable?.dispose()
        }
    }

    fun startCountdown(showType: Int) {
        cancelCountdown()
        val maxCount = when {
            showType == selfTurnType -> 10
            showType == audienceTurnType -> 3
            else -> 10
        }
        // Sets the text before the first tick is delivered on the main thread.
        setTurnText(maxCount, showType)
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With maxCount 3, ticks 0 to 3 show 3, 2, 1 and 0, and tick 4 cancels,
                    // leaving 0 on screen with the view still visible.
                    if (it > maxCount) {
                        cancelCountdown()
                    } else {
                        setTurnText((maxCount - it).toInt(), showType)
                    }
                }
    }

    private fun setTurnText(second: Int, showType: Int) {
        when {
            showType == selfTurnType -> {
                val style1 = ForegroundColorSpan(0xFFFF3B57.toInt())
                // The span covers characters 3 and 4 of the formatted string, so it only fits if
                // the resource keeps that layout for every userOrder and second.
                val spanText = SpannableString(context.getString(R.string.ftl_someone_turn, userOrder + 1, second))
                spanText.setSpan(style1, 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTurnText.text = spanText
            }
            showType == audienceTurnType -> {
                binding.tvTurnText.text = context.getString(R.string.ftl_someone_turn_for_audience, second)
            }
        }
    }

    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        this.visibility = View.VISIBLE
        // With a 200px text and 34dp equal to 68px, the text starts at -268 and slides to 0.
        val textWidth = textPaint.measureText(binding.tvTurnText.text.toString()) + CommonUtils.dpToPx(34f)
        slideInAnimator.setFloatValues(-textWidth, 0f)
        slideInAnimator.start()
    }

    override fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        // The view stays visible while the text slides left by its width plus 45dp.
        this.visibility = View.VISIBLE
        val textWidth = textPaint.measureText(binding.tvTurnText.text.toString()) + CommonUtils.dpToPx(45f)
        slideOutAnimator.setFloatValues(0f, -textWidth)
        slideOutAnimator.start()
    }

    override fun hideImmediately() {
        cancelAnimations()
        this.visibility = View.GONE
    }

    override fun cancelAnimations() {
        // end() rather than cancel() jumps each running animator to its final translation before
        // the next animation sets new values.
        slideInAnimator.end()
        slideOutAnimator.end()
    }

}
