/*
 * Deprecated wrapper pairing a live_shows list of LiveShow items with an expires_in number read
 * from JSON.
 */
package com.obnetix.app.model.data.show;

import com.obnetix.app.model.data.liveshow.LiveShow;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class HotLiveShowsResult {
    @SerializedName("live_shows")
    public List<LiveShow> liveShows;
    @SerializedName("expires_in")
    public int expiresIn;
}
