package com.obnetix.app.model.data.gift

import com.google.gson.annotations.SerializedName

/**
 * MV涂鸦礼物请求的数据实体类, 附带偏移秒数.
 */
class MvDoodleGiftRequest(
        @SerializedName("offset_second")
        val offset: Float,
        points: List<DoodleGiftRequestItem>,
        originalWidth: Int,
        originalHeight: Int) : DoodleGiftRequest(points, originalWidth, originalHeight)
