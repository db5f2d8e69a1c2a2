/*
 * Request body reporting a share with guide text, show id and channel; the fields are
 * package-private, so only the constructor sets them and Gson reads them by reflection.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

public class LuckMoneyShareResultBody {

    @SerializedName("share_guide")
    String shareGuide;

    @SerializedName("live_show_id")
    String liveShowId;

    @SerializedName("channel")
    String channel;

    public LuckMoneyShareResultBody(String shareGuide, String liveShowId, String channel) {
        this.shareGuide = shareGuide;
        this.liveShowId = liveShowId;
        this.channel = channel;
    }
}
