/*
 * Parsed recommended cards with expiry and autoplay settings; the secondary constructor defaults
 * these to 60 and false.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName

data class RecommendedCardResult(
    val cards: ArrayList<RecommendedCard>,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("auto_play") val autoPlay: Boolean
) {

    constructor(result: ArrayList<RecommendedCard>) : this(result, 60, false)

    /**
     * Keeps card order and skips non-LiveShowCard inner items, so no live shows gives an empty
     * array.
     */
    fun getRecommendCardPhotoArray(): Array<String> {
        val list = arrayListOf<String>()
        cards.forEach {
            val innerItem = it.getInnerItem()
            if (innerItem is LiveShowCard) {
                list.add(innerItem.liveShow.creator.photoUrl)
            }
        }
        return list.toTypedArray()
    }
}
