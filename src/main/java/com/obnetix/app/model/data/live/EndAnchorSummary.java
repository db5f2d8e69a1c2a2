/*
 * Gson model of an anchor's end summary: income, highest audience count and recording show id.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class EndAnchorSummary {

    public int income;

    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;

    @SerializedName("recording_show_id")
    public String recordingShowId;
}
