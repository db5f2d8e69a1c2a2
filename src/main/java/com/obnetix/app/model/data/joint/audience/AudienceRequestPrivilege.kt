/*
 * Gson model holding a flag parsed from the JSON key audience_request.
 */
package com.obnetix.app.model.data.joint.audience

import com.google.gson.annotations.SerializedName

class AudienceRequestPrivilege(
	@SerializedName("audience_request")
	val showAudienceJointRequestButton: Boolean
)
