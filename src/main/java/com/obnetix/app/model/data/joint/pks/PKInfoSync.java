package com.obnetix.app.model.data.joint.pks;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

import java.util.List;

/**
 * Sync PK.
 */
public class PKInfoSync {

    /**
     * Values of status. PK_ING and CHAT_AFTER_PK count as PK mode, and END and CLOSE_EARLY count
     * as finished.
     */
    public static final int STATUS_PK_ING = 0;
    public static final int STATUS_CHAT_AFTER_PK = 1;
    public static final int STATUS_END = 2;
    public static final int STATUS_CLOSE_EARLY = 3;

    /**
     * PK data ID.
     */
    public String id;
    /**
     * PK's opposite liveShow entity.
     */
    @SerializedName("other_live_show")
    public PKOppositeLiveShow otherLiveShow;

    /**
     * Relative PK scores.
     */
    public List<PKScore> scores;

    /**
     * The ID of the winner User of PK.
     */
    @SerializedName("winner_id")
    public String winnerUserId;

    /**
     * Time to live.
     */
    public int ttl;

    /**
     * PK status.It can be PK_ING,STATUS_CHAT_AFTER_PK,END, CLOSE_EARLY.
     */
    public int status;



    /**
     * If the opposite live show is muted.
     */
    @SerializedName("other_live_show_muted")
    public boolean otherLiveShowMuted;



    public static class PKOppositeLiveShow {
        @SerializedName("id")
        public String liveShowId;
        public BaseUser creator;
        @SerializedName("pull_url")
        public String pullUrl;
        @SerializedName("low_latency_pull_url")
        public String lowLatencyPullUrl;
    }

    public boolean hasWinner() {
        // Only a null winner ID means no winner. An empty string still counts as a winner.
        return winnerUserId != null;
    }

    public boolean isPKMode() {
        return status == PKInfoSync.STATUS_PK_ING || status == STATUS_CHAT_AFTER_PK;
    }

    public boolean isPKFinished() {
        return status == PKInfoSync.STATUS_END || status == STATUS_CLOSE_EARLY;
    }

    public PKScoreSync extractPkScoreSync() {
        // Passes the same scores list reference, not a copy, so changes to either side show in
        // both.
        return new PKScoreSync(this.id, this.scores);
    }
}
