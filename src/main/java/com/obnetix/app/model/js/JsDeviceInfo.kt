/*
 * Holds a full-view flag and safe-area data, with Gson reading safe_area.
 */
package com.obnetix.app.model.js

import com.google.gson.annotations.SerializedName

class JsDeviceInfo(
    val fullview: Boolean,
    @SerializedName("safe_area")
    val safeArea: JsSafeArea
)
