/*
 * Wraps the JSON receive_push flag, a group's push notification setting.
 */
package com.obnetix.app.model.data.livegroup

import com.google.gson.annotations.SerializedName

class LiveGroupPushConfig(
        @SerializedName("receive_push")
        val receivePush: Boolean
)
