/*
 * Gson-mapped chat user details: flags, the chat ability block and the user.
 * getProcessedChatAbility tags that block with a session id.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.ChatUser
import com.obnetix.app.model.db.ChatAbility

class ChatUserInfoResponse(
    @SerializedName("is_official") val isOfficial: Boolean,
    @SerializedName("allow_reply") val allowReply: Boolean,
    @SerializedName("is_stranger") val isStranger: Boolean,
    @SerializedName("show_hit_on") val showHitOn: Boolean,
    @SerializedName("advanced_chat_forms") val chatAbility: ChatAbility,
    var user: ChatUser
) {

    /**
     * Changes and returns the same ChatAbility rather than a copy. It sets sessionId and gives
     * each non-null sub-ability a key of its name plus the session, so session s1 gives text the
     * key text-s1. Null sub-abilities are skipped.
     */
    fun getProcessedChatAbility(sessionId: String): ChatAbility = chatAbility.apply {
        this.sessionId = sessionId
        text?.key = "text-$sessionId"
        voice?.key = "voice-$sessionId"
        videoLiveChat?.key = "videoLiveChat-$sessionId"
        audioLiveChat?.key = "audioLiveChat-$sessionId"
        mediaAbilityState?.key = "mediaAbilityState-$sessionId"
        giftAbilityState?.key = "giftAbilityState-$sessionId"
        fastSayHi?.key = "fastSayHi-$sessionId"
    }

    /**
     * Used when only the user is known: all four flags are false and the ability is a new
     * ChatAbility.
     */
    constructor(user: ChatUser) : this(false,false,false,false, ChatAbility(), user)
}
