/*
 * A navigation entry read from JSON, with an id, a title, an image URL and a redirect URL.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName

class RecommendationNavigation(

    val id: String,
    val title: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("redirect_url") val redirectUrl: String
)
