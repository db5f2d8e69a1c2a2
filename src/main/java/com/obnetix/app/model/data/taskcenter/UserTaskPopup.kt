/*
 * Describes one popup by id, image URL and redirect URL, mapped from snake_case JSON keys.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class UserTaskPopup(var id: String,
                    @SerializedName("image_url") var imageUrl: String,
                    @SerializedName("redirect_url") var redirectUrl: String)
