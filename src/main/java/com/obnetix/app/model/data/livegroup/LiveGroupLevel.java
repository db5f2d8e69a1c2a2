/*
 * Holds a live group's current level, read from current_level.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupLevel {
    @SerializedName("current_level") public int currentLevel;
}
