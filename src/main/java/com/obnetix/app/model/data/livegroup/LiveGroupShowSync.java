/*
 * Holds one show's live state as synced from JSON: status, income, publish type, scene, actor,
 * accompaniment, mic flags, start time and ttl. Helpers test for accompaniment playing in audio
 * mode, convert the start time string, and check whether the actor is the current user. Equality
 * and hashing use showId alone, so showId must be non-null.
 */
package com.obnetix.app.model.data.livegroup;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.db.Accompany;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.TimeUtils;

public class LiveGroupShowSync {

    /**
     * ttl starts at -1 and keeps that value when the JSON has no "ttl" key.
     */
    public static final int UNLIMITED_TTL = -1;

    @SerializedName("id")
    public String showId;

    public int status;
    public int income;

    @SerializedName("show_type")
    public int publishType;

    @SerializedName("scene")
    public int showScene;

    public LiveRoomUser actor;

    public Accompany accompany;

    @SerializedName("playing_accompany")
    public boolean isPlayingAccompany;

    @SerializedName("mic_disabled")
    public boolean micDisabled;

    @SerializedName("force_muted")
    public boolean forceMuted;

    @SerializedName("showing_at")
    public String showingAt;

    public int ttl = UNLIMITED_TTL;

    public boolean isPlayingAccompanyInAudioType() {
        return isPlayingAccompany && accompany != null && publishType == LiveGroupShow.PUBLISH_TYPE_AUDIO;
    }

    public long getShowingAtMillis() {
        // With no start time, this returns 0 without parsing.
        if (showingAt == null) {
            return 0;
        } else {
            return TimeUtils.parseFlexibleDate(showingAt).getTime();
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof LiveGroupShowSync && showId.equals(((LiveGroupShowSync) o).showId);
    }

    @Override
    public int hashCode() {
        return showId.hashCode();
    }

    public boolean isMyself() {
        return actor != null && MyProfileStore.isCurrentUser(actor.id);
    }
}
