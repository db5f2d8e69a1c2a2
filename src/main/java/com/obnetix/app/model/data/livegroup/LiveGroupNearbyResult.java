/*
 * Gson response wrapper that holds the list of nearby groups read from the "karaoke_rooms" key.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupNearbyResult {

    @SerializedName("karaoke_rooms")
    public List<LiveGroupNearby> liveGroupNearbies;
}
