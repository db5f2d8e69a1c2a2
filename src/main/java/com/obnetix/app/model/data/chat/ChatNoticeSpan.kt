/*
 * Gson-mapped piece of a notice that is text, an image or a hyperlink, with an optional color,
 * link and animation. color_2 turns the color string into a color int, using grey where no usable
 * color is found.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.ColorUtils

class ChatNoticeSpan(

    val type: Int,
    val text: String?,
    val color: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    val animation: String?


) {

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_HYPER = 2
        const val ANIMATION_SHAKE = "shake"
    }

    /**
     * Resolved display color of the span; falls back to a grey default.
     */
    val color_2: Int
        get() {
            val defaultColor = 0xff8d8d8d.toInt()

            // An empty or missing color gives grey for text, a fixed blue for hyperlinks and null
            // for other types. A given string goes to ColorUtils.parseColorOrNull instead.
            val c = if (color.isNullOrEmpty()) {
                when (type) {
                    TYPE_TEXT -> {
                        defaultColor
                    }

                    TYPE_HYPER -> {
                        ColorUtils.parseColorOrNull("#3E55E7")

                    }

                    else -> {
                        null
                    }
                }
            } else {
                ColorUtils.parseColorOrNull(color)
            }

            // -1 is replaced by the default color
            if (c != null) {
                // As an int, opaque white 0xFFFFFFFF equals -1, so an explicit white also comes
                // out grey.
                if (c == -1) {
                    return defaultColor
                }
            }

            // A null here, for example an image span with no color, also ends as grey.
            return c ?: defaultColor
        }


}
