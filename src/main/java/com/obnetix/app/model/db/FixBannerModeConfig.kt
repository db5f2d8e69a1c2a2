/*
 * Stores in Realm the Int from JSON key fixed_banner_mode, compared against the MODE_ constants
 * and MODE_NONE by default.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class FixBannerModeConfig(

    @SerializedName("fixed_banner_mode")
    var fixedBannerMode: Int = MODE_NONE
) : RealmObject() {

    companion object {

        const val MODE_NONE = 0
        const val MODE_BANNER = 1
        const val MODE_INTERACTION = 2
    }
}
