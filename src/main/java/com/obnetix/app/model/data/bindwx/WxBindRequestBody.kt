/*
 * Request payload of a code, app_id and confirmation flag, serialized with Gson.
 */
package com.obnetix.app.model.data.bindwx

import com.google.gson.annotations.SerializedName

class WxBindRequestBody(
        val code: String,
        @SerializedName("app_id") val appId: String,
        val confirmed: Boolean)
