/*
 * Payload that wraps the SavedUser being chatted with.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedUser

class ChatUserInfoPayload(
    val chattingUser: SavedUser
)
