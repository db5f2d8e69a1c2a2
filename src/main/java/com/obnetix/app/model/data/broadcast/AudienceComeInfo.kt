package com.obnetix.app.model.data.broadcast

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.LiveRoomUser

class AudienceComeInfo(
        // This is supposed to be the system name. If it's null, the info represents a
        // common audience.
        @SerializedName("from_name") val fromName: String?,
        val user: LiveRoomUser,
        @SerializedName("user_name_color") val userNameColor: String,
        val prefix: String?,
        val source: String?) {
    /**
     * A non-null fromName selects the system variant, which requires it; otherwise a common
     * audience broadcast is built.
     */
    fun createBroadcast(): Broadcast {
        return if (fromName != null) {
            AudienceComeSystemBroadcast.newInstance(this)
        } else {
            AudienceComeBroadcast.newInstance(this)
        }
    }
}
