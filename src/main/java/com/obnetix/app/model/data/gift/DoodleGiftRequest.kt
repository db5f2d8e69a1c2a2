package com.obnetix.app.model.data.gift

import com.google.gson.annotations.SerializedName

/**
 * 涂鸦礼物请求的数据实体类.
 */
open class DoodleGiftRequest(
        val points: List<DoodleGiftRequestItem>,
        @SerializedName("original_width")
        val originalWidth: Int,
        @SerializedName("original_height")
        val originalHeight: Int)
