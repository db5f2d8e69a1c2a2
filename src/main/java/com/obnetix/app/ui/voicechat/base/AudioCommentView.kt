/*
 * Shows the play state of a voice comment with an indicator icon, a red dot, an animated sound
 * wave or a straight line, and a seconds label. Each show method sets the visibility of all four
 * views and starts or stops the wave animation. setState picks one show method for each
 * AudioItemState. audioDuration feeds the label and the countdown, which startTimer runs on an Rx
 * interval and which the waiting, paused and finished states cancel.
 */
package com.obnetix.app.ui.voicechat.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomAudioCommentBinding
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AudioCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    /**
     * Seconds currently shown. The countdown both reads and overwrites it, so a new startTimer
     * begins from the last shown value, not from audioDuration.
     */
    private var playingDuration = 0
    private var timerDisposable: Disposable? = null
    private val binding = CustomAudioCommentBinding.inflate(LayoutInflater.from(context),this,true)

    var audioDuration: Int = 0
        set(value) {
            // Updates the label and playingDuration before the value is stored. showWaiting,
            // showResumed and showFinished later restore the label from this field.
            setPlayingDuration(value)
            field = value
        }

    private var compact = false

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AudioCommentView, 0, 0
        )
        try {
            // Index 0 is the first attribute of the AudioCommentView styleable. A missing
            // attribute gives true, so only an explicit false selects the wider layout.
            compact = typedArray.getBoolean(0, true)
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        } finally {
            typedArray.recycle()
        }

        // The non-compact layout moves the sound wave 10dp right, and showResumed then hides the
        // indicator icon.
        if (!compact) {
            val params = binding.soundWave.layoutParams as LayoutParams
            params.leftMargin = CommonUtils.dpToPxInt(10f)
            binding.soundWave.layoutParams = params
        }
    }

    /**
     * Null is ignored. The label shows the number followed by a double-quote mark, so 12 shows as
     * 12".
     */
    private fun setPlayingDuration(duration: Int?) {
        duration?.run {
            playingDuration = this
            binding.tvTime.text = "$duration\""
        }
    }

    fun cancelTimer() {
        // Only a live subscription is disposed, and the reference is kept, so repeated calls do
        // nothing.
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }

    fun resetIndicator() {
        binding.soundWave.stopAnimators()
    }

    // Counts the shown duration down once per second, stopping at zero.
    fun startTimer() {
        cancelTimer()
        // This value is captured once, so each tick subtracts from the starting value. For
        // example, 5 shows 5 at tick 0, 3 at tick 2, and 0 from tick 5 on.
        val durationSum = playingDuration
        // The interval fires at once and then every second. It keeps writing 0 after reaching zero
        // until cancelTimer disposes it.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxTransformers.applySchedulers())
            .subscribe { sec ->
                val playingDuration =
                    if (durationSum - sec.toInt() <= 0) 0 else durationSum - sec.toInt()
                setPlayingDuration(playingDuration)
            }
    }

    fun showWaiting() {
        binding.ivIndicator.setImageResource(R.drawable.audio_comment_sound)
        binding.ivIndicator.visibility = View.VISIBLE
        binding.redPoint.visibility = View.VISIBLE
        binding.soundWave.visibility = View.GONE
        binding.straightLine.visibility = View.GONE
        setPlayingDuration(audioDuration)
        binding.soundWave.stopAnimators()
        cancelTimer()
    }

    fun showPlaying() {
        binding.ivIndicator.setImageResource(R.drawable.audio_comment_pause)
        binding.ivIndicator.visibility = View.VISIBLE
        binding.redPoint.visibility = View.GONE
        binding.soundWave.visibility = View.VISIBLE
        binding.straightLine.visibility = View.GONE
        binding.soundWave.startAnimators()
    }

    fun showResumed() {
        if (compact) {
            binding.ivIndicator.setImageResource(R.drawable.audio_comment_pause)
            binding.ivIndicator.visibility = View.VISIBLE
        } else {
            binding.ivIndicator.visibility = View.GONE
        }
        binding.redPoint.visibility = View.GONE
        binding.soundWave.visibility = View.VISIBLE
        binding.straightLine.visibility = View.GONE
        setPlayingDuration(audioDuration)
        binding.soundWave.startAnimators()
    }

    fun showPaused() {
        binding.ivIndicator.setImageResource(R.drawable.audio_comment_play)
        binding.ivIndicator.visibility = View.VISIBLE
        binding.redPoint.visibility = View.GONE
        binding.soundWave.visibility = View.GONE
        binding.straightLine.visibility = View.VISIBLE
        binding.soundWave.stopAnimators()
        cancelTimer()
    }

    fun showFinished() {
        binding.ivIndicator.setImageResource(R.drawable.audio_comment_sound)
        binding.ivIndicator.visibility = View.VISIBLE
        binding.redPoint.visibility = View.GONE
        binding.soundWave.visibility = View.GONE
        binding.straightLine.visibility = View.GONE
        setPlayingDuration(audioDuration)
        binding.soundWave.stopAnimators()
        cancelTimer()
    }

    fun stopIndicator() {
        // Unlike the show methods, this removes the wave's listeners without stopping its
        // animators or changing any visibility.
        binding.soundWave.removeListeners()
        cancelTimer()
    }

    /**
     * Each state selects exactly one show method. STATE_PLAYING uses showResumed and STATE_RESUME
     * uses showPlaying. These differ in whether the label is reset to audioDuration and whether
     * the icon stays visible in non-compact mode.
     */
    fun setState(state: AudioItemState) {
        when (state) {
            AudioItemState.STATE_PLAYING -> showResumed()
            AudioItemState.STATE_RESUME -> showPlaying()
            AudioItemState.STATE_PAUSED -> showPaused()
            AudioItemState.STATE_WAIT -> showWaiting()
            AudioItemState.STATE_FINISHED -> showFinished()
        }
    }

    companion object {
        /**
         * 80dp converted to pixels once, when the companion object is first used.
         */
        val defaultWidth = CommonUtils.dpToPxInt(80f)
    }
}
