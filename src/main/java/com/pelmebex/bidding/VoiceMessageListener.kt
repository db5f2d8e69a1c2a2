package com.pelmebex.bidding

import com.obnetix.app.model.data.chat.VoiceChatMessage

/** The chat page that plays the voice messages of its rows, one at a time. */
interface VoiceMessageListener {
    fun deleteVoiceFile(item: VoiceChatMessage)

    fun playVoiceMessage(msgObj: VoiceChatMessage)

    /** The voice message playing now, or null. */
    fun playingVoiceMessage(): VoiceChatMessage?
}
