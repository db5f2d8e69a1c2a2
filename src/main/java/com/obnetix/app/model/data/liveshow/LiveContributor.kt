/*
 * One Gson-parsed contributor entry: a user, an income count and an optional fans club medal.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.fansclubs.FansClubsMedal
import com.obnetix.app.model.data.user.BaseUser

class LiveContributor(
        val user: BaseUser,
        val income: Int,
        @SerializedName("fans_club_medal") val fansClubsMedal: FansClubsMedal?
)
