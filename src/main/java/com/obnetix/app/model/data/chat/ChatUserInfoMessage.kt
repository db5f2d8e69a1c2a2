/*
 * Chat message built on a ChatUserInfoPayload whose description is always empty, so it adds no
 * summary text.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class ChatUserInfoMessage(payload: ChatUserInfoPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<ChatUserInfoPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return ""
    }
}
