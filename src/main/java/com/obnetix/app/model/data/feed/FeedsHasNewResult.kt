/*
 * Gson-mapped reply carrying a single has_new flag about feeds.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

class FeedsHasNewResult(
        @SerializedName("has_new")
        val hasNew: Boolean
)
