package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.JsonKey;

/**
 * Scroll bar payload whose text arrives split into redStr and blackStr.
 */
public class ResidentScrollBar {
    public int ttl;
    @JsonKey("red_str")
    public String redStr;
    @JsonKey("black_str")
    public String blackStr;
    @JsonKey("redirect_url")
    public String redirectUrl;
}
