/*
 * Shows an audio-signature row with a play/stop icon, a duration label and a progress icon whose
 * clip layer a looping animator sweeps while playing. Writing audioState swaps the icon and starts
 * or ends the animator. The view also observes the host activity's lifecycle so the animator is
 * stopped on destroy.
 */
package com.obnetix.app.ui.profile.edit.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.LayoutMyProfileAudioSignBinding
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MyProfileStore

class MyProfileAudioSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs), LifecycleObserver {

    val binding: LayoutMyProfileAudioSignBinding
    val animator: ValueAnimator

    init {
        binding = LayoutMyProfileAudioSignBinding.inflate(LayoutInflater.from(context), this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        setBackgroundResource(R.drawable.shape_rc_f5_90_corner16)

        // A sex value of 1 picks the first background and progress layer list; any other value
        // picks the second.
        if (MyProfileStore.requireProfile().sex == 1) {
            binding.playingStateFrame.setBackgroundResource(R.drawable.shape_circle_5552ff_4be0ff)
            binding.progressIcon.setImageResource(R.drawable.layer_list_audio_male_progress)
        } else {
            binding.playingStateFrame.setBackgroundResource(R.drawable.shape_circle_ff4a6d_ff4a9e)
            binding.progressIcon.setImageResource(R.drawable.layer_list_audio_female_progress)
        }

        // Counts from 0 to 10000, the full Drawable level range, so each 1.5 s loop reveals the
        // clip layer from empty to full.
        animator = ValueAnimator.ofInt(0, 50 * 200).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            // Sweeps the clip layer's level to draw the playback progress
            addUpdateListener { animation ->
                val drawable: Drawable = (binding.progressIcon.drawable as LayerDrawable)
                        .findDrawableByLayerId(R.id.item_clip)
                (drawable as ClipDrawable).level = animation.animatedValue as Int
            }
        }

        (CommonUtils.getActivity(context) as BaseActivity).lifecycle.addObserver(this)
    }

    /**
     * The initial value bypasses the setter, so the first play icon comes from the layout.
     */
    var audioState = STATE_IDLE
        set(value) {
            field = value
            // Only STATE_PLAYING starts the sweep and any other value counts as idle. In that case
            // end() jumps to level 10000, leaving the progress drawn full.
            if (value == STATE_PLAYING) {
                binding.playingIcon.setImageResource(R.drawable.audio_record_stop)
                animator.start()
            } else {
                binding.playingIcon.setImageResource(R.drawable.audio_record_play)
                animator.end()
            }
        }

    val isPlaying: Boolean
        get() = audioState == STATE_PLAYING

    fun setDurationText(duration: Int) {
        binding.duration.text = CommonUtils.getFormattedString(R.string.seconds, duration)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Listeners are removed first so that end() pushes no final level into the destroyed
        // view's drawable.
        animator.removeAllUpdateListeners()
        animator.end()
    }

    companion object {
        const val STATE_PLAYING = 0
        const val STATE_IDLE = 1
    }
}
