/*
 * Gson theme for a danmaku bubble: a non-empty bg_image_url takes priority over the deprecated
 * color fields, and the font color falls back to -1 when it is absent or cannot be parsed.
 */
package com.obnetix.app.model.data.liveshow

import android.graphics.Color
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class DanmakuCustomTheme(
    // 已经废弃 bg_image_url优先级更高
    @Deprecated("bg_image_url 优先级更高") @SerializedName("top_color") val topColor: String,
    @Deprecated("bg_image_url 优先级更高") @SerializedName("bottom_color") val bottomColor: String,
    @Deprecated("bg_image_url 优先级更高") @SerializedName("left_border_color") val leftBorderColor: String?,
    @Deprecated("bg_image_url 优先级更高") @SerializedName("right_border_color") val rightBorderColor: String?,
    @Deprecated("bg_image_url 优先级更高") @SerializedName("bg_vertical") val bgVertical: Boolean,
    @SerializedName("bg_image_url") val bgImageUrl: String?,
    @SerializedName("font_color") val fontColor: String?,
    @SerializedName("photo_border_url") val photoBorderUrl: String?,
    @SerializedName("decoration_url") val decorationUrl: String?
) {

    /**
     * Returns -1 (opaque white as an ARGB int) when fontColor is null or Color.parseColor throws
     * on a malformed string; otherwise returns the parsed color.
     */
    fun fontColor(): Int {
        var color = -1
        try {
            fontColor?.run {
                color = Color.parseColor(this)
            }
        } catch (e: Exception) {

        }
        return color;
    }

    fun use9PatchRes(): Boolean {
        return !TextUtils.isEmpty(bgImageUrl)
    }

    /**
     * Call this only after use9PatchRes returns true, because a null bgImageUrl throws here.
     */
    fun get9PatchUrl(): String {
        return bgImageUrl!!
    }
}
