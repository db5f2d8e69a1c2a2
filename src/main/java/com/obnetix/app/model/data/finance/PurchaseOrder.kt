/*
 * Holds one purchase order read from JSON and passes it between Android components as a
 * Parcelable. The secondary constructor reads fields back in exactly the order writeToParcel
 * writes them, and CREATOR calls that constructor.
 */
package com.obnetix.app.model.data.finance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PurchaseOrder(
    val id: String,
    @SerializedName("order_number")
    val orderNumber: String,
    val status: Int,
    val cost: Int,
    @SerializedName("purchase_count")
    val purchaseCount: Int,
    @SerializedName("pay_channel_zh_cn")
    val payChannelZhCn: String,
    @SerializedName("created_at")
    val createdAt: String
) : Parcelable {
    /**
     * Reads two strings, three ints, then two strings in write order; swapping any two reads would
     * misassign values, and a null string read throws at the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderNumber)
        parcel.writeInt(status)
        parcel.writeInt(cost)
        parcel.writeInt(purchaseCount)
        parcel.writeString(payChannelZhCn)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseOrder> {
        /**
         * Values expected in status: 0 unpaid, 1 paid, 2 payment failed; nothing here checks
         * status against them.
         */
        const val PURCHASE_STATUS_PAID_FAIL = 2
        const val PURCHASE_STATUS_PAID_SUCCESS = 1
        const val PURCHASE_STATUS_UN_PAID = 0

        override fun createFromParcel(parcel: Parcel): PurchaseOrder {
            return PurchaseOrder(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseOrder?> {
            return arrayOfNulls(size)
        }
    }
}
