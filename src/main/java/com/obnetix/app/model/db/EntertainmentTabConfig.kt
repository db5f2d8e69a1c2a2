/*
 * Stores in Realm which entertainment tab starts selected, read from JSON key "default" and set to
 * MODE_KTV by default.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class EntertainmentTabConfig(
    @SerializedName("default")
    var defaultSelectedTab: String = MODE_KTV
) : RealmObject() {

    companion object {

        const val MODE_KTV = "ktv"
        const val MODE_SHORT_PLAY_RECOMMEND = "playlet_recommend"
        const val MODE_SHORT_PLAY_MENU = "playlet_menu"
    }
}
