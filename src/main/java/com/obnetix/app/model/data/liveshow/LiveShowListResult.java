/*
 * Gson model of a live_shows list whose entries wrap a LiveShow with a timing red-envelope flag,
 * plus expires_in.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveShowListResult {

    @SerializedName("live_shows")
    public List<LiveShowWithTimingLuckyMoneyInfo> liveShows;
    @SerializedName("expires_in")
    public int expiresIn;

    public LiveShowListResult() {}
}
