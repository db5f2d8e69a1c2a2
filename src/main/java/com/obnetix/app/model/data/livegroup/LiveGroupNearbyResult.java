package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.JsonName;

import java.util.List;

/**
 * Response wrapper whose karaoke_rooms list holds nearby entries with geo info.
 */
public class LiveGroupNearbyResult {

    @JsonName("karaoke_rooms")
    public List<LiveGroupNearby> liveGroupNearbies;
}
