/*
 * Shared view letting recommended users and join requests expose user, description and reason
 * alike.
 */
package com.obnetix.app.model.data.joint.jointlist

import com.obnetix.app.model.data.user.User

interface IJointResult {
	val jointUser: User
	val jointDescription: String?
	val jointReason: String?
}
