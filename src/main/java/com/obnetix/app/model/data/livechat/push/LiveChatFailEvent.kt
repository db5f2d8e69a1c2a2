package com.obnetix.app.model.data.livechat.push

class LiveChatFailEvent(
    val liveChatId: String,
    val fail: LiveChatFail
)
