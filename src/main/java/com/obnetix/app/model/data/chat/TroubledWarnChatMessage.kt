/*
 * Warning chat message with an empty payload type; its description is always the empty string.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class TroubledWarnChatMessage(
        payload: TroubledWarnChatPayload,
        msgObj: SavedChatMessageObject
) : BaseChatMessage<TroubledWarnChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return ""
    }
}
