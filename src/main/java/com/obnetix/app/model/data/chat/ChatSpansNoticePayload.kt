/*
 * Notice made of an ordered list of ChatNoticeSpan pieces and a biz string checked against the two
 * constants. It also has execAnim, the only field that can be changed after construction.
 */
package com.obnetix.app.model.data.chat

class ChatSpansNoticePayload(
        val spans: List<ChatNoticeSpan>,
        val biz: String,
        var execAnim: Boolean
) {
    companion object {
        const val BIZ_HIT_ON_INCOME_ARRIVE = "hit_on_income_arrive"
        const val BIZ_CUBID_MATCH_INCOME_ARRIVE = "cubid_match_income_arrive"
    }
}
