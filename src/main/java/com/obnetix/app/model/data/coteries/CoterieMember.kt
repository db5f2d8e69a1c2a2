/*
 * Pairs a user with a mutable integer role; the companion lists the known role values, from
 * visitor at -1 to owner at 20.
 */
package com.obnetix.app.model.data.coteries

import com.obnetix.app.model.data.user.BaseUser

class CoterieMember(
    val user: BaseUser,
    var role: Int
) {

    companion object {
        const val ROLE_VISITOR = -1
        const val ROLE_MEMBER = 0
        const val ROLE_ADMIN = 10
        const val ROLE_OWNER = 20
    }
}
