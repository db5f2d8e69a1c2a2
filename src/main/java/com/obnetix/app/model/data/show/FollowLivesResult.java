/*
 * Deprecated wrapper for a live_shows list of LiveShow items read from JSON.
 */
package com.obnetix.app.model.data.show;

import com.obnetix.app.model.data.liveshow.LiveShow;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class FollowLivesResult {
    @SerializedName("live_shows")
    public List<LiveShow> liveShows;
}
