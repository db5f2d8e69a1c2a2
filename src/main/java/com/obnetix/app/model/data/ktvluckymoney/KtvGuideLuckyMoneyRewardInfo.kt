/*
 * Holds a lucky-money sender together with a remark and a slogan, and carries them across a
 * Parcel. writeToParcel writes sender, remark and slogan in that order, and CREATOR hands the
 * Parcel to the secondary constructor, which reads them back in the same order.
 */
package com.obnetix.app.model.data.ktvluckymoney

import android.os.Parcel
import android.os.Parcelable

class KtvGuideLuckyMoneyRewardInfo(
    var sender: KtvGuideLuckyMoneySender,
    var remark: String,
    var slogan: String
) : Parcelable {

    /**
     * Reads must keep the write order exactly, and a null in any slot throws at its !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(KtvGuideLuckyMoneySender::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sender, flags)
        parcel.writeString(remark)
        parcel.writeString(slogan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KtvGuideLuckyMoneyRewardInfo> {

        override fun createFromParcel(parcel: Parcel): KtvGuideLuckyMoneyRewardInfo {
            return KtvGuideLuckyMoneyRewardInfo(parcel)
        }

        override fun newArray(size: Int): Array<KtvGuideLuckyMoneyRewardInfo?> {
            return arrayOfNulls(size)
        }
    }

}
