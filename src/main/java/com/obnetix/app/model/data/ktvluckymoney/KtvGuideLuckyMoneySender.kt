/*
 * Stores a sender's photo URL and name. Gson fills photoUrl from the photo_url key, and a Parcel
 * round trip goes from writeToParcel through CREATOR into the Parcel constructor.
 */
package com.obnetix.app.model.data.ktvluckymoney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class KtvGuideLuckyMoneySender(
    @SerializedName("photo_url") var photoUrl: String,
    var name: String
) : Parcelable {

    /**
     * Reads photoUrl and then name, mirroring writeToParcel; a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KtvGuideLuckyMoneySender> {

        override fun createFromParcel(parcel: Parcel): KtvGuideLuckyMoneySender {
            return KtvGuideLuckyMoneySender(parcel)
        }

        override fun newArray(size: Int): Array<KtvGuideLuckyMoneySender?> {
            return arrayOfNulls(size)
        }
    }

}
