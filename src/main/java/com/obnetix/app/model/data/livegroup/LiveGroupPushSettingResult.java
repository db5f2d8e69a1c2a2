/*
 * Result wrapper mapping karaoke_room_push_configs to a list of per-group push settings.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupPushSettingResult {
    @SerializedName("karaoke_room_push_configs") public List<LiveGroupPushSetting> settings;
}
