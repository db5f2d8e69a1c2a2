package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class LiveChatEventMessage(payload: LiveChatEventPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<LiveChatEventPayload>(payload, msgObj) {
    override fun getDescription(): String {
        // Only the audio stream type gets the audio label; every other value, including unknown
        // ones, shows video.
        if (payload.streamType == LiveChat.STREAM_TYPE_AUDIO) {
            return CommonUtils.getString(R.string.chat_type_live_chat_audio)
        } else {
            return CommonUtils.getString(R.string.chat_type_live_chat_video)
        }

    }
}
