/*
 * Gson model for the server flag sex_changable, read as a Boolean.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class UserSexChangable(
        @SerializedName("sex_changable")
        val sexChangable: Boolean
)
