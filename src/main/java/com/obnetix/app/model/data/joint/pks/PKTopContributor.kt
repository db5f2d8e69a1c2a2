/*
 * Gson model for one PK top contributor; it maps the is_anonymous and fans_club_medal JSON keys,
 * and the medal may be absent.
 */
package com.obnetix.app.model.data.joint.pks

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.fansclubs.FansClubsMedal
import com.obnetix.app.model.data.user.BaseUser

class PKTopContributor(
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,

    val user: BaseUser,
    val contribution: Int,
    @SerializedName("fans_club_medal")
    val fansClubsMedal: FansClubsMedal?
)
