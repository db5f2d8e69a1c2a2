/*
 * Request body naming one live group, whose id Gson writes under the karaoke_room_id key.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupInfoRequest {
    @SerializedName("karaoke_room_id") public String liveGroupId;

    public LiveGroupInfoRequest(String liveGroupId) {
        this.liveGroupId = liveGroupId;
    }
}
