/*
 * Parcelable feed snapshot for a coterie: the latest summary text and a count of new items.
 */
package com.obnetix.app.model.data.coteries

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class CoterieFeedInfo(
    @SerializedName("last_summary")
    val lastSummary: String,
    @SerializedName("new_count")
    val newCount: Int
) : Parcelable
