package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

// `displayType` 负责判断缩略图是展示「图片」还是「文字」。

class MomentBehaviorThumbnail(
    @SerializedName("display_type")
        val displayType: Int,
    @SerializedName("image_url")
        val imageUrl: String?,
    val text: String?
)
