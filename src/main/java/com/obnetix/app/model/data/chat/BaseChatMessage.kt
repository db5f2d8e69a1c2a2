package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

abstract class BaseChatMessage<T>(
    val payload: T,
    val msgObj: SavedChatMessageObject
) {
    /**
     * Equality follows the stored message id; payloads are never compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseChatMessage<*> && other.msgObj.id == msgObj.id
    }

    override fun hashCode(): Int {
        return msgObj.id.hashCode()
    }

    abstract fun getDescription(): String
}
