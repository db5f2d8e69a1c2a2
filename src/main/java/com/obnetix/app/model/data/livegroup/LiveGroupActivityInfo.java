/*
 * Activity data for a room: its level, a min and max bound, and the current activity value.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupActivityInfo {

    @SerializedName(value = "activity_level")
    public int activityLevel = 0;

    public int min;

    public int max;

    public int activity;
}
