/*
 * Membership state parsed by Gson: privilege states, level plus next-level info, intimacy, medal,
 * and a nullable, reassignable expired_at string.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class FansClubsMemberUser(
        val privileges: List<PrivilegeStateResult>,
        val level: Int,
        @SerializedName("level_info")
        val levelInfo: LevelInfo,
        val intimacy: Int,
        val medal: FansClubsMedal,
        @SerializedName("expired_at")
        var expiredAt: String?
)
