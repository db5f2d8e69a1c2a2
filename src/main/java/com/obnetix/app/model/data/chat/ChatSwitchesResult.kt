/*
 * Gson-mapped chat privacy settings: who may start a chat and who may trigger pushes, each as one
 * of the ALLOW_FROM codes, and whether audio and video live chat are limited to friends.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ChatSwitchesResult(
    @SerializedName("allow_chat_from") var allowChatFrom: Int,
    @SerializedName("allow_push_from") var allowPushFrom: Int,
    @SerializedName("only_allow_friend_audio_live_chat") var onlyAllowFriendAudioLiveChat: Boolean,
    @SerializedName("only_allow_friend_video_live_chat") var onlyAllowFriendVideoLiveChat: Boolean
) {

    companion object {
        const val ALLOW_FROM_TYPE_NONE = -1
        const val ALLOW_FROM_TYPE_FOLLOWING = 1
        const val ALLOW_FROM_TYPE_ALL_USER = 99
    }

}
