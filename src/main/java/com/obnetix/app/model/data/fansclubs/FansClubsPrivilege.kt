/*
 * Privilege name plus image URL, read from the JSON key image_url.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class FansClubsPrivilege(
        val name: String,
        @SerializedName("image_url")
        val imageUrl: String
)
