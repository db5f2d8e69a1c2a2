/*
 * Text chat message whose description is the payload's content, returned unchanged.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class TextChatMessage(payload: TextChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<TextChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return payload.content
    }
}
