/*
 * Notice text plus an optional event name, compared against the audio guide click constant.
 */
package com.obnetix.app.model.data.chat

class ChatNoticePayload(
    val text: String,
    val eventName: String? = null
) {

    companion object {
        const val CHAT_NOTICE_EVENT_TYPE_AUDIO_GUIDE = "AudioLiveChatGuideMessageClick"
    }
}
