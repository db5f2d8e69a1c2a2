/*
 * Chat message for a clickable image payload. Its description is a fixed localized string fetched
 * through CommonUtils, whatever the payload holds.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class ClickableImageChatMessage(payload: ClickableImageChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<ClickableImageChatPayload>(payload, msgObj) {
    override fun getDescription(): String = CommonUtils.getString(R.string.chat_type_clickable_image_description)
}
