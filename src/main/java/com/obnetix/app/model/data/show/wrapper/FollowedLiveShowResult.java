package com.obnetix.app.model.data.show.wrapper;

import com.obnetix.app.JsonName;

import java.util.List;

/**
 * Each field is read from the snake_case JSON key named in its JsonName annotation.
 */
public class FollowedLiveShowResult {
    @JsonName("expires_in")
    public int expiresIn;
    @JsonName("live_shows")
    public List<FollowedLiveShow> liveShows;
}
