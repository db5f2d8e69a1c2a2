/*
 * A profile record that Gson fills from JSON (snake_case keys through SerializedName), Realm
 * stores keyed by id, and Android passes between components as a Parcelable. writeToParcel
 * flattens every constructor field in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together.
 * Follow stats, finance and the optional extras travel as nested Parcelables, and photos travel as
 * a typed list.
 */
package com.obnetix.app.model.db

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import kotlin.jvm.JvmField

/**
 * Every parameter has a default, which gives Kotlin the no-argument constructor Realm needs;
 * emotionalState defaults to -1 rather than 0, and both extras default to null.
 */
open class MyProfile(
        @PrimaryKey @JvmField var id: String = "",
        @JvmField var name: String = "",
        @SerializedName("level_icon_url") @JvmField var levelIconUrl: String = "",
        @JvmField var sex: Int = 0,
        @SerializedName("square_id") @JvmField var squareId: String = "",
        @SerializedName("medal_url") @JvmField var medalUrl: String? = null,
        @JvmField var birthday: String? = null,
        @JvmField var hometown: String? = null,
        @SerializedName("emotional_state") @JvmField var emotionalState: Int = -1,
        @JvmField var level: Int = 0,
        @JvmField var signature: String? = null,
        @SerializedName("follow_stats") @JvmField var followStats: ProfileFollowStats = ProfileFollowStats(),
        @JvmField var finance: ProfileFinance = ProfileFinance(),
        @SerializedName("user_photos") @JvmField var userPhotos: RealmList<UserPhoto> = RealmList(),
        @JvmField var city: String? = null,
        @JvmField var age: Int = 0,
        @SerializedName("laoyou_extra") @JvmField var laoyouExtra: LaoyouProfileExtra? = null,
        @JvmField var xiaoZhanExtra: XiaoZhanProfileExtra? = null
) : RealmObject(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the non-null asserts on the
     * first, second, third and fifth strings and on the stats and finance objects throw if those
     * slots hold null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable<ProfileFollowStats>(ProfileFollowStats::class.java.classLoader)!!,
            parcel.readParcelable<ProfileFinance>(ProfileFinance::class.java.classLoader)!!,
            RealmList<UserPhoto>().apply {
                // The list is filled in place through UserPhoto.CREATOR, so an empty written list
                // comes back as an empty RealmList.
                parcel.readTypedList(this, UserPhoto.CREATOR) // RealmList which implement List
            },
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(LaoyouProfileExtra::class.java.classLoader),
            parcel.readParcelable(XiaoZhanProfileExtra::class.java.classLoader)
    ) {
    }

    val photoUrl: String?
        get() {
            // Gives the first photo's URL, or null when userPhotos is empty.
            return userPhotos.firstOrNull()?.photoUrl
        }

    override fun toString(): String {
        return "$id, $name"
    }

    /**
     * This order is the wire format: inserting a new write after sex without the matching read
     * would shift squareId and every later field into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(levelIconUrl)
        parcel.writeInt(sex)
        parcel.writeString(squareId)
        parcel.writeString(medalUrl)
        parcel.writeString(birthday)
        parcel.writeString(hometown)
        parcel.writeInt(emotionalState)
        parcel.writeInt(level)
        parcel.writeString(signature)
        parcel.writeParcelable(followStats, flags)
        parcel.writeParcelable(finance, flags)
        parcel.writeTypedList(userPhotos)
        parcel.writeString(city)
        parcel.writeInt(age)
        // writeParcelable accepts null, so an absent extra is written as null and read back as
        // null.
        parcel.writeParcelable(laoyouExtra, flags)
        parcel.writeParcelable(xiaoZhanExtra, flags)
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    fun `realmGet$id`(): String = id
    fun `realmGet$name`(): String = name
    fun `realmGet$sex`(): Int = sex
    fun `realmGet$birthday`(): String? = birthday
    fun `realmGet$hometown`(): String? = hometown
    fun `realmGet$emotionalState`(): Int = emotionalState
    fun `realmGet$signature`(): String? = signature
    fun `realmGet$laoyouExtra`(): LaoyouProfileExtra? = laoyouExtra

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field it uses to rebuild MyProfile from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyProfile> {
        override fun createFromParcel(parcel: Parcel): MyProfile {
            return MyProfile(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MyProfile?> {
            return arrayOfNulls(size)
        }
    }
}
