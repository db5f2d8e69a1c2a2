/*
 * Stores a user's received likes, level and coin balance in Realm, keyed by user id. Gson maps the
 * snake_case JSON keys onto these fields, and Parcelable lets the object pass through a Bundle.
 */
package com.obnetix.app.model.db

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(message = "Xiaozhan")
open class XiaoZhanProfileExtra(
    @PrimaryKey
    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("received_like_count")
    var receivedLikeCount: Int = 0,

    @SerializedName("moment_user_level")
    var momentUserLevel: Int = 0,

    @SerializedName("qu_coin")
    var quCoin: Float = 0f
) : RealmObject(), Parcelable
