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
     * Modes 1 and 2 both count as game mode. Mode 3 is the score challenge, and any other value is
     * neither.
     */
    public boolean isGameMode() {
        return roomMode == 2 || roomMode == 1;
    }

    public boolean isScoreChallenge() {
        return roomMode == 3;
    }

    /**
     * A null room is ignored. Six settings are copied onto the room, but maxAdministratorsCount is
     * left out.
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
