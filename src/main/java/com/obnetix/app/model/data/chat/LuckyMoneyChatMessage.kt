/*
 * Wraps a lucky money payload with its saved message record; the description is a fixed localized
 * string and ignores the payload's content text.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class LuckyMoneyChatMessage(payload: LuckyMoneyChatPayload, msgObj: SavedChatMessageObject) : BaseChatMessage<LuckyMoneyChatPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return CommonUtils.getString(R.string.chat_type_lucky_money_description)
    }
}
