/*
 * The JSON payload of a scroll bar with two text parts, a redirect URL and an integer ttl.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;

public class ResidentScrollBar {
    @SerializedName("black_str")
    public String blackStr;
    @SerializedName("red_str")
    public String redStr;
    @SerializedName("redirect_url")
    public String redirectUrl;
    public int ttl;
}
