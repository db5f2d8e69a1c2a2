/*
 * Chat message for a failure. Its description is the payload's failedSystemMessage, returned
 * unchanged.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class ChatFailedMessage(
    payload: ChatFailedPayload,
    msgObj: SavedChatMessageObject
) : BaseChatMessage<ChatFailedPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return payload.failedSystemMessage
    }
}
