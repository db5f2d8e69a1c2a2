/*
 * Groups the per-tab settings for home, live_show and entertainment. Each one starts as a fresh
 * config, so none is null by default.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AppTabConfigs(
        var home: FixBannerModeConfig = FixBannerModeConfig(),
        @SerializedName("live_show")
        var liveShow: FixBannerModeConfig = FixBannerModeConfig(),
        var entertainment: EntertainmentTabConfig = EntertainmentTabConfig()
) : RealmObject()
