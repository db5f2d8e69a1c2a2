/*
 * Holds an optional live show channel config, read from the live_show_channel JSON key and null by
 * default.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ReceivedJointConfig(
    @SerializedName("live_show_channel")
    var liveShowChannelConfig: LiveShowChannelConfig? = null
) : RealmObject()
