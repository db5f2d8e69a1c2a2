/*
 * Holds one ad as a Realm record keyed by id, filled from snake_case JSON keys through Gson.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Flip cards sit in a RealmList, empty by default.
 */
open class ProfileAd(
    @PrimaryKey
    var id: String = "",

    @SerializedName("icon_url")
    var iconUrl: String = "",

    var title: String = "",

    @SerializedName("redirect_url")
    var redirectUrl: String = "",

    @SerializedName("flip_cards")
    var flipCards: RealmList<ProfileAdFlipCard> = RealmList()
) : RealmObject()
