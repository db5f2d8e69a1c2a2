/*
 * Gson model of a live_shows list parsed as LiveShowCard entries, plus an expires_in value from
 * the same response.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.card.LiveShowCard;

import java.util.List;

public class LiveShowCardListResult {

    @SerializedName("live_shows")
    public List<LiveShowCard> liveShows;
    @SerializedName("expires_in")
    public int expiresIn;

    public LiveShowCardListResult() {}
}
