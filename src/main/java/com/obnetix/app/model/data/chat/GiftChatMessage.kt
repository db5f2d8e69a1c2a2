/*
 * Wraps a gift payload with its saved message record and describes it with a fixed localized
 * string, ignoring the gift's details.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class GiftChatMessage(payload: GiftChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<GiftChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return CommonUtils.getString(R.string.chat_type_gift_description)
    }
}
