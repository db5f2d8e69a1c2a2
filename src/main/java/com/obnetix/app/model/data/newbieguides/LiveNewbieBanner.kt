/*
 * Holds one banner parsed by Gson, mapping the snake_case image and redirect URL keys onto
 * camelCase properties, with an optional tip.
 */
package com.obnetix.app.model.data.newbieguides

import com.google.gson.annotations.SerializedName

class LiveNewbieBanner(val id: String,
                       @SerializedName("image_url") val imageUrl: String,
                       @SerializedName("redirect_url") val redirectUrl: String,
                       val tip: String?)
