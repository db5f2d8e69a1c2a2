package com.obnetix.app.model.data.liveshow;

import com.obnetix.app.JsonKey;

/**
 * Totals for an anchor's ended show, read from JSON keys.
 */
public class EndAnchorSummary {
    public int income;

    @JsonKey("recording_show_id")
    public String recordingShowId;

    @JsonKey("highest_audiences_count")
    public int highestAudiencesCount;
}
