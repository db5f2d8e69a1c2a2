package com.obnetix.app.model.data.show.wrapper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each field is read from the snake_case JSON key named in its SerializedName annotation.
 */
public class FollowedLiveShowResult {
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("live_shows")
    public List<FollowedLiveShow> liveShows;
}
