/*
 * Gson reads "max_show_duration" into maxShowDuration, which stays 0 when the key is absent.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowStartResult {

    @SerializedName("max_show_duration")
    public int maxShowDuration;

}
