/*
 * Realm object grouping two nested settings objects, each filled by Gson from its snake_case JSON
 * key and defaulting to a fresh instance when absent.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class LiveShowGlobalConfigs(
        @SerializedName("busy_ws_threshold") var busyWsThreshold: LiveShowBusyWsThreshold = LiveShowBusyWsThreshold(),
        @SerializedName("publish_config") var publishConfig: LiveShowPublishConfig = LiveShowPublishConfig()
) : RealmObject()
