/*
 * Gson model carrying a single count read from the JSON field highest_audiences_count.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class AudiencesCount {

    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;

    public AudiencesCount() {}
}
