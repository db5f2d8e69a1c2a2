/*
 * Gson config holding one download URL, mapped from the square_rn_url key.
 */
package com.obnetix.app.model.data.config;

import com.google.gson.annotations.SerializedName;

public class ReactNativeConfig {

    @SerializedName("square_rn_url")
    public String downloadUrl;
}
