/*
 * Gson model of the hot_live_shows list, where each entry pairs a show with a timing red-envelope
 * flag, plus an expires_in value.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotLiveShowListResult {
    @SerializedName("hot_live_shows")
    public List<LiveShowWithTimingLuckyMoneyInfo> liveShows;
    @SerializedName("expires_in")
    public int expiresIn;

    public HotLiveShowListResult() {}
}
