/*
 * Gson-mapped response holding a single licence URL read from the beauty_licence_url key.
 */
package com.obnetix.app.model.data.toutiao;

import com.google.gson.annotations.SerializedName;

public class BytedEffectResourceResult {

    @SerializedName("beauty_licence_url")
    public String licenceUrl;
}
