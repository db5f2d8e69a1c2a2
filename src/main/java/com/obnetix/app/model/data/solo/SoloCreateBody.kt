package com.obnetix.app.model.data.solo

import com.google.gson.annotations.SerializedName

/**
 * @param withOriginal: 是否保留原唱
 */
class SoloCreateBody(
    @SerializedName("karaoke_room_id")
    val liveGroupId: String,
    @SerializedName("accompany_id")
    val accompanyId: String,
    val score: Float?,
    @SerializedName("with_original")
    val withOriginal: Boolean
)
