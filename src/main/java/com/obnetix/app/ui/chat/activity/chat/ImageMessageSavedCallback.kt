package com.obnetix.app.ui.chat.activity.chat

import com.obnetix.app.model.data.chat.ImageChatMessage
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.obnetix.app.model.db.SavedChatMessageObject

// Shows the saved image message in the chat and passes it on to the callback.
class ImageMessageSavedCallback(
    private val payload: ImageChatPayload,
    private val activity: ChatActivity,
    private val callback: (ImageChatMessage) -> Unit,
) : (SavedChatMessageObject) -> Unit {
    /**
     * The message is added to the chat before the callback runs, so the callback sees it already
     * shown.
     */
    override fun invoke(savedObj: SavedChatMessageObject) {
        val message = ImageChatMessage(payload, savedObj)
        activity.addMessage(message)
        callback.invoke(message)
    }
}
