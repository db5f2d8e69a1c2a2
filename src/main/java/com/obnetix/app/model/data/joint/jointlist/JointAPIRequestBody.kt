/*
 * Request body that Gson serializes with a live show id and a pay-confirmation flag.
 */
package com.obnetix.app.model.data.joint.jointlist

import com.google.gson.annotations.SerializedName

class JointAPIRequestBody(
	@SerializedName("live_show_id") val liveShowId: String,
	@SerializedName("confirm_pay") val confirmPay: Boolean
)
