/*
 * Holder for voice message rows that routes taps to a shared VoiceMessageListener. A tap on the
 * voice view always passes the bound item to playVoiceMessage. A general item click does so only
 * when the controller reports this item as the one currently playing. containerView is overridden
 * to return voiceChatView instead of the default container.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.VoiceChatMessage
import com.obnetix.app.model.data.chat.VoiceChatPayload
import com.obnetix.app.ui.chat.view.VoiceChatView
import com.pelmebex.bidding.VoiceMessageListener
import com.pelmebex.bidding.bindView

class VoiceChatViewHolder(itemView: View, private val audioController: VoiceMessageListener) :
    BaseChatViewHolder<VoiceChatPayload, VoiceChatMessage>(itemView) {

    val voiceChatView: VoiceChatView by bindView(R.id.voice_chat_view)
    val llVoiceContent: LinearLayout by bindView(R.id.ll_voice_content)
    val ivChatFail: ImageView by bindView(R.id.iv_chat_fail)
    val hasNotPlayed: View by bindView(R.id.has_not_played)
    val chatProgress: ProgressBar by bindView(R.id.chat_progress)

    init {
        voiceChatView.setOnClickListener(::onVoiceClick)
        setupItemListeners()
        setChatFailClickListener(ivChatFail)
    }

    override val containerView: View get() = voiceChatView

    /**
     * Base click handling runs first. Clicking a row that is not playing never starts playback
     * from here, because the check against playingVoiceMessage must match the item.
     */
    override fun onItemClick() {
        super.onItemClick()
        // Playing again toggles the playing item off.
        if (audioController.playingVoiceMessage() == item) audioController.playVoiceMessage(item)
    }

    /**
     * The item is passed on every click, so the decision to start or stop playback belongs to the
     * controller.
     */
    private fun onVoiceClick(view: View) {
        audioController.playVoiceMessage(item)
    }
}
