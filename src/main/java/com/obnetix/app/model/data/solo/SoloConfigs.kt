/*
 * Config read from the JSON key publish_btn_text, holding the publish button's label.
 */
package com.obnetix.app.model.data.solo

import com.google.gson.annotations.SerializedName

class SoloConfigs(
    @SerializedName("publish_btn_text")
    val publishButtonText: String
)
