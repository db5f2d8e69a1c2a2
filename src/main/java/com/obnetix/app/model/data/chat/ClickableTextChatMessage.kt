/*
 * Wraps a clickable text payload and its saved message record; the description is the payload's
 * raw content text.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class ClickableTextChatMessage(payload: ClickableTextChatPayload, msgObj: SavedChatMessageObject) :
    BaseChatMessage<ClickableTextChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return payload.content
    }

}
