/*
 * Body pairing a user ID, serialized as user_id, with an integer cost.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class FansClubsPurchaseBody(
        @SerializedName("user_id")
        val userId: String,
        val cost: Int
)
