/*
 * Chat message built on a spans notice payload; its summary text depends on the payload's biz
 * value.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class ChatSpansNoticeMessage(private val _payload: ChatSpansNoticePayload, msgObj: SavedChatMessageObject) : BaseChatMessage<ChatSpansNoticePayload>(_payload, msgObj) {

    override fun getDescription(): String {
        // Only the two income-arrival biz values map to localized strings. Any other biz,
        // including an unknown one, gives an empty description.
        if (_payload.biz == ChatSpansNoticePayload.BIZ_HIT_ON_INCOME_ARRIVE) {
            return CommonUtils.getString(R.string.msg_des_hit_ons_sys_notice)
        }
        if (_payload.biz == ChatSpansNoticePayload.BIZ_CUBID_MATCH_INCOME_ARRIVE) {
            return CommonUtils.getString(R.string.msg_des_cubid_match_sys_notice)
        }
        return ""

    }

}
