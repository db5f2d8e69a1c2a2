/*
 * A live show channel that is read from JSON and can also be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same four fields in the same order:
 * name, id, selected as a byte, then the show count.
 */
package com.obnetix.app.model.data.card

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LiveShowChannel(
        val name: String,
        val id: String,
        var selected: Boolean = false,
        @SerializedName("showing_live_shows_count") val showingLiveShowsCount: Int
) : Parcelable {
    /**
     * Fields are read back in write order. A null string makes !! throw, and any nonzero byte
     * becomes selected = true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeInt(showingLiveShowsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveShowChannel> {
        override fun createFromParcel(parcel: Parcel): LiveShowChannel {
            return LiveShowChannel(parcel)
        }

        override fun newArray(size: Int): Array<LiveShowChannel?> {
            return arrayOfNulls(size)
        }
    }
}
