/*
 * Stores per-user profile extras in Realm keyed by userId, and can be passed between Android
 * components as a Parcelable. Instances come either from Gson, where the snake_case keys map onto
 * the fields, or from the secondary constructor, which copies an API result field by field. Most
 * fields are nullable and default to null; the counters default to 0 and isVip defaults to false.
 */
package com.obnetix.app.model.db

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize

/**
 * JvmField exposes each property as a plain Java field rather than through getters and setters.
 */
@Parcelize
open class LaoyouProfileExtra(
        @SerializedName("user_id") @PrimaryKey @JvmField var userId: String = "",
        @JvmField var consumption: Int = 0,
        @JvmField var income: Int = 0,
        /** 可能为空 */
        @SerializedName("noble_medal_url") @JvmField var nobleMedalUrl: String? = null,
        @SerializedName("is_vip") @JvmField var isVip: Boolean = false,
        @SerializedName("vip_medal_url") @JvmField var vipMedalUrl: String? = null,
        @SerializedName("photo_border_url") @JvmField var photoBorderUrl: String? = null,
        @JvmField var phone: String? = null,
        @SerializedName("geo_info") @JvmField var geoInfo: String? = null,
        @SerializedName("active_info") @JvmField var activeInfo: String? = null,
        @SerializedName("suffix_rec_medal_url") @JvmField var suffixRecMedalUrl: String? = null
) : RealmObject(), Parcelable {
    /**
     * userId comes from the result's id, which becomes this row's Realm primary key.
     */
    constructor(result: LaoyouProfileApiResult) : this(
            userId = result.id,
            consumption = result.consumption,
            income = result.income,
            nobleMedalUrl = result.nobleMedalUrl,
            isVip = result.isVip,
            vipMedalUrl = result.vipMedalUrl,
            photoBorderUrl = result.photoBorderUrl,
            phone = result.phone,
            geoInfo = result.geoInfo,
            activeInfo = result.activeInfo,
            suffixRecMedalUrl = result.suffixRecMedalUrl
    )

    // Realm accessor of the field (what Realm's transformer gives a managed model).
    fun `realmGet$phone`(): String? = phone
}
