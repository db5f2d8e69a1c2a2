package com.obnetix.app.model.data.joint

import com.google.gson.annotations.SerializedName

class AnchorJointPrivilegeRequest(
        @SerializedName("anchor_request") val allowAnchorRequest: Boolean
)
