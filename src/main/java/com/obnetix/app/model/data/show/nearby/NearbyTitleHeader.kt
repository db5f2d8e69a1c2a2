/*
 * Header holding a string resource id, defaulting to R.string.main_living; two headers are equal
 * exactly when their ids match.
 */
package com.obnetix.app.model.data.show.nearby

import com.obnetix.app.R

class NearbyTitleHeader(val title: Int = R.string.main_living) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as NearbyTitleHeader
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The int id serves as its own hash, which agrees with equals.
        return title
    }
}
