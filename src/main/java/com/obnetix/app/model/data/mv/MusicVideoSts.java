/*
 * Holds temporary access credentials with an expiration time string, and reports whether that time
 * has passed.
 */
package com.obnetix.app.model.data.mv;

import com.pelmebex.bidding.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MusicVideoSts {
    @SerializedName("access_key_id")
    public String accessKeyId;
    @SerializedName("access_key_secret")
    public String accessKeySecret;
    @SerializedName("security_token")
    public String securityToken;
    public String expiration;

    public boolean isExpired() {
        Date dateExpiration = TimeUtils.parseFlexibleDate(expiration);
        long timestamp = dateExpiration.getTime();
        long now = System.currentTimeMillis();
        // The comparison is strict, so a check in the very millisecond of expiry still reports not
        // expired.
        return now > timestamp;
    }
}
