/*
 * Pairs an accompany id with a channel, with the id serialized under the "accompany_id" key.
 */
package com.obnetix.app.model.data.live;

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
