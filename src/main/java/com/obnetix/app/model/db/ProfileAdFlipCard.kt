/*
 * One flip card of an ad: an icon URL plus text content, with no primary key.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ProfileAdFlipCard(
    @SerializedName("icon_url")
    var iconUrl: String = "",

    var content: String = ""
) : RealmObject()
