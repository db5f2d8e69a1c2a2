/*
 * Realm-stored gift definition holding id, image URL, name and cost; Gson fills imageUrl from the
 * JSON key image_url.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SendGiftConfigs (
        var id: String = "",
        /**
         * 礼物图标地址
         */
        @SerializedName("image_url") var imageUrl: String = "",
        var name: String = "",
        var cost: Int = 0
): RealmObject() {
    constructor(): this("", "", "", 0)
}
