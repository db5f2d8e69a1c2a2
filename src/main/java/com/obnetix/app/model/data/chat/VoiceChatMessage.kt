/*
 * Chat message with a voice payload; its description is a fixed string resource that does not
 * depend on the payload.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class VoiceChatMessage(payload: VoiceChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<VoiceChatPayload>(payload, msgObj) {
    override fun getDescription(): String =
        CommonUtils.getString(R.string.chat_type_voice_description)
}
