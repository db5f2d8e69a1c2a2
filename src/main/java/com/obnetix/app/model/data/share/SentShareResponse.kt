/*
 * Gson response body whose single field, which may be null, is read from lucky_red_envelope_id.
 */
package com.obnetix.app.model.data.share

import com.google.gson.annotations.SerializedName

class SentShareResponse(
    @SerializedName("lucky_red_envelope_id")
    val luckyMoneyId: String?
)
