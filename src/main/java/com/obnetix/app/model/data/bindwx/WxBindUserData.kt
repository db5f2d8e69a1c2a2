/*
 * Bundles a WxBoundUser, its UserFinance account (JSON key finance_account) and a
 * WxBindFinanceConfig into one Parcelable. The three nested parcelables are written and read in
 * one fixed order.
 */
package com.obnetix.app.model.data.bindwx

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.data.user.WxBoundUser

class WxBindUserData(val user: WxBoundUser,
                     @SerializedName("finance_account") val finance: UserFinance,
                     val config: WxBindFinanceConfig) : Parcelable {
    /**
     * Each readParcelable result is forced non-null with !!. A parcel missing any of the three
     * objects throws NullPointerException rather than producing a partial instance.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<WxBoundUser>(WxBoundUser::class.java.classLoader)!!,
            source.readParcelable<UserFinance>(UserFinance::class.java.classLoader)!!,
            source.readParcelable<WxBindFinanceConfig>(WxBindFinanceConfig::class.java.classLoader)!!
    )

    override fun describeContents() = 0

    /**
     * These writes must stay in the same order as the reads in the constructor above.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeParcelable(user, 0)
        writeParcelable(finance, 0)
        writeParcelable(config, 0)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<WxBindUserData> = object : Parcelable.Creator<WxBindUserData> {
            override fun createFromParcel(source: Parcel): WxBindUserData = WxBindUserData(source)
            override fun newArray(size: Int): Array<WxBindUserData?> = arrayOfNulls(size)
        }
    }
}
