package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

public class LuckMoneyShareResultBody {

    /**
     * Fields are package-private, so outside this package they can only be set through the
     * constructor.
     */
    @JsonName("share_guide")
    String shareGuide;

    @JsonName("live_show_id")
    String liveShowId;

    @JsonName("channel")
    String channel;

    public LuckMoneyShareResultBody(String shareGuide, String liveShowId, String channel) {
        this.shareGuide = shareGuide;
        this.liveShowId = liveShowId;
        this.channel = channel;
    }
}
