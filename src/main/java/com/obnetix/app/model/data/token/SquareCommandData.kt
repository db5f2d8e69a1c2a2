/*
 * Carries a redirect URL and an auto-redirect flag, read from JSON by Gson field names and passed
 * between Android components as a Parcelable. The parcel constructor must read the fields in the
 * same order that writeToParcel writes them.
 */
package com.obnetix.app.model.data.token

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SquareCommandData(
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("auto_redirect")
    val autoRedirect: Boolean
) : Parcelable {
    /**
     * readString()!! throws if the parcel holds a null string, and any nonzero byte reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun toString(): String {
        return "SquareCommandData(redirectUrl='$redirectUrl', autoRedirect=$autoRedirect)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        // The flag is written as 1 for true and 0 for false, which matches the nonzero check in
        // the parcel constructor.
        parcel.writeByte(if (autoRedirect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SquareCommandData> {
        override fun createFromParcel(parcel: Parcel): SquareCommandData {
            return SquareCommandData(parcel)
        }

        override fun newArray(size: Int): Array<SquareCommandData?> {
            return arrayOfNulls(size)
        }
    }

}
