/*
 * A Gson-serialised payload whose keys are user_id, stream_type and purpose.
 */
package com.obnetix.app.model.data.livechat

import com.google.gson.annotations.SerializedName

class LiveChatCreateRequest(
    @SerializedName("user_id") val userId: String,
    @SerializedName("stream_type") val streamType: Int,
    val purpose: String
)
