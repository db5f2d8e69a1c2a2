package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * The JSON keys for the audience count and the show id differ from the field names.
 */
public class EndAnchorSummary {

    public int income;

    @JsonName("highest_audiences_count")
    public int highestAudiencesCount;

    @JsonName("recording_show_id")
    public String recordingShowId;
}
