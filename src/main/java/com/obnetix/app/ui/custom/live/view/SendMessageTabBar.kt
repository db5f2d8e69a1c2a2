/*
 * Shows a horizontal two-tab bar for picking text or audio messages. selectTextTab and
 * selectAudioTab mirror each other: the chosen tab gets 0xFFF92D4A text on shape_rc_ffd9de, and
 * the other gets grey text on shape_rc_f5. Because each call sets both tabs, exactly one tab looks
 * active.
 */
package com.obnetix.app.ui.custom.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class SendMessageTabBar(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val tvTextMsg: TextView by bindView(R.id.tv_text_msg)
    val tvAudioMsg: TextView by bindView(R.id.tv_audio_msg)

    init {
        // Runs before selectTextTab below, so the tab views that call styles are already inflated
        // into this layout.
        LayoutInflater.from(context).inflate(R.layout.include_send_message_tab_bar, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_rc_white_corner10_top)
        // The text tab is the default until setUp or selectAudioTab changes it.
        selectTextTab()
    }

    /** In the voice recorder (LiveRoomVoiceChatRecordView) the bar opens on the audio tab. */
    fun setUp() {
        selectAudioTab()
    }

    fun selectTextTab() {
        tvTextMsg.setTextColor(0xFFF92D4A.toInt())
        tvTextMsg.setBackgroundResource(R.drawable.shape_rc_ffd9de)
        tvAudioMsg.setTextColor(0xFF666666.toInt())
        tvAudioMsg.setBackgroundResource(R.drawable.shape_rc_f5)
    }

    fun selectAudioTab() {
        tvTextMsg.setTextColor(0xFF666666.toInt())
        tvTextMsg.setBackgroundResource(R.drawable.shape_rc_f5)
        tvAudioMsg.setTextColor(0xFFF92D4A.toInt())
        tvAudioMsg.setBackgroundResource(R.drawable.shape_rc_ffd9de)
    }
}
