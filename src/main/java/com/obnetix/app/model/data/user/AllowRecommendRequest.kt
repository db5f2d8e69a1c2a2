/*
 * Gson request body carrying one flag, serialized under the allow_recommend key.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class AllowRecommendRequest(
        @SerializedName("allow_recommend")
        val allowRecommend: Boolean
)
