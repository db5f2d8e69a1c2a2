package com.obnetix.app.model.data.joint

import com.google.gson.annotations.SerializedName

class AudienceJointPrivilegeRequest(
        @SerializedName("audience_request") val allowAudienceRequest: Boolean
)
