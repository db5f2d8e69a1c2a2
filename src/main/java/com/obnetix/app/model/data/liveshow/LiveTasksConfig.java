/*
 * Display settings for a live task entry parsed from JSON: text, icon, hidden flag and redirect
 * URL.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveTasksConfig {

    public String text;

    @SerializedName("icon_url")
    public String iconUrl;

    public boolean hidden;

    @SerializedName("redirect_url")
    public String redirectUrl;
}
