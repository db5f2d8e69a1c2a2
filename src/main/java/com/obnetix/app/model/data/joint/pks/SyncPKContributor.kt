/*
 * Gson model that pairs a user with an anonymity flag read from the is_anonymous JSON key.
 */
package com.obnetix.app.model.data.joint.pks

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class SyncPKContributor(
    val user: BaseUser,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean
)
