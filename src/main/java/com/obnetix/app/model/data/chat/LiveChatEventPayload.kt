/*
 * Raw JSON of a live chat event, its stream type and a mutable read flag.
 */
package com.obnetix.app.model.data.chat

class LiveChatEventPayload(
        val json: String,
        val streamType: Int,
        var hasRead: Boolean
)
