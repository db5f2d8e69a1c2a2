/*
 * Chat message for a payload of unrecognized type. Its description ignores the payload and always
 * returns a localized string resource, looked up through CommonUtils.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class UnsupportedTypeChatMessage(payload: UnsupportedTypeChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<UnsupportedTypeChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return CommonUtils.getString(R.string.unsupported_type_chat_description)
    }
}
