/*
 * Gson target for a scroll-bar payload: ttl, red_str and black_str strings, and a redirect URL.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;

public class ResidentScrollBar {
    public int ttl;
    @SerializedName("red_str")
    public String redStr;
    @SerializedName("black_str")
    public String blackStr;
    @SerializedName("redirect_url")
    public String redirectUrl;
}
