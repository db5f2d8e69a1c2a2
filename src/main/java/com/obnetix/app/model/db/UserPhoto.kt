/*
 * Realm-stored photo that can also be passed through a Parcel, with Gson reading photoUrl from
 * photo_url. The parcel constructor reads two strings back in the order writeToParcel writes them,
 * id then photoUrl, so the two must change together.
 */
package com.obnetix.app.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserPhoto(
        @PrimaryKey var id: String = "",
        @SerializedName("photo_url") var photoUrl: String = ""
) : RealmObject(), Parcelable {
    constructor() : this("", "")

    /**
     * The !! calls throw a NullPointerException if either string read from the parcel is null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * Equality and hashCode use only id, so two photos with the same id but different URLs count
     * as equal and collapse into one entry in a set.
     */
    override fun equals(other: Any?) = other is UserPhoto && id == other.id

    override fun hashCode() = id.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<UserPhoto> {
        override fun createFromParcel(parcel: Parcel): UserPhoto {
            return UserPhoto(parcel)
        }

        override fun newArray(size: Int): Array<UserPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
