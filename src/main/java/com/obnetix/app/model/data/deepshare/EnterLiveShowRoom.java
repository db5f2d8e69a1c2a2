/*
 * Gson target for a deep link payload, mapping snake_case JSON keys onto the room id, creator name
 * and pull URL.
 */
package com.obnetix.app.model.data.deepshare;

import com.google.gson.annotations.SerializedName;

public class EnterLiveShowRoom {
    @SerializedName("live_show_id")
    public String liveShowId;
    @SerializedName("live_show_creator_name")
    public String creatorName;
    @SerializedName("live_show_pull_url")
    public String pullUrl;
}
