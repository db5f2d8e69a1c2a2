/*
 * Pairs a live group with its receive push flag, read from karaoke_room and receive_push.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupPushSetting {
    @SerializedName("karaoke_room") public LiveGroup liveGroup;
    @SerializedName("receive_push") public boolean receivePush;
}
