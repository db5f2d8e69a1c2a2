/*
 * Gson model holding a nullable offline_at value, kept as a raw string.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class ProfileVipInfo(
        @SerializedName("offline_at")
        val offLineAt: String?
)
