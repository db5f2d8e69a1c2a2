/*
 * Parcelable coterie entry with mutable join and creator flags and feed info that may be null;
 * isCreator has no SerializedName, so Gson matches it by its field name.
 */
package com.obnetix.app.model.data.coteries

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class CoterieResult(
    val coterie: Coterie,
    @SerializedName("is_joined")
    var isJoined: Boolean,
    var isCreator: Boolean,
    @SerializedName("moment_feed_info")
    val coterieFeedInfo: CoterieFeedInfo?
) : Parcelable
