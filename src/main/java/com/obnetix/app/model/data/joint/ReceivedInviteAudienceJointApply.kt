package com.obnetix.app.model.data.joint

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.User

class ReceivedInviteAudienceJointApply(
        val id: String,

        @SerializedName("has_handled")
        val hasHandled: Boolean,

        val user: User,
        val description: String?,
        val reason: String?,

        @SerializedName("live_show_id")
        val liveShowId: String?,

        @SerializedName("created_at")
        val createdAt: String
) {
    val isLiveShowing: Boolean
        get() = liveShowId != null
}
