/*
 * Chat message wrapping a banner notice payload. Its getDescription returns an empty string rather
 * than any payload text.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class ChatBannerNoticeMessage(
    payload: ChatBannerNoticePayload,
    msgObj: SavedChatMessageObject
) : BaseChatMessage<ChatBannerNoticePayload>(payload, msgObj) {
    override fun getDescription(): String {
        return ""
    }
}
