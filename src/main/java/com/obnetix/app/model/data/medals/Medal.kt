/*
 * Describes one medal as Gson reads it from JSON and lets Android components pass it around as a
 * Parcelable. The parcel constructor and writeToParcel must use the same field order, with
 * repeatable stored as a single byte.
 */
package com.obnetix.app.model.data.medals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Medal(
    val id: String,
    val name: String,
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String,
    val repeatable: Boolean,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("redirect_url")
    val redirectUrl: String?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; the first four are asserted non-null, while expiredAt
     * and redirectUrl may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Stored as 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (repeatable) 1 else 0)
        parcel.writeString(expiredAt)
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Medal> {
        override fun createFromParcel(parcel: Parcel): Medal {
            return Medal(parcel)
        }

        override fun newArray(size: Int): Array<Medal?> {
            return arrayOfNulls(size)
        }
    }
}
