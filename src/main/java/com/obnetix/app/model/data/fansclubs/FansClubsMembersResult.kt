/*
 * Gson result wrapping the list of member entries under the key members.
 */
package com.obnetix.app.model.data.fansclubs

class FansClubsMembersResult(
        val members: List<FansClubsMember>
)
