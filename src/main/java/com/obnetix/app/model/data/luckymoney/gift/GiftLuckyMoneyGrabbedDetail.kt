/*
 * Describes how a gift lucky money has been claimed: a list of per-grab entries plus the
 * items_count and grabbed_count totals read from JSON under snake_case keys.
 */
package com.obnetix.app.model.data.luckymoney.gift

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.Gift

class GiftLuckyMoneyGrabbedDetail(
        @SerializedName("grabbed_details") val grabbedDetails: List<GrabbedDetail>,
        @SerializedName("items_count") val itemsCount: Int,
        @SerializedName("grabbed_count") val grabbedCount: Int
) {
    class GrabbedDetail(
            val id: String,
            val gift: Gift,
            val user: BaseUser
    ) {
        /**
         * Equality follows the id alone; gift and user are never
         * compared.
         */
        override fun equals(other: Any?): Boolean {
            return other is GrabbedDetail && id == other.id
        }

        /**
         * Hashes the id alone so that it matches equals, so entries sharing an id collapse in hash
         * sets even if their gifts differ.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

    }
}
