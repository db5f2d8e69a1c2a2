package com.obnetix.app.model.data.joint

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.InviteAudienceJointApplyRecord
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.TimeUtils

class ReceivedInviteAudienceJointApplyInfo(
        @SerializedName("received_requests")
        val receivedJointRequests: List<ReceivedInviteAudienceJointApply>
) {
    val unreadInviteAudienceJointApplyAnchorList: List<BaseUser>
        get() {
            val lastReadTimestamp = AppPreferences.getLastReadInviteTimestamp()
            val userList = mutableListOf<BaseUser>()
            val recordedApplyIds = InviteAudienceJointApplyRecord.getRecord()

            receivedJointRequests.forEach {
                val isUnread = TimeUtils.parseFlexibleDate(it.createdAt).time > lastReadTimestamp
                val isRecorded = recordedApplyIds.contains(it.id)
                if (!it.hasHandled && isUnread && !isRecorded) {
                    userList.add(it.user)
                }
            }

            return userList
        }
}
