/*
 * Pairs a live chat id with the payload of its finish event.
 */
package com.obnetix.app.model.data.livechat.push

class LiveChatFinishEvent(
    val liveChatId: String,
    val finish: LiveChatFinish
)
