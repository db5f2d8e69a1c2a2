/*
 * Gson model holding one int read from highest_audiences_count.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class AudiencesCount {

    @SerializedName("highest_audiences_count")
    public int highestAudiencesCount;
}
