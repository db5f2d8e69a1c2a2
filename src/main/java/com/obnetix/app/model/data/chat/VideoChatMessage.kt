/*
 * Chat message for a video payload. Its description is always a fixed localized string resource,
 * fetched through CommonUtils and never taken from the payload.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class VideoChatMessage(payload: VideoChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<VideoChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return CommonUtils.getString(R.string.chat_type_video_description)
    }
}
