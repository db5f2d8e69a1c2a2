/*
 * Shared view of fail and finish payloads that exposes the stream type and whether this user
 * invited.
 */
package com.obnetix.app.model.data.livechat.push

interface LiveChatEventVisual {
    fun streamType(): Int
    fun isMyselfInviter(): Boolean
}
