/*
 * Gson model for a popup with an id, image, redirect target and expiry text. isExpired parses the
 * expiry string with a flexible date parser and compares the result with the current clock.
 */
package com.obnetix.app.model.data.config;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.TimeUtils;

public class MainPopup {
    public String id;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("expire_at")
    public String expireAt;

    @SerializedName("redirect_url")
    public String redirectUrl;

    public boolean isExpired() {
        long expireTimestamp = TimeUtils.parseFlexibleDate(expireAt).getTime();
        long nowTimestamp = System.currentTimeMillis();
        // A popup whose expiry equals the current millisecond still counts as not expired.
        return nowTimestamp > expireTimestamp;
    }
}
