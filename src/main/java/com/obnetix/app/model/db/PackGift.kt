/*
 * A gift entry stored in Realm and keyed by id, mapped from snake_case JSON keys, holding a count,
 * an expiry string, tag image URLs and a hide_wall flag.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PackGift(
        @PrimaryKey var id: String = "",
        var name: String = "",
        @SerializedName("gift_type") var giftType: Int = 0,
        @SerializedName("image_url") var imageUrl: String = "",
        var count: Int = 0,
        @SerializedName("expired_at") var expiredAt: String = "",
        @SerializedName("tag_urls") var tagUrls: RealmList<String> = RealmList(),
        @SerializedName("hide_wall") var hideWall: Boolean = false
) : RealmObject()
