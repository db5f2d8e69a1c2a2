/*
 * Bundles the push id of a new chat with the chat, the saved record of the chatting user and the
 * payload of the new event.
 */
package com.obnetix.app.model.data.livechat.push

import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.db.SavedUser

class LivePullLiveChatNewEvent(
    val pushId: String,
    val liveChat: LiveChat,
    val chattingUser: SavedUser, // 对方
    val liveChatNew: LiveChatNew
)
