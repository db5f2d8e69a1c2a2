/*
 * Holds synced room settings, classifies roomMode against LiveGroup's mode constants, and copies
 * the settings onto a LiveGroup. Gson fills the fields from JSON, and updateLiveGroup then writes
 * most of them onto an existing group object.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupSettingSync {
    @SerializedName("max_show_duration") public int maxShowDuration;
    @SerializedName("max_administrators_count") public int maxAdministratorsCount;
    @SerializedName("max_waiting_shows_count") public int maxWaitingShowsCount;
    @SerializedName("create_show_privilege") public int createShowPrivilege;
    @SerializedName("play_accompany_privilege") public int playAccompanyPrivilege;
    @SerializedName("showing_places_count") public int showingPlacesCount;
    @SerializedName("room_mode") public int roomMode;

    /**
     * Both FTL modes count as game mode. The score challenge has its own check, and any other
     * value is neither.
     */
    public boolean isGameMode() {
        return roomMode == LiveGroup.ROOM_MODE_SERIAL_FTL || roomMode == LiveGroup.ROOM_MODE_SINGLE_FTL;
    }

    /**
     * Checks roomMode against the single score challenge constant.
     */
    public boolean isScoreChallenge() {
        return roomMode == LiveGroup.ROOM_MODE_SCORE_CHALLENGE;
    }

    /**
     * Overwrites six settings on the given group in place and does nothing for null.
     * maxAdministratorsCount is not copied, so it stays only on this object.
     */
    public void updateLiveGroup(LiveGroup liveGroup) {
        if (liveGroup == null) {
            return;
        }
        liveGroup.maxShowDuration = maxShowDuration;
        liveGroup.createShowPrivilege = createShowPrivilege;
        liveGroup.showingPlacesCount = showingPlacesCount;
        liveGroup.playAccompanyPrivilege = playAccompanyPrivilege;
        liveGroup.maxWaitingShowsCount = maxWaitingShowsCount;
        liveGroup.roomMode = roomMode;
    }
}
