/*
 * Circular record-state view whose four show methods each set the outer ring's visibility, the
 * inner circle's background, the state icon and the level indicator together. Recording hides the
 * icon and shows the indicator. Idle, cancel and warning hide the indicator and show an icon at a
 * height set for that state. The view starts idle.
 */
package com.obnetix.app.ui.voicechat.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLiveRoomRecordStateViewBinding
import com.obnetix.app.ui.voicechat.base.AudioRecordIndicator
import com.pelmebex.bidding.scaleToInt
import com.pelmebex.bidding.bindView

class LiveRoomRecordStateView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveRoomRecordStateViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Found by id through bindView rather than through binding, and public so that other code can
     * drive the level display.
     */
    val indicator by bindView<AudioRecordIndicator>(R.id.indicator)

    /**
     * Assigns the params back through the setter, which requests a new layout so the new height
     * takes effect.
     */
    private fun setIconHeight(height: Int) {
        val layoutParams = binding.ivState.layoutParams
        layoutParams.height = height
        binding.ivState.layoutParams = layoutParams
    }

    fun showRecording() {
        binding.outerCircleBg.visibility = View.VISIBLE
        binding.innerCircleBg.setBackgroundResource(R.drawable.shape_circle_primary_red)
        binding.ivState.visibility = View.GONE
        indicator.visibility = View.VISIBLE
    }

    fun showIdle() {
        binding.outerCircleBg.visibility = View.GONE
        binding.innerCircleBg.setBackgroundResource(R.drawable.shape_circle_d8)
        binding.ivState.visibility = View.VISIBLE
        setIconHeight(28f.scaleToInt())
        binding.ivState.setImageResource(R.drawable.live_audio_record)
        indicator.visibility = View.GONE
    }

    fun showCancel() {
        binding.outerCircleBg.visibility = View.VISIBLE
        binding.innerCircleBg.setBackgroundResource(R.drawable.shape_circle_dd2640)
        binding.ivState.visibility = View.VISIBLE
        setIconHeight(27f.scaleToInt())
        binding.ivState.setImageResource(R.drawable.rollback)
        indicator.visibility = View.GONE
    }

    fun showWarning() {
        binding.outerCircleBg.visibility = View.GONE
        binding.innerCircleBg.setBackgroundResource(R.drawable.shape_circle_ff6616)
        binding.ivState.visibility = View.VISIBLE
        setIconHeight(29f.scaleToInt())
        binding.ivState.setImageResource(R.drawable.warn2)
        indicator.visibility = View.GONE
    }

    /**
     * Placed after the binding and indicator properties, so showIdle runs once both are set up.
     */
    init {
        showIdle()
    }
}
