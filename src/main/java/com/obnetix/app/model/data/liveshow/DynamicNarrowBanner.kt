/*
 * Gson content of a narrow banner: text, left and right colors, an image and a redirect target,
 * all optional.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class DynamicNarrowBanner(
        val text: String?,
        @SerializedName("left_color") val leftColor: String?,
        @SerializedName("right_color") val rightColor: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("redirect_url") val redirectUrl: String?

)
