/*
 * Member entry pairing a user with an intimacy value and a medal.
 */
package com.obnetix.app.model.data.fansclubs

import com.obnetix.app.model.data.user.User

class FansClubsMember(
        val user: User,
        val intimacy: Int,
        val medal: FansClubsMedal
)
