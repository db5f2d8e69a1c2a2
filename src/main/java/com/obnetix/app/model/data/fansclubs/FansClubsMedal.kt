/*
 * A medal made of a background image URL and a text, which Gson can parse and Android can pass
 * between components as a Parcelable. writeToParcel writes bgUrl and then text, and the Parcel
 * constructor reads two strings back in that same order, so the two must change together. The
 * CREATOR field is what Android uses to rebuild instances through that constructor, and newArray
 * gives an array of nulls of the requested size.
 */
package com.obnetix.app.model.data.fansclubs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class FansClubsMedal(
        @SerializedName("bg_url")
        var bgUrl: String = "",
        var text: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgUrl)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FansClubsMedal> = object : Parcelable.Creator<FansClubsMedal> {
            override fun createFromParcel(parcel: Parcel): FansClubsMedal {
                return FansClubsMedal(parcel)
            }

            override fun newArray(size: Int): Array<FansClubsMedal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
