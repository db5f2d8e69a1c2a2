/*
 * Holds three integer limits that Gson reads from snake_case JSON keys, and passes them between
 * Android components as a Parcelable. The secondary constructor and writeToParcel must use the
 * same field order.
 */
package com.obnetix.app.model.data.bindwx

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WxBindFinanceConfig(@SerializedName("max_balance") val maxBalance: Int,
                          @SerializedName("max_extractable_income") val maxExtractableIncome: Int,
                          @SerializedName("max_extractable_gold") val maxExtractableGold: Int) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them: maxBalance, then
     * maxExtractableIncome, then maxExtractableGold. A mismatch on either side silently swaps the
     * limits.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxBalance)
        parcel.writeInt(maxExtractableIncome)
        parcel.writeInt(maxExtractableGold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WxBindFinanceConfig> {
        override fun createFromParcel(parcel: Parcel): WxBindFinanceConfig {
            return WxBindFinanceConfig(parcel)
        }

        override fun newArray(size: Int): Array<WxBindFinanceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
