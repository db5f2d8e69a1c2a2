/*
 * Broadcast with no sender name that carries an anchor photo URL, an optional title and a
 * fansClubsType from the constants below.
 */
package com.obnetix.app.model.data.broadcast

class FansClubsBroadcast(text: String,
                         var anchorPhotoUrl: String,
                         val title: String?,
                         val fansClubsType: Int) :
        Broadcast(null, text, null, false) {
    companion object {
        const val TYPE_INVITE = 1
        const val TYPE_RENEW = 2
        const val TYPE_LEVEL_UP = 3
        const val TYPE_WELCOME = 4
    }
}
