/*
 * Gson-mapped comment: sender, optional recipient, timestamp string, and a commentType code saying
 * whether text or audio holds the content.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class Comment(
    val id: String,
    @SerializedName("from_user")
    val fromUser: BaseUser,
    @SerializedName("to_user")
    val toUser: BaseUser?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("comment_type")
    val commentType: Int,
    val text: String?,
    val audio: SimpleAudioComment?
) {
    companion object {
        /**
         * Values of commentType that CommentMessage matches to choose a wrapper.
         */
        const val COMMENT_TYPE_TEXT = 0
        const val COMMENT_TYPE_AUDIO = 1
    }
}
