/*
 * Request body of three strings, set once by the constructor and serialized by Gson under
 * share_guide, live_show_id and channel.
 */
package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyShareResultBody {

    /**
     * The fields are package-private; Gson reads them through reflection, so no getters are
     * needed.
     */
    @SerializedName("share_guide")
    String shareGuide;

    @SerializedName("live_show_id")
    String liveShowId;

    @SerializedName("channel")
    String channel;

    public LuckyMoneyShareResultBody(String shareGuide, String liveShowId, String channel) {
        this.shareGuide = shareGuide;
        this.liveShowId = liveShowId;
        this.channel = channel;
    }
}
