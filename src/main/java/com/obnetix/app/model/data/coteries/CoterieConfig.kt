/*
 * Coterie setting read from JSON: an integer day count, handpick_limit_days.
 */
package com.obnetix.app.model.data.coteries

import com.google.gson.annotations.SerializedName

class CoterieConfig(
    @SerializedName("handpick_limit_days")
    val handpickLimitDays: Int
)
