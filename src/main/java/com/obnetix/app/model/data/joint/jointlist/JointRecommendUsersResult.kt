/*
 * Gson wrapper that parses the recommend_users array into a list of JointRecommendUser.
 */
package com.obnetix.app.model.data.joint.jointlist

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class JointRecommendUsersResult(
	@SerializedName("recommend_users") val recommendUsers: ArrayList<JointRecommendUser>
)
