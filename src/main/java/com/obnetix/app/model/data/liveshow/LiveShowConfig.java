/*
 * Gson model of room settings: the allow_audience_play_accompany flag and share tip text.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowConfig {
    @SerializedName("allow_audience_play_accompany")
    public boolean allowAudiencePlayAccompany;
    @SerializedName("share_tip")
    public String shareTip;

    public LiveShowConfig() {}

}
