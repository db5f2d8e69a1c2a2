/*
 * Generic envelope for a live chat push: an id, an event name and a payload whose type follows
 * that event.
 */
package com.obnetix.app.model.data.livechat.push

class LiveChatPush<T>(val id: String, val event: String, val payload: T) {
    companion object {
        const val EVENT_NEW = "new"
        const val EVENT_ESTABLISHED = "established"
        const val EVENT_FAIL = "fail"
        const val EVENT_SYNC_BALANCE = "sync_balance"
        const val EVENT_SYNC_CALL_INCOME = "sync_call_income"
        const val EVENT_FINISH = "finish"

        /**
         * Wraps a fail built on this device under EVENT_FAIL.
         */
        fun getFail(id: String, reason: String, streamType: Int): LiveChatPush<LiveChatFail> =
            LiveChatPush(id, EVENT_FAIL, LiveChatFail.getInstance(reason, streamType))
    }
}
