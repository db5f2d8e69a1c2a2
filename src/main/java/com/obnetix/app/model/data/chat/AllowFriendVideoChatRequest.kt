/*
 * Gson request body setting the only_allow_friend_video_live_chat flag.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class AllowFriendVideoChatRequest(
    @SerializedName("only_allow_friend_video_live_chat")
    var onlyAllowFriendVideoLiveChat: Boolean
)
