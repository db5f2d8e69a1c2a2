/*
 * Gson model of a live_shows list whose entries are LiveShowWithBehavior objects.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveShowWithBehaviorResult {

    @SerializedName("live_shows")
    public List<LiveShowWithBehavior> liveShows;

}
