package com.obnetix.app.model.data.joint

import com.google.gson.annotations.SerializedName

class UnfollowAnchorJointPrivilegeRequest(
        @SerializedName("unfollow_anchor_request") val allowUnfollowAnchorRequest: Boolean
)
