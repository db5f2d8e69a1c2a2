package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.JsonName;

/**
 * Banner text split into a black part and a red part, with a redirect target and a ttl.
 */
public class ResidentScrollBar {
    @JsonName("black_str")
    public String blackStr;
    @JsonName("red_str")
    public String redStr;
    @JsonName("redirect_url")
    public String redirectUrl;
    public int ttl;
}
