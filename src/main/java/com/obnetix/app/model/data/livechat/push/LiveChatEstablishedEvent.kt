/*
 * Pairs a live chat id with the payload of its established event.
 */
package com.obnetix.app.model.data.livechat.push

class LiveChatEstablishedEvent(
    val liveChatId: String,
    val established: LiveChatEstablished
)
