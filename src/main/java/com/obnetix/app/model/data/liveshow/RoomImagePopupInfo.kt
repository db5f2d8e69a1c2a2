/*
 * Pairs a popup image URL with a redirect URL, which Gson reads from "image_url" and
 * "redirect_url".
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class RoomImagePopupInfo(
    /** 弹窗图片 */
    @SerializedName("image_url")
    val imageUrl: String,
    /** 跳转链接 */
    @SerializedName("redirect_url")
    val redirectUrl: String
)
