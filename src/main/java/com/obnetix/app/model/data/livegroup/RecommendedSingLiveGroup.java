/*
 * Gson model of a recommended room read from the JSON key karaoke_room, with an auto-enter flag
 * and a redirect URL.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class RecommendedSingLiveGroup {

    @SerializedName("auto_enter")
    public boolean autoEnter;

    @SerializedName("karaoke_room")
    public LiveGroup liveGroup;

    @SerializedName("redirect_url")
    public String redirectUrl;
}
