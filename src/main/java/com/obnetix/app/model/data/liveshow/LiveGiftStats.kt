/*
 * One Gson-parsed gift stat row: a user, a gift, a count and an optional fans club medal.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.fansclubs.FansClubsMedal
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.Gift

class LiveGiftStats(
    val user: BaseUser,
    val gift: Gift,
    val count: Int,
    @SerializedName("fans_club_medal") val fansClubsMedal: FansClubsMedal?
)
