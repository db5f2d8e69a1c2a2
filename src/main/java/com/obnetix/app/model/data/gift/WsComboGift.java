/*
 * Combo effect attached to a gift, with a Spine URL, an MP4 URL and a bone icon map read from
 * JSON.
 */
package com.obnetix.app.model.data.gift;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class WsComboGift {

    @SerializedName("spine_url")
    public String spineUrl;
    @SerializedName("mp4_url")
    public String mp4Url;
    @SerializedName("spine_bones")
    public Map<String, String> spineBones;

    /**
     * spineBones stays null here unless it is assigned afterwards.
     */
    public WsComboGift(String spineUrl, String mp4Url) {
        this.spineUrl = spineUrl;
        this.mp4Url = mp4Url;
    }
}
