/*
 * Holds the anchor's end-of-show figures parsed from JSON: income, recording show id and peak
 * audience count.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class EndAnchorSummary {
    public int income;

    @SerializedName("recording_show_id")
    public String recordingShowId;

    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;
}
