/*
 * Chat message built on a ChatNoticePayload whose description is always empty, so it adds no
 * summary text.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class ChatNoticeMessage(payload: ChatNoticePayload, msgObj: SavedChatMessageObject) : BaseChatMessage<ChatNoticePayload>(payload, msgObj) {

    override fun getDescription(): String {
        return ""
    }

}
