/*
 * A feed tab title whose equality and hash use only id, so a title with a different text still
 * matches.
 */
package com.obnetix.app.model.data.feed

import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils

class FeedFeatureTitle(
        val id: String,
        val title: String
) {

    override fun equals(other: Any?): Boolean {
        return other is FeedFeatureTitle && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        const val TITLE_ID_HOT = "title_id_hot"

        const val TITLE_ID_NEWEST = "title_id_newest"

        /**
         * Each call builds a new instance, reading its text from string resources.
         */
        fun getAllTitle() = FeedFeatureTitle(TITLE_ID_HOT, CommonUtils.getString(R.string.all))

        fun getNewestTitle() = FeedFeatureTitle(TITLE_ID_NEWEST, CommonUtils.getString(R.string.newest))

    }
}
