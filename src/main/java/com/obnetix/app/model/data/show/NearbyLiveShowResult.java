/*
 * Response wrapper holding the nearby_live_shows list and the server's expires_in value.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyLiveShowResult {
    @SerializedName("nearby_live_shows")
    public List<NearbyLiveShow> liveShows;

    @SerializedName("expires_in")
    public int expiresIn;
}
