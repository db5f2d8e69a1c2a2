package com.obnetix.app.model.data.joint

import com.google.gson.annotations.SerializedName

class JointRequestPrivilege(
        @SerializedName("audience_request") val allowAudienceRequest: Boolean,
        @SerializedName("anchor_request") val allowAnchorRequest: Boolean,
        @SerializedName("unfollow_anchor_request") val allowUnfollowAnchorRequest: Boolean
)
