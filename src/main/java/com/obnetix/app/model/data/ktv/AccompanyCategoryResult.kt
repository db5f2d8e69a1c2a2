/*
 * Gson wrapper that reads the accompany_categories JSON array into AccompanyCategory objects.
 */
package com.obnetix.app.model.data.ktv

import com.google.gson.annotations.SerializedName

class AccompanyCategoryResult(
    @SerializedName("accompany_categories")
    val accompanyCategories: List<AccompanyCategory>
)
