/*
 * Carries a forbidden response's expiry string and reason, filled by Gson, and lets it travel
 * inside an Android Parcel between components.
 */
package com.obnetix.app.model.data.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForbiddenResult(
        @SerializedName("expired_at")
        val expiredAt: String?,
        val reason: String?
) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them, expiredAt then reason;
         * swapping either side would mix the two strings.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(expiredAt)
                parcel.writeString(reason)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android rebuilds parcelled instances through this companion named CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<ForbiddenResult> {
                override fun createFromParcel(parcel: Parcel): ForbiddenResult {
                        return ForbiddenResult(parcel)
                }

                override fun newArray(size: Int): Array<ForbiddenResult?> {
                        return arrayOfNulls(size)
                }
        }
}
