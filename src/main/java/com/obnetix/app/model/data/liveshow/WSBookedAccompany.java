/*
 * Payload that pairs an accompaniment id, serialized as accompany_id, with a channel; the
 * constructor sets both.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class WSBookedAccompany {
    @SerializedName("accompany_id")
    public String accompanyId;
    public String channel;

    public WSBookedAccompany(String accompanyId, String channel) {
        this.accompanyId = accompanyId;
        this.channel = channel;
    }
}
