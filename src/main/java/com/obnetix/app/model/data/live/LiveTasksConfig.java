/*
 * Gson model of a tasks entry: text, icon and redirect URLs, and a hidden flag.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveTasksConfig {
    public String text;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("redirect_url")
    public String redirectUrl;
    public boolean hidden;
}
