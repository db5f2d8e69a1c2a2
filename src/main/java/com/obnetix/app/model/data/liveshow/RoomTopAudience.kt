/*
 * Combines a LiveRoomUser, an Int contribution, and a nullable type and fans-club medal for one
 * audience entry.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.fansclubs.FansClubsMedal
import com.obnetix.app.model.data.user.LiveRoomUser

/**
 * Only isAnonymous is a var, so it can change after parsing.
 */
class RoomTopAudience(
    @SerializedName("is_anonymous")
    var isAnonymous: Boolean,
    val user: LiveRoomUser,
    val type: String?,
    val contribution: Int,
    @SerializedName("fans_club_medal")
    val fansClubMedal: FansClubsMedal?
)
