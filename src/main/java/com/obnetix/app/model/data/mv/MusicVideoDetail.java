/*
 * Extends the base music video record with play, gift and comment counts and its creator, all read
 * from JSON by Gson.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.LiveUser;

public class MusicVideoDetail extends MusicVideoBase {
    @SerializedName("plays_count")
    public int playsCount;
    @SerializedName("received_gifts_count")
    public int receivedGiftsCount;
    @SerializedName("comments_count")
    public int commentsCount;
    public LiveUser creator;
}
