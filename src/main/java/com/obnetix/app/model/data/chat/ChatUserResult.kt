/*
 * Result that holds a list of ChatUser entries.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.data.user.ChatUser

class ChatUserResult(
        val users: List<ChatUser>
)
