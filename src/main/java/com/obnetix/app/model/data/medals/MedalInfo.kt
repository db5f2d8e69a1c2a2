/*
 * Pairs a medal with its count, optional reason and activation time, as deserialized by Gson and
 * parcelled for Android. The nested Medal is written first as a Parcelable, so the reading
 * constructor must also read it first.
 */
package com.obnetix.app.model.data.medals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MedalInfo(
    val medal: Medal,
    val count: Int,
    val reason: String?,
    @SerializedName("activated_at")
    val activatedAt: String?
) : Parcelable {
    /**
     * Medal's class loader is passed so the nested parcelable class can be resolved; a missing
     * medal fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Medal::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(medal, flags)
        parcel.writeInt(count)
        parcel.writeString(reason)
        parcel.writeString(activatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedalInfo> {
        override fun createFromParcel(parcel: Parcel): MedalInfo {
            return MedalInfo(parcel)
        }

        override fun newArray(size: Int): Array<MedalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
