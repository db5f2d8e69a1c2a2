/*
 * Main entry result carrying a live group and a redirect URL; Gson leaves either null if its key
 * is absent.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupMainEntry {
    @SerializedName("karaoke_room") public LiveGroup liveGroup;
    @SerializedName("redirect_url") public String redirectUrl;
}
