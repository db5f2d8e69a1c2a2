/*
 * Gson wrapper that parses the interaction_requests array into a list of JointRequest.
 */
package com.obnetix.app.model.data.joint.jointlist

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class JointAudienceRequestResult(
	@SerializedName("interaction_requests") val jointRequests: ArrayList<JointRequest>
)
