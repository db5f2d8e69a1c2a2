/*
 * Holds the two fill colors and optional border colors of a broadcast chat background, parsed by
 * Gson and passable between Android components as a Parcelable. The secondary constructor reads
 * the fields in the same order writeToParcel writes them, so both must change together.
 */
package com.obnetix.app.model.data.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BroadcastChatBackground(
        @SerializedName("left_color")
        val leftColor: String,
        @SerializedName("right_color")
        val rightColor: String,
        @SerializedName("left_border_color")
        val leftBorderColor: String?,
        @SerializedName("right_border_color")
        val rightBorderColor: String?
) : Parcelable {
    /**
     * The non-null assertions throw if either fill color was written as null, while the border
     * colors may stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftColor)
        parcel.writeString(rightColor)
        parcel.writeString(leftBorderColor)
        parcel.writeString(rightBorderColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BroadcastChatBackground> {
        override fun createFromParcel(parcel: Parcel): BroadcastChatBackground {
            return BroadcastChatBackground(parcel)
        }

        override fun newArray(size: Int): Array<BroadcastChatBackground?> {
            return arrayOfNulls(size)
        }
    }
}
