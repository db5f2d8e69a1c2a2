/*
 * Parcelable coterie model read from JSON through Gson. Its name and description can be edited in
 * place, its identity rests on id alone, and the companion holds two ordering key strings.
 */
package com.obnetix.app.model.data.coteries

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class Coterie(
    val id: String,
    var name: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    var description: String?,
    val location: String,
    @SerializedName("moment_feeds_count")
    val momentFeedsCount: Int,
    @SerializedName("members_count")
    val membersCount: Int
) : Parcelable {

    /**
     * Equality compares id alone, so editing name or description never
     * changes it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Coterie && id == other.id
    }

    /**
     * Built from id only to match equals, so an edited coterie keeps its slot in hash sets and
     * maps.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        const val ORDER_BY_CREATED_AT = "created_at"
        const val ORDER_BY_ACTIVE_AT = "active_at"
    }
}
