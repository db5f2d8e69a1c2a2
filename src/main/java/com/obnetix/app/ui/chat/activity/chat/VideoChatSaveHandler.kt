/*
 * A callback run with a saved chat record: it joins the record with the video payload into a
 * VideoChatMessage, adds that to the activity, then passes it to onSaved.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.VideoChatMessage
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.obnetix.app.model.db.SavedChatMessageObject

class VideoChatSaveHandler(
    private val payload: VideoChatPayload,
    private val activity: ChatActivity,
    private val onSaved: (BaseChatMessage<*>) -> Unit
) :
    (SavedChatMessageObject) -> Unit {
    override fun invoke(savedObj: SavedChatMessageObject) {
        val videoChatMessage = VideoChatMessage(payload, savedObj)
        // The message is shown in the activity before onSaved runs.
        activity.addMessage(videoChatMessage)
        onSaved(videoChatMessage)
    }
}
