/*
 * Request body carrying the forced mute flag, which Gson writes as force_muted.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupMuteSettingRequest {
    @SerializedName("force_muted") public boolean forceMuted;

    public LiveGroupMuteSettingRequest(boolean forceMuted) {
        this.forceMuted = forceMuted;
    }
}
