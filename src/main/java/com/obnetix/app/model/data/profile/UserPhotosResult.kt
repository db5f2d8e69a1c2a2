/*
 * Gson maps the JSON key user_photos onto this read-only list of UserPhoto records.
 */
package com.obnetix.app.model.data.profile

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.db.UserPhoto

class UserPhotosResult(
    @SerializedName("user_photos")
    val userPhotos: List<UserPhoto>
)
