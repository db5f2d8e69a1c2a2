/*
 * Warning chat message with a field-less payload; its description is always the empty string.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class UnFollowingWarnChatMessage(
        payload: UnFollowingWarnChatPayload,
        msgObj: SavedChatMessageObject
) : BaseChatMessage<UnFollowingWarnChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return ""
    }
}
