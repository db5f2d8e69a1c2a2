/*
 * Holds the theme list and the enabled id, and works out the default and selected themes from
 * them.
 */
package com.obnetix.app.model.data.danmaku

import com.google.gson.annotations.SerializedName

class DanmakuThemesResult(val categories: List<DanmakuTheme>,
                          @SerializedName("enabled_id") var enabledId: String?) {

    val defaultDanmaku: DanmakuTheme
        get() {
            return categories.find { it.id == null } ?: categories[0]
        }

    val selectedDanmaku: DanmakuTheme
        get() {
            // A null enabledId, or one matching no theme's id, falls back to defaultDanmaku.
            return enabledId?.let { categories.find { it.id == enabledId } } ?: defaultDanmaku
        }
}
