/*
 * Wraps an image payload with its saved message record; the description is a fixed localized
 * string, not anything taken from the image.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class ImageChatMessage(payload: ImageChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<ImageChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return CommonUtils.getString(R.string.chat_type_image_description)
    }
}
