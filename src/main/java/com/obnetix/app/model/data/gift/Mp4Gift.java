/*
 * Animation gift carrying only an MP4 URL, set by the constructor or by Gson from mp4_url.
 */
package com.obnetix.app.model.data.gift;

import com.google.gson.annotations.SerializedName;

public class Mp4Gift implements LiveRichAnim {
    @SerializedName("mp4_url")
    public String mp4Url;

    public Mp4Gift(String mp4Url) {
        this.mp4Url = mp4Url;
    }
}
