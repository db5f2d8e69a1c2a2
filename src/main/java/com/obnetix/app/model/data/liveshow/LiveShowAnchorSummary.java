/*
 * Gson model of an anchor's show summary: duration, income, total income, highest audience count
 * and recording show id.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class LiveShowAnchorSummary {
    public int duration;
    public int income;
    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;
    @SerializedName("recording_show_id")
    public String recordingShowId;
    @SerializedName("total_income")
    public int totalIncome;

    public LiveShowAnchorSummary() {}
}
