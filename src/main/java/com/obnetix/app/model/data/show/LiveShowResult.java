/*
 * Response pairing a LiveShow from "live_show" with an "is_following" flag.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

public class LiveShowResult {

    @SerializedName("live_show")
    public LiveShow liveShow;

    @SerializedName("is_following")
    public boolean isFollowing;
}
