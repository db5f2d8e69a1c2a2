/*
 * Gson request body setting the only_allow_friend_audio_live_chat flag.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class AllowFriendAudioChatRequest(
    @SerializedName("only_allow_friend_audio_live_chat")
    var onlyAllowFriendAudioLiveChat: Boolean
)
