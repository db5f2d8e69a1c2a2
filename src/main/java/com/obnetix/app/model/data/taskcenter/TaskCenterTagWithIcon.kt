/*
 * Holds an icon URL, label text and background color string, mapped from snake_case JSON keys.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterTagWithIcon(
        @SerializedName("icon_url") var iconUrl: String,
        var text: String,
        @SerializedName("bg_color") var bgColor: String
)
