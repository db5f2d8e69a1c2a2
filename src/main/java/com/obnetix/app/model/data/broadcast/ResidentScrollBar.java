/*
 * Gson payload for a scrolling bar: two text parts, a redirect URL and a ttl number.
 */
package com.obnetix.app.model.data.broadcast;

import com.google.gson.annotations.SerializedName;

public class ResidentScrollBar {

    @SerializedName("red_str") public String redStr;
    @SerializedName("black_str") public String blackStr;
    @SerializedName("redirect_url") public String redirectUrl;

    public int ttl;
}
