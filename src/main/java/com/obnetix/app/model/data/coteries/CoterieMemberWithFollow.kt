/*
 * Combines a coterie member with that user's follow info, read from the follow_info key.
 */
package com.obnetix.app.model.data.coteries

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.follow.FollowInfo

class CoterieMemberWithFollow(
    val member: CoterieMember,
    @SerializedName("follow_info")
    val followInfo: FollowInfo
)
